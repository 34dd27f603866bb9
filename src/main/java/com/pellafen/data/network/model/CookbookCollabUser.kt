/*
 * Immutable collaborator record whose nested role enum defines only COLLABORATOR as a value.
 */
package com.pellafen.data.network.model

data class CookbookCollabUser(
    val id: String,
    val posts: List<String>,
    val roleType: RoleType,
    val username: String,
    val profileImageUrl: String
) {

    enum class RoleType {
        COLLABORATOR,
    }
}
