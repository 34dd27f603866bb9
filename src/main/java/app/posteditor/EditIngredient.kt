package app.posteditor

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A data class to store information about an ingredient
 * @param id An id associated with the ingredient
 * @param ingredientType The type of the ingredient
 * @param ingredientValue The value of the ingredient
 * @param autoFocus If the ingredient should gain auto focus
 * @param isOptionsRevealed If the options for that ingredient should be revealed
 */
public data class EditIngredient constructor(
    val id: String,
    val ingredientType: ItemTextType,
    val ingredientValue: TextFieldValue,
    val autoFocus: Boolean = false,
    val isOptionsRevealed: Boolean = false
)
