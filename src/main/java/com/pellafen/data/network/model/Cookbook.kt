/*
 * Immutable cookbook record with typed status and role, image and post lists, and nullable creator
 * and user list.
 */
package com.pellafen.data.network.model

data class Cookbook(
    val id: String,
    val title: String,
    val type: CookbookType,
    val status: CookbookStatus,
    val roleType: CookbookRoleType,
    val imageUrls: List<String>,
    val posts: List<String>,
    val updateDate: Long,
    val creator: CookbookCreator?,
    val users: List<CookbookCollabUser>? // User and roleType
) {

}
