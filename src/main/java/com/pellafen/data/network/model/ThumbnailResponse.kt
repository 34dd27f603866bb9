package com.pellafen.data.network.model

/**
 * Unlike RMPostThumbnail, imageUrl here can never be null.
 */
data class ThumbnailResponse(
    val id: String,
    val imageUrl: String,
    val visibility: String,
    val status: String,
    val title: String = "Untitled Recipe",
    val type: String,
    val recipeUrl: String?
)
