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
