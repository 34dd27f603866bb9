/*
 * Renders the editor's Material 3 top app bar on a white container, taking the title from a shared
 * slot, wrapping the click callback in the navigation icon, and handing the actions area to
 * EditorTopBarActions. The class keeps no state of its own; each constructor value is only
 * forwarded to the composables it builds.
 */
package app.ui.callbacks

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui.editor.EditorTopBarActions
import app.ui.editor.EditorTopBarSlots

class EditorTopBarContent(
    private val onNavigationClick: () -> Unit,
    private val actionsState: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val onAction: () -> Unit,
    private val onResult: (Any?) -> Unit,
    private val context: Context,
    private val resultState: MutableState<*>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only the container color is overridden; the other colors keep the theme defaults.
        val colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        TopAppBar(
            title = EditorTopBarSlots.title,
            navigationIcon = { NavigationIconContent(9, onNavigationClick)() },
            actions = {
                EditorTopBarActions(actionsState, dialogState, onAction, onResult, context, resultState)()
            },
            colors = colors
        )
    }
}
