/*
 * Holds one recipe's number of occurrences and its summed default servings.
 */
package app.mealplan2

data class RecipeOccurrence(
    val recipeId: String,
    val occurrenceCount: Int,
    val combinedDefaultServings: Int
)
