package app.posteditor

/**
 * Every field uses f1.y_2, the same type as ingredient and instruction values.
 */
data class EditorNutrition (
    val calories: f1.y_2,
    val carbohydrates: f1.y_2,
    val fats: f1.y_2,
    val protein: f1.y_2,
    val servingSize: f1.y_2
)
