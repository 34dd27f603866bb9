package com.pellafen.data.network.model.request

import r5.b_2

/**
 * Only recipeUrl is required; title falls back to "My Recipe" when omitted.
 */
data class RMSaveRecipeURLRequest(
    @b_2("title") val title: String = "My Recipe",
    @b_2("imageUrl") val imageUrl: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("recipeUrl") val recipeUrl: String
)
