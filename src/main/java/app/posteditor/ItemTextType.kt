package app.posteditor

/**
 * An editor row is plain text or a section header.
 */
enum class ItemTextType {
    TEXT,
    HEADER
}
