package app.ui.callbacks

/** The direction of a swipe on an editor row: reveal its options, or hide them again. */
enum class SwipeExpandType {
    EXPAND,
    COLLAPSE,
}
