package app.posteditor

/**
 * A data class to store information about an ingredient
 * @param id An id associated with the ingredient
 * @param type The type of the ingredient
 * @param value The value of the ingredient
 * @param autoFocus If the ingredient should gain auto focus
 * @param isOptionsRevealed If the options for that ingredient should be revealed
 */
public data class EditIngredient constructor(
    val id: String,
    val type: EditorItemType,
    val value: f1.y_2,
    val autoFocus: Boolean = false,
    val isOptionsRevealed: Boolean = false
)
