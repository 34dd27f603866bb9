package content

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.ui.SignUpScreen
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel

/**
 * The "sign_up" route (RouteContent 9): the sign-up screen that links the onboarding's anonymous
 * account. [popUpScreen] goes back, [openScreen] opens "sign_in", [openAndPopUp] opens "base"
 * after linking. A null [viewModel] means the route's own.
 */
@Composable
fun ContentChoiceScreen(
    viewModel: RMSignUpViewModel?,
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    openAndPopUp: (String, String) -> Unit,
) {
    SignUpScreen(popUpScreen, openScreen, openAndPopUp, viewModel ?: hiltViewModel())
}
