package app.screens.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.callbacks.SettingsTitleLambda
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSettingsViewModel
import theme.AppColors

/**
 * The settings nav graph that [settings.SettingsScreen] hands to its NavHost: one destination per
 * settings section. Every section gets [popUpScreen], which leaves settings, and the settings
 * [navController]; [user] is the view model's user as composition state, read when a section is
 * drawn.
 */
class SettingsNavGraph(
    private val user: State<RMUser>,
    private val viewModel: RMSettingsViewModel,
    private val restartApp: (String) -> Unit,
    private val popUpScreen: () -> Unit,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("general") {
            GeneralSettingsScreen(user.value, viewModel, popUpScreen, navController, restartApp)
        }
        builder.section("profile", SettingsContent(user, viewModel, popUpScreen, navController))
        builder.section("account", ProfileContent(user, popUpScreen, navController, 2))
        builder.section("update_email", SettingsContent(user, popUpScreen, navController, viewModel))
        builder.section("update_password", CookbookScreenContent(popUpScreen, navController, viewModel, 0))
        builder.section("delete_account", NavDestinationContent(popUpScreen, navController, viewModel, restartApp))
        builder.section("language", ProfileContent(user, popUpScreen, navController, 0))
        builder.section("subscription", ProfileContent(user, popUpScreen, navController, 1))
        builder.section("manage_android_subscription", PlatformScreenContent(popUpScreen, navController, 0))
        builder.section("manage_apple_subscription", PlatformScreenContent(popUpScreen, navController, 1))
    }
}

/** Registers [route] with a decompiled destination body, a `(scope, entry, composer, changed)` function. */
private fun NavGraphBuilder.section(
    route: String,
    body: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) {
    composable(route) { entry -> body(this, entry, currentComposer, 0) }
}

/**
 * The back action of a settings section: "general" leaves settings through [popUpScreen]; any
 * other section goes back to the previous settings page, or leaves settings when it was opened
 * directly (settings?start=profile).
 */
fun settingsBack(route: String, popUpScreen: () -> Unit, navController: NavHostController) {
    if (route == "general") {
        popUpScreen()
    } else if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    } else {
        popUpScreen()
    }
}

/**
 * A settings section page: the section title (SettingsTitleLambda kind 2) in a top bar with a back
 * arrow ([settingsBack]), over the warm grey settings background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(
    route: String,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    content: @Composable (PaddingValues) -> Unit,
) {
    val title = SettingsTitleLambda(route, 2)
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { title(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = { settingsBack(route, popUpScreen, navController) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.White),
            )
        },
        containerColor = AppColors.placeholderBackground,
        contentColor = AppColors.textPrimary,
        content = content,
    )
}
