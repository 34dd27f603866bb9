package com.pellafen.data.network.model

import com.pellafen.data.network.model.request.RMEditRecipeRequest
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType

/**
 * Builds a new recipe that is always hidden, unpublished, with total time 0 and no cookbooks.
 * recipeUrls must not be empty, since its first entry becomes both recipeUrl and sourceUrl.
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
    ingredients = ingredients.filter { it.ingredientValue.content.text.isNotEmpty() }.map {
        // Rows with empty text were already dropped. A header row is sent under "name", any other
        // row under "text".
        when (it.ingredientType) {
            ItemTextType.HEADER -> mapOf("name" to it.ingredientValue.content.text)
            else -> mapOf("text" to it.ingredientValue.content.text)
        }
    },
    instructions = instructions.filter { it.instructionValue.content.text.isNotEmpty() }.map {
        // A step's image URL is added only for non-header rows and only when it is not blank.
        when (it.instructionType) {
            ItemTextType.HEADER -> mapOf("name" to it.instructionValue.content.text)
            else -> mutableMapOf("text" to it.instructionValue.content.text)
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
 * Type falls back to "LINK". An empty image URL is sent as null. Null ingredient or instruction
 * lists stay null rather than empty.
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
        // A non-empty heading makes the row a header. Otherwise a null rawText is still sent, as
        // empty text.
        if (it.heading.isNullOrEmpty()) mapOf("text" to (it.rawText ?: ""))
        else mapOf(
            "name" to it.heading
        )
    },
    instructions = recipe.instructions?.map {
        // A name wins over text and image. Unlike the editor mappers, a whitespace-only image URL
        // is kept here.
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
 * Same row mapping as a new recipe, but visibility and status are not sent. first() throws on an
 * empty recipeUrls.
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
    return RMEditRecipeRequest(
        id = id,
        title = title,
        imageUrl = imageUrl,
        ingredients = ingredients.filter { it.ingredientValue.content.text.isNotEmpty() }.map {
            when (it.ingredientType) {
                ItemTextType.HEADER -> mapOf("name" to it.ingredientValue.content.text)
                else -> mapOf("text" to it.ingredientValue.content.text)
            }
        },
        instructions = instructions.filter { it.instructionValue.content.text.isNotEmpty() }.map {
            when (it.instructionType) {
                ItemTextType.HEADER -> mapOf("name" to it.instructionValue.content.text)
                else -> mutableMapOf("text" to it.instructionValue.content.text)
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
