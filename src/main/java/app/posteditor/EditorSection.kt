package app.posteditor

/**
 * The part of the post editor an edit applies to. [NONE] is the editor before anything is focused.
 * The ordinals of INGREDIENTS (1) and INSTRUCTIONS (2) are read by the item-type bar
 * (ItemTypeUpdater) and the editor page (PostEditorContent).
 */
enum class EditorSection {
    TITLE,
    INGREDIENTS,
    INSTRUCTIONS,
    NONE,
}
