/*
 * Holds the same user fields as CookbookCreator, but isFollowing defaults to null and may be
 * omitted.
 */
package com.pellafen.data.network.model

data class Creator(
    val uid: String,
    val username: String,
    val profileImageUrl: String,
    val firstname: String,
    val lastname: String,
    val isFollowing: Boolean? = null
)
