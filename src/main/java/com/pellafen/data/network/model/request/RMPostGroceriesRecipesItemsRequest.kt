package com.pellafen.data.network.model.request

import com.pellafen.data.network.model.RMGroceriesRecipeItemsToAdd
import serialization.FieldName

/**
 * Pairs one id with several RMGroceriesRecipeItemsToAdd entries, sent in a single body.
 */
data class RMPostGroceriesRecipesItemsRequest(
    @FieldName("id")
    val id: String,
    @FieldName("recipes")
    val recipes: List<RMGroceriesRecipeItemsToAdd>
)
