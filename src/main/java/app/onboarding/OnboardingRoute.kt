package app.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.theme.ColorPalette
import app.posteditor.ActionHandler
import app.ui4.ComposeScreens
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * The onboarding quiz (route "onboarding"): restores or starts the quiz, then shows the page of
 * the current step in a nested graph of the quiz routes, with a back arrow and the progress bar.
 * The view model's step drives the graph; back goes to the previous step, or leaves through
 * [popUpScreen] on the first one. The last page ends in sign-up or home through [openScreen].
 */
@Composable
fun OnboardingRoute(viewModel: RMOnboardingViewModel, openScreen: (String) -> Unit, popUpScreen: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        if (viewModel.uiState.value == null) {
            viewModel.initialize(context, openScreen)
        }
    }
    val state by viewModel.uiState.collectAsState()
    val quiz = state
    Box(
        Modifier
            .fillMaxSize()
            .background(onboardingBackground)
    ) {
        if (quiz == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color(ColorPalette.accent.toULong()))
            return@Box
        }
        val routes = quiz.steps.map { it.toString() }
        val step = quiz.currentStep.coerceIn(routes.indices)
        val back = { if (quiz.currentStep > 0) viewModel.previousStep() else popUpScreen() }
        BackHandler(onBack = back)
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = back) {
                    Icon(ComposeScreens.getArrowBackIcon(), contentDescription = "Back")
                }
                LinearProgressIndicator(
                    progress = { (step + 1).toFloat() / routes.size },
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp)),
                    color = Color(ColorPalette.accent.toULong()),
                    trackColor = Color(ColorPalette.separatorColor.toULong()),
                )
            }
            val navController = rememberNavController()
            val startRoute = remember { routes[step] }
            LaunchedEffect(step) {
                val target = routes[step]
                if (navController.currentDestination?.route != target) {
                    navController.navigate(target) {
                        // Only the page on screen is kept: the quiz state is the back stack.
                        popUpTo(navController.graph.id) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
            // The import-from-anywhere page's flag, as the state the quiz graph hands that page.
            val importVideo = remember { mutableStateOf(viewModel.showImportFromAnywhereVideo.value) }
            importVideo.value = viewModel.showImportFromAnywhereVideo.collectAsState().value
            NavHost(navController, startDestination = startRoute, modifier = Modifier.weight(1f)) {
                // The quiz routes (ActionHandler kind 10); the attribution follow-ups read the
                // platform from this quiz state, the last page ends through openScreen.
                ActionHandler(viewModel, quiz, importVideo, openScreen).invoke(this)
            }
        }
    }
}
