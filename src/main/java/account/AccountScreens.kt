package account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens2.SignInScreen
import com.pellafen.screens.authentication.sign_in.SignInViewModel

/**
 * The "sign_in" route (RouteContent 5, deep link cookapp://sign_in): the sign-in screen. [openScreen]
 * opens "forgot_password", [openAndPopUp] opens "base" and pops "sign_in" after signing in,
 * [popUpScreen] goes back. A null [viewModel] means the route's own.
 */
@Composable
fun AccountScreen(
    openScreen: (String) -> Unit,
    openAndPopUp: (String, String) -> Unit,
    popUpScreen: () -> Unit,
    viewModel: SignInViewModel?,
) {
    SignInScreen(openScreen, openAndPopUp, popUpScreen, viewModel ?: hiltViewModel())
}
