/*
 * Holds a title, a recipe URL and a message as one immutable value.
 */
package com.pellafen.data.network.model

data class RMBlockedImportResult(
    val title: String,
    val recipeUrl: String,
    val message: String,
)
