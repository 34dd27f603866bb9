package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui4.SplashScreen
import app.ui4.WelcomeScreen
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel

/**
 * The "splash" route (RouteContent's default branch): the splash screen, which picks the start
 * route and opens it with [openAndPopUp] (route, route to pop). A null [modifier] or [viewModel]
 * means the default: no modifier, the route's own view model.
 */
@Composable
fun ActionScreen(
    openAndPopUp: (String, String) -> Unit,
    modifier: Modifier?,
    viewModel: SplashViewModel?,
) {
    SplashScreen(openAndPopUp, modifier ?: Modifier, viewModel ?: hiltViewModel())
}

/**
 * The "welcome" route (RouteContent 7): the welcome screen; "Get started" opens "onboarding" and
 * "Log in" opens "sign_in" through [openScreen]. A null [viewModel] means the route's own.
 */
@Composable
fun SimpleScreen(
    viewModel: RMWelcomeViewModel?,
    openScreen: (String) -> Unit,
) {
    WelcomeScreen(viewModel ?: hiltViewModel(), openScreen)
}
