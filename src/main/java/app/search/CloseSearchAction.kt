package app.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The close button of the search bar (ScreenContentLambda kind 0): empties the search text in
 * [query], marks the search as no longer active in [active], then calls [onClose].
 */
class CloseSearchAction(
    private val onClose: () -> Unit,
    private val query: MutableState<*>,
    private val active: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (query as MutableState<String>).value = ""
        (active as MutableState<Boolean>).value = false
        onClose()
    }
}

/** The icon of that close button. */
val CloseIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close search") }
