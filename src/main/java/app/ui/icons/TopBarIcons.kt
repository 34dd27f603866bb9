package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon contents of top-bar buttons. */
object TopBarIcons {
    /** The close icon of the button that finishes the activity (app.settings.SettingsLinkAction kind 1). */
    val action: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
