package app.posteditor

/** The fields of the nutrition editor. */
enum class NutritionType {
    CALORIES,
    CARBOHYDRATES,
    FATS,
    PROTEIN,
    SERVING_SIZE,
}
