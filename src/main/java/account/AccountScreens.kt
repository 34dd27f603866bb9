package account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.OnboardingRoute
import app.screens2.SignInScreen
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel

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

/**
 * The "onboarding" route (RouteContent 6): the onboarding quiz. [openScreen] opens sign-up or home
 * at its end; [popUpScreen] leaves it from the first step (back, or welcome when nothing is
 * below). A null [viewModel] means the route's own.
 */
@Composable
fun AccountEntryScreen(
    viewModel: RMOnboardingViewModel?,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
) {
    OnboardingRoute(viewModel ?: hiltViewModel(), openScreen, popUpScreen)
}
