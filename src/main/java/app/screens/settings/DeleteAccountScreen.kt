package app.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.share.ui.DeleteAccountContent
import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * The "delete_account" settings section: the confirmation field and button of
 * [DeleteAccountContent]. Deleting calls the view model, which signs out and restarts the app at
 * the splash screen; the button is enabled again once the deletion has gone through.
 */
@Composable
fun DeleteAccountScreen(
    popUpScreen: () -> Unit,
    navController: NavHostController,
    viewModel: RMSettingsViewModel,
    restartApp: (String) -> Unit,
) {
    SettingsPage("delete_account", popUpScreen, navController) { padding ->
        Box(Modifier.padding(padding).background(Color.White)) {
            DeleteAccountContent { onDone -> viewModel.deleteAccount(onDone, restartApp) }
        }
    }
}
