/*
 * Describes a recipe post and turns recipe data into request payloads for the network layer. Two
 * paths start from the editor's rows, one building an RMMappedRecipe for a new recipe and one an
 * RMEditRecipeRequest for an existing id, and a third builds an RMMappedRecipe from an
 * RMImportingResult. Each path flattens ingredients and instructions into plain string maps, where
 * a "name" key marks a section header and a "text" key marks an ordinary row. Instruction rows may
 * also carry an "imageUrl" key. The new-recipe paths send every recipe as HIDDEN and UNPUBLISHED.
 */
package com.pellafen.data.network.model

import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType
import com.pellafen.data.network.model.request.RMEditRecipeRequest

/**
 * Recipe post model: the title falls back to "Untitled Recipe", while serving size, times, rating,
 * tags and cookbook titles must always be supplied.
 */
data class RMPost(
        val id: String,
        val type: String,
        val importType: String,
        val visibility: String,
        val status: String,
        val title: String = "Untitled Recipe",
        val imageUrl: String? = null,
        val sourceUrl: String? = null,
        val difficulty : String?  = null,
        val description : String? = null,
        val recipeUrl : String? = null,
        val recipeUrls: List<String>? = null,
        val servingSize: Int,
        val prepTime: Int,
        val cookTime: Int,
        val ingredients: List<Ingredient>?,
        val instructions: List<Instruction>?,
        val metrics : RMMetrics?= null,
        val creator: Creator? = null,
        val nutrition: RMPostNutrition?,
        val timestamp: String? = null,
        val tags : List<String>,
        val cuisine: String? = null,
        val rating: Int,
        val numRatings: Int?,
        val cookbookTitles: List<String>,
        val message: String? = null,
        val totalTime: Int? = null,
        val metadata: Metadata? = null
)


/**
 * Builds a new-recipe payload from editor rows with a fixed type of "RECIPE", a total time of zero
 * and no cookbooks; recipeUrls must be non-empty, since index 0 supplies both recipeUrl and
 * sourceUrl and an empty list throws.
 */
fun mapNewRecipeFromEditor(
    title: String,
    imageUrl: String?,
    ingredients: List<EditIngredient>,
    instructions: List<EditInstruction>,
    servingSize: Int,
    prepTime: Int,
    cookTime: Int,
    recipeUrls: List<String>,
    description: String? = "",
    cuisine: String?,
    tags: List<String>?,
    language: String? = "unset"
) = RMMappedRecipe(
    type = "RECIPE",
    importType = null,
    visibility = "HIDDEN",
    status = "UNPUBLISHED",
    title = title,
    imageUrl = imageUrl,
    ingredients = ingredients.filter { it.ingredientValue.text.isNotEmpty() }.map {
        // Rows with empty text were filtered out just above (whitespace-only text is kept), so a
        // header "Dough" becomes {"name": "Dough"} and any other type becomes {"text": ...}.
        when (it.ingredientType) {
            ItemTextType.HEADER -> mapOf("name" to it.ingredientValue.text)
            else -> mapOf("text" to it.ingredientValue.text)
        }
    },
    instructions = instructions.filter { it.instructionValue.text.isNotEmpty() }.map {
        // A header step gets only a "name" key, so an image attached to a header row is dropped.
        when (it.instructionType) {
            ItemTextType.HEADER -> mapOf("name" to it.instructionValue.text)
            else -> mutableMapOf("text" to it.instructionValue.text)
                .apply {
                    // Blank image URLs are left out of the step
                    it.instructionImage?.takeIf { image -> !image.isBlank() }?.let { image ->
                        put("imageUrl", image)
                    }
                }
        }
    },
    description = description,
    recipeUrl = recipeUrls[0],
    recipeUrls = recipeUrls,
    sourceUrl = recipeUrls[0],
    cuisine = cuisine,
    tags = tags,
    language = language,
    servingSize = servingSize,
    prepTime = prepTime,
    cookTime = cookTime,
    totalTime = 0,
    cookbookIds = emptyList(),
    nutri = null,
    sourceLanguage = null
)


/**
 * Maps an imported recipe, defaulting type to "LINK" and reducing cookbooks to their ids; imageUrl
 * defaults to the recipe's own URL but can be overridden, and an empty string is sent as null.
 */
fun mapRecipe(
    recipe: RMImportingResult,
    cookbooks: List<Cookbook>,
    nutrition: RMPostNutrition?,
    imageUrl: String? = recipe.imageUrl
) = RMMappedRecipe(
    type = recipe.type ?: "LINK",
    importType = recipe.importType,
    visibility = "HIDDEN",
    status = "UNPUBLISHED",
    title = recipe.title,
    totalTime = recipe.totalTime,
    imageUrl = if (!imageUrl.isNullOrEmpty()) imageUrl else null,
    ingredients = recipe.ingredients?.map {
        // A non-empty heading wins: heading "Sauce" gives {"name": "Sauce"}, otherwise rawText is
        // used, or "" when it is null; a null ingredient list stays null.
        if (it.heading.isNullOrEmpty()) mapOf("text" to (it.rawText ?: ""))
        else mapOf(
            "name" to it.heading
        )
    },
    instructions = recipe.instructions?.map {
        // The check order matters, because a named step drops its text and image, and "imageUrl"
        // is added only when it is non-empty.
        if (!it.name.isNullOrEmpty()) mapOf("name" to it.name!!)
        else if (!it.imageUrl.isNullOrEmpty()) mapOf(
            "text" to (it.text ?: ""),
            "imageUrl" to it.imageUrl!!
        )
        else mapOf("text" to (it.text ?: ""))
    },
    sourceUrl = recipe.sourceUrl,
    language = null,
    description = recipe.description,
    recipeUrl = recipe.recipeUrl,
    recipeUrls = recipe.recipeUrls,
    cuisine = recipe.cuisine,
    tags = recipe.tags,
    cookbookIds = cookbooks.map { it.id },
    servingSize = recipe.servingSize,
    nutri = nutrition,
    prepTime = recipe.prepTime,
    cookTime = recipe.cookTime,
    sourceLanguage = recipe.sourceLanguage
)

/**
 * Builds the same row maps as the new-recipe path but as an edit request keyed by id, leaving out
 * type, visibility, status and times beyond prep and cook.
 */
fun mapUpdatedRecipeFromEditor(
    id: String,
    title: String,
    imageUrl: String?,
    ingredients: List<EditIngredient>,
    instructions: List<EditInstruction>,
    servingSize: Int,
    prepTime: Int,
    cookTime: Int,
    recipeUrls: List<String>,
    description: String? = "",
    cuisine: String?,
    tags: List<String>?,
    language: String? = "unset"
): RMEditRecipeRequest {
    // recipeUrls.first() throws on an empty list, so callers must pass at least one URL.
    return RMEditRecipeRequest(
        id = id,
        title = title,
        imageUrl = imageUrl,
        ingredients = ingredients.filter { it.ingredientValue.text.isNotEmpty() }.map {
            when (it.ingredientType) {
                ItemTextType.HEADER -> mapOf("name" to it.ingredientValue.text)
                else -> mapOf("text" to it.ingredientValue.text)
            }
        },
        instructions = instructions.filter { it.instructionValue.text.isNotEmpty() }.map {
            when (it.instructionType) {
                ItemTextType.HEADER -> mapOf("name" to it.instructionValue.text)
                else -> mutableMapOf("text" to it.instructionValue.text)
                    .apply {
                        // Blank image URLs are left out of the step
                        it.instructionImage?.takeIf { image -> !image.isBlank() }?.let { image ->
                            put("imageUrl", image)
                        }
                    }
            }
        },

        description = description,
        recipeUrls = recipeUrls,
        sourceUrl = recipeUrls.first(),
        cuisine = cuisine,
        tags = tags,
        language = language,
        servingSize = servingSize,
        prepTime = prepTime,
        cookTime = cookTime
    )
}
