package app.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.theme.ColorPalette
import app.ui4.ComposeScreens
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import onboarding.OnboardingComposable
import onboarding.OnboardingScreenRouter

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
            NavHost(navController, startDestination = startRoute, modifier = Modifier.weight(1f)) {
                onboardingGraph(viewModel, routes, openScreen)
            }
        }
    }
}

/** Index of each quiz page in OnboardingScreenRouter. */
private val routerIndex = mapOf(
    "t_import" to 0, "q_choose_recipe" to 1, "t_import_result" to 2, "q_age" to 3, "q_organize" to 4,
    "t_cookbooks" to 5, "t_loader" to 6, "t_social_proof" to 7, "q_goal" to 8, "t_thats_great" to 9,
    "q_attribution" to 10, "q_cook_times" to 11, "q_diet" to 12, "q_recipes" to 13,
)

@Suppress("UNCHECKED_CAST")
private fun Any.asDestination() = this as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** The quiz routes: each page is a destination of the graph. */
private fun NavGraphBuilder.onboardingGraph(viewModel: RMOnboardingViewModel, routes: List<String>, openScreen: (String) -> Unit) {
    routes.forEach { route ->
        val index = routerIndex[route]
        when {
            index != null -> composable(route, content = OnboardingScreenRouter(viewModel, index).asDestination())
            route == "q_optional_attribution" || route == "q_optional_influencer" -> composable(route) { entry ->
                // The follow-up questions read the platform answered at the attribution question.
                val quiz by viewModel.uiState.collectAsState()
                val current = quiz ?: return@composable
                val kind = if (route == "q_optional_attribution") 0 else 1
                OnboardingComposable(current, viewModel, kind).invoke(this, entry, currentComposer, 0)
            }
            route == "t_import_from_anywhere" -> composable(route) { OnboardingImportAnywhereScreen(viewModel) }
            route == "t_quiz_results" -> composable(route) { OnboardingPrompt(viewModel, openScreen) }
        }
    }
}
