package app.posteditor

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Every field uses TextFieldValue, the same type as ingredient and instruction values.
 */
data class EditorNutrition (
    val calories: TextFieldValue,
    val carbohydrates: TextFieldValue,
    val fats: TextFieldValue,
    val protein: TextFieldValue,
    val servingSize: TextFieldValue
)
