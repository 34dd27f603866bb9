package app.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.search.ScreenContentLambda
import app.share.ui.DeleteAccountContent
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSettingsViewModel

/**
 * The "account" settings section: the login details (e-mail, with the menu for changing e-mail and
 * password, or the note for Google accounts) and the delete-account entry, the body of
 * ScreenContentLambda kind 2.
 */
@Composable
fun AccountScreen(user: RMUser, popUpScreen: () -> Unit, navController: NavHostController) {
    // Whether the menu for changing e-mail or password is open.
    val showMenu = remember { mutableStateOf(false) }
    val body = remember(user, navController) { ScreenContentLambda(user, showMenu, navController, 2) }
    SettingsPage("account", popUpScreen, navController) { padding ->
        body(padding, currentComposer, 0)
    }
}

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
