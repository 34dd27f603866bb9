package app.posteditor

/**
 * Every field uses androidx.compose.ui.text.input.TextFieldValue, the same type as ingredient and instruction values.
 */
data class EditorNutrition (
    val calories: androidx.compose.ui.text.input.TextFieldValue,
    val carbohydrates: androidx.compose.ui.text.input.TextFieldValue,
    val fats: androidx.compose.ui.text.input.TextFieldValue,
    val protein: androidx.compose.ui.text.input.TextFieldValue,
    val servingSize: androidx.compose.ui.text.input.TextFieldValue
)
