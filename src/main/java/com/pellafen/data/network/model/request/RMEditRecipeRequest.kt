/*
 * Holds a full recipe edit as a Gson-serialized body, with each property written under a JSON key
 * of the same name. Ingredients and instructions are lists of string-to-string maps, so the keys
 * inside each entry are free-form. Callers must supply the id, title, URL list, both lists and the
 * three Int fields, while the later optional fields fall back to defaults when omitted.
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMEditRecipeRequest(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("ingredients") val ingredients: List<Map<String, String>>,
    @SerializedName("instructions") val instructions: List<Map<String, String>>,
    @SerializedName("servingSize") val servingSize: Int,
    @SerializedName("prepTime") val prepTime: Int,
    @SerializedName("cookTime") val cookTime: Int,
    @SerializedName("recipeUrls") val recipeUrls: List<String>,
    @SerializedName("description") val description: String?,
    @SerializedName("cuisine") val cuisine: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("difficulty") val difficulty: String? = "unset",
    @SerializedName("recipeUrl") val recipeUrl: String? = "",
    @SerializedName("visibility") val visibility : String = "HIDDEN",
    @SerializedName("status") val status : String = "UNPUBLISHED",
    @SerializedName("sourceUrl") val sourceUrl: String? = null,
    @SerializedName("language") val language: String? = null
)
