package account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.helpers.ForgotPasswordScreen
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel

/**
 * The "forgot_password" route (RouteContent 11): the e-mail form that sends the reset link, then
 * the "check your e-mail" page. [popUpScreen] goes back, [openScreen] opens "sign_in". A null
 * [viewModel] means the route's own.
 */
@Composable
fun AccountOptionsScreen(
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    viewModel: RMForgotPasswordViewModel?,
) {
    ForgotPasswordScreen(popUpScreen, openScreen, viewModel ?: hiltViewModel())
}
