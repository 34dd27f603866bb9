package app.posteditor

/** The part of the post editor an edit applies to. */
enum class EditorSection {
    TITLE,
    INGREDIENTS,
    INSTRUCTIONS,
}
