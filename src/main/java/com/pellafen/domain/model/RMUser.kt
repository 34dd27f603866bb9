/*
 * Holds a user's identity and optional details, and derives import-quota, post-ownership and
 * subscription checks from them, counting absent details as zero imports.
 */
package com.pellafen.domain.model

import com.pellafen.data.network.model.RMPost

data class RMUser(
    val id: String = "",
    val email: String = "",
    val provider: String = "",
    val displayName: String = "",
    val isAnonymous: Boolean = true,
    val details: RMUserDetails? = null
) {
    fun hasLessImportsThan(value: Int): Boolean = (details?.smartImports ?: 0) < value
    fun hasMoreImportsThan(value: Int): Boolean = (details?.smartImports ?: 0) > value
    fun isOwnerOf(post: RMPost?): Boolean = id == post?.creator?.uid
    /**
     * Limit minus used, for example 5 and 7 give -2, and null details give 0.
     */
    fun smartImportsRemaining(): Int = (details?.maxImports ?: 0) - (details?.smartImports ?: 0)
    fun hasSubscriptionActive(): Boolean = (details?.subscription?.status == RMSubscriptionStatus.ACTIVE)
}
