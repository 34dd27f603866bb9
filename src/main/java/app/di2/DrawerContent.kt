package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.drawer.SideDrawer

/**
 * The side menu ([SideDrawer.SideDrawerContent]) as the `(Composer, Int)` block of a composable
 * lambda, for a drawer given by its open state and the app navigator. Every entry closes the
 * drawer first; after an upgrade the app restarts at the splash.
 */
class DrawerContent(
    private val isDrawerOpen: MutableState<Boolean>,
    private val appNavigator: AppNavigator,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // SettingsNavAction closes the drawer, then opens "settings" (kind 0) or
        // "settings?start=profile" (kind 1).
        val content: @Composable () -> Unit = {
            val openSettings = remember(appNavigator, isDrawerOpen) { SettingsNavAction(0, appNavigator, isDrawerOpen) }
            val openProfile = remember(appNavigator, isDrawerOpen) { SettingsNavAction(1, appNavigator, isDrawerOpen) }
            val restartApp = remember(appNavigator, isDrawerOpen) {
                {
                    isDrawerOpen.value = false
                    appNavigator.navigateClearingBackStack("splash")
                }
            }
            SideDrawer.SideDrawerContent(isDrawerOpen.value, null, openSettings as () -> Unit, openProfile as () -> Unit, restartApp)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

