package com.pellafen.data.network.model

/**
 * Kotlin callers that omit title get "Untitled Recipe". imageUrl and recipeUrl may be null.
 */
data class RMPostThumbnail(
    val id: String,
    val title: String = "Untitled Recipe",
    val imageUrl: String?,
    val recipeUrl: String?
)

/** The thumbnail of a full post. */
fun RMPost.toThumbnail() = RMPostThumbnail(id = id, title = title, imageUrl = imageUrl, recipeUrl = recipeUrl)

/** The thumbnail as the backend sends it, without its visibility, status and type. */
fun ThumbnailResponse.toDomain() = RMPostThumbnail(id = id, title = title, imageUrl = imageUrl, recipeUrl = recipeUrl)
