package app.di2

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.ThemeDefaults
import app.ui4.SplashScreen

/**
 * kind 0 shows the splash, 1 the app theme around the full shell, and any other value builds the
 * full scaffold.
 * The companion holds one shared instance for each of 0 to 2; ComposableSingletons and
 * NavComposables wrap them as composable lambdas.
 */
@Suppress("UNCHECKED_CAST")
class AppContent(val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The (composer, changed) form that ComposableSingletons and NavComposables wrap. A class
     * implementing a composable function type directly gets no erased invoke(Object, Object)
     * bridge from the compiler, so the composable body is [Content], called through a composable
     * lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // The splash screen on its own. This slot has no navigator, so the route the
                // splash picks is not opened.
                SplashScreen(openAndPopUp = { _, _ -> })
            }

            1 -> {
                // The app theme around the full shell (NavComposables.secondComposable, kind 2).
                // The theme's defaults replace both flags (see ThemeDefaults.themedSurface).
                ThemeDefaults.themedSurface(false, false, NavComposables.secondComposable as (Composer, Int) -> Unit, currentComposer, 0)
            }

            else -> {
                val snackbarHostState = remember {
                    SnackbarHostState()
                }
                val navController = rememberNavController()
                val coroutineScope = rememberCoroutineScope()
                // Keyed on navController and coroutineScope, so a new navigator, and with it a new
                // snackbar collector, is created only when either changes.
                val appNavigator = remember(navController, coroutineScope) {
                    AppNavigator(
                        snackbarHostState = snackbarHostState,
                        navController = navController,
                        snackbarManager = AppLogger.INSTANCE,
                        coroutineScope = coroutineScope,
                    )
                }
                val currentEntry by appNavigator.navController.currentBackStackEntryAsState()
                val slotsAnimation = remember {
                    mutableStateOf(false)
                }
                val currentRoute = currentEntry?.destination?.route
                // Routes are matched as patterns with placeholders, as the destination reports
                // them, not as filled-in paths. A null route, before any entry exists, is not in
                // the list, so the bar shows.
                val showBottomBar = currentRoute !in listOf(
                    "sign_in",
                    "splash",
                    "browser",
                    "search_recipes",
                    "import?url={url}",
                    "post_editor/{postId}",
                    "recipe/{postId}",
                    "cookbook/{cookbookId}",
                    if ("".isBlank()) "settings" else "settings?start=" + "",
                    "settings?start={start}",
                    "onboarding",
                    "welcome",
                    "sign_up",
                    "forgot_password",
                    "email_verification_link",
                    "import_from_text",
                    "no_imports_remaining",
                )
                val drawerWidth = 320.dp
                val isDrawerOpen = remember {
                    mutableStateOf(false)
                }
                val drawerOffset = remember {
                    Animatable(0f)
                }
                // Pixel width follows the current density. The slide animation is rebuilt when it
                // changes. For example, 320 dp at density 2 is 640 px.
                val drawerWidthPx = with(LocalDensity.current) { drawerWidth.toPx() }
                val drawerOpenKey = isDrawerOpen.value
                val slideAnimation = remember(drawerOffset, drawerWidthPx) {
                    SlideOffsetAnimation(drawerOffset, isDrawerOpen, drawerWidthPx)
                }
                // Relaunches each time the open state flips, cancelling any running slide and
                // animating toward the new target.
                LaunchedEffect(drawerOpenKey, slideAnimation)
                val drawerOpen = isDrawerOpen.value
                val scrimColor = Color.Black.copy(alpha = 0.4f)
                val onScrimClick: () -> Unit = { isDrawerOpen.value = false }
                DrawerScaffold(
                    drawerOpen,
                    onScrimClick,
                    // The (visible, state) argument order selects DrawerOverlayContent's drawer
                    // kind (0).
                    rememberComposableLambda(940586231, true, DrawerOverlayContent(isDrawerOpen, appNavigator))
                        .asComposable<@Composable ColumnScope.() -> Unit>(),
                    rememberComposableLambda(
                        135840872,
                        true,
                        MainContent(drawerOffset, showBottomBar, slotsAnimation, appNavigator, isDrawerOpen, snackbarHostState),
                    ) as @Composable () -> Unit,
                    null,
                    drawerWidth,
                    0,
                    scrimColor,
                    0.dp,
                    0.0f,
                    false,
                )
            }
        }
    }

    companion object {
        @JvmField
        val firstComposable = AppContent(0)

        @JvmField
        val secondComposable = AppContent(1)

        @JvmField
        val thirdComposable = AppContent(2)
    }
}
