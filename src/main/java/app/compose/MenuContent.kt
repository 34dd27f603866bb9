package app.compose

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/**
 * The create menu's option menu (ScreenContent variant 0), open while [menuState] is true: its
 * entry closes the menus ([onShow] gets false) and runs [action] (importing from a browser).
 */
class MenuContent(
    val menuState: MutableState<*>,
    val action: Function0<*>,
    val onShow: Function1<*, *>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val state = menuState as MutableState<Any?>
        composer.compose {
            DropdownMenu(expanded = state.value == true, onDismissRequest = { state.value = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.create_menu_import_browser)) },
                    onClick = {
                        state.value = false
                        (onShow as (Boolean) -> Any?)(false)
                        action()
                    },
                )
            }
        }
    }
}
