/*
 * Network model of a user profile with names, image URL, uid and username; isFollowing is nullable
 * but has no default, so it must be passed.
 */
package com.pellafen.data.network.model

data class CookbookCreator(
    val firstname: String,
    val lastname: String,
    val isFollowing: Boolean?,
    val profileImageUrl: String,
    val uid: String,
    val username: String
)
