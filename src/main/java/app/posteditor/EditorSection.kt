package app.posteditor

/**
 * The part of the recipe editor that has the focus. The order is fixed: callers branch on the
 * ordinal (1 = ingredients, 2 = instructions).
 */
enum class EditorSection {
    NONE,
    INGREDIENTS,
    INSTRUCTIONS,
    TITLE,
}
