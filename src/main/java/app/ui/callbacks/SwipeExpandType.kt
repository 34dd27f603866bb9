package app.ui.callbacks

/** Whether a swipe on an editor row reveals its options or hides them again. */
enum class SwipeExpandType {
    EXPAND,
    COLLAPSE,
}
