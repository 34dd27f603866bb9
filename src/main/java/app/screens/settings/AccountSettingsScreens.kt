package app.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.search.ScreenContentLambda
import com.pellafen.domain.model.RMUser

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
