package app.di2

/**
 * What a snackbar is: plain information, a warning, or a message whose action opens the grocery
 * list.
 */
enum class NavAction {
    INFO,
    WARNING,
    VIEW_LIST
}
