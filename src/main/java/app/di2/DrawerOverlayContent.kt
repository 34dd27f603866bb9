package app.di2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.drawer.SideDrawer
import app.posteditor.MultiPurposeLambda
import util.ComposerSupport

/**
 * Composable slot lambdas that share the [AppNavigator] and a visibility state.
 *
 * kind 0: content of the custom side drawer overlay
 * kind 1: scaffold content, a navigation host starting at "splash"; its visibility state is the
 * bottom bar's, which the bottom bar routes set
 */
@Suppress("UNCHECKED_CAST")
class DrawerOverlayContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor's parameter order alone sets kind: (state, visible) gives 1 and (visible,
     * state) gives 0, so swapping arguments switches the branch.
     */
    val kind: Int
    val state: AppNavigator
    val visible: MutableState<Boolean>

    constructor(state: AppNavigator, visible: MutableState<Boolean>) {
        kind = 1
        this.state = state
        this.visible = visible
    }

    constructor(visible: MutableState<Boolean>, state: AppNavigator) {
        kind = 0
        this.visible = visible
        this.state = state
    }

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        // Any kind other than 0 takes the scaffold-content branch.
        when (kind) {
            0 -> {
                // Receiver of the RMCustomSideDrawerOverlay content lambda
                o as ColumnScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // 0x11 is 17; the result equals 16 only when bit 0x10 is set and bit 0x01 is
                // clear, e.g. changed = 16. Only then, and with skipping true, skipToGroupEnd()
                // runs instead of the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleState = visible
                    val isVisible = visibleState.value
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-316886168)
                    val drawerState = state
                    val stateChanged = composerImpl.changed(drawerState)
                    var primary = composerImpl.rememberedValue()
                    val empty: Any = Composer.Empty
                    // A new action is built only when the drawer state changed or nothing is
                    // stored yet. Otherwise the stored instance is reused.
                    if (stateChanged || primary == empty) {
                        // Both actions capture the same state and visibility holder, but only the
                        // drawer state is checked, so a new visibility holder alone does not
                        // rebuild them.
                        primary = SettingsNavAction(0, drawerState, visibleState)
                        composerImpl.updateRememberedValue(primary)
                    }
                    val primaryAction = primary as () -> Unit
                    val secondChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -316880436, drawerState)
                    var secondary = composerImpl.rememberedValue()
                    if (secondChanged || secondary == empty) {
                        secondary = SettingsNavAction(1, drawerState, visibleState)
                        composerImpl.updateRememberedValue(secondary)
                    }
                    val secondaryAction = secondary as () -> Unit
                    val thirdChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -316873837, drawerState)
                    var stateCallback = composerImpl.rememberedValue()
                    if (thirdChanged || stateCallback == empty) {
                        stateCallback = NavigateAction(drawerState, 0)
                        composerImpl.updateRememberedValue(stateCallback)
                    }
                    val stateAction = stateCallback as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The side menu: settings, profile, and the app restart after an upgrade.
                    val drawer: @Composable () -> Unit = {
                        SideDrawer.SideDrawerContent(isVisible, null, primaryAction, secondaryAction, stateAction)
                    }
                    (drawer as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // Scaffold padding: the content ends above the bottom bar
                o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val drawerState = state
                    val fillModifier: Modifier = Modifier.fillMaxSize().padding(o).consumeWindowInsets(o)
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1250596617)
                    val stateChanged = composerImpl.changed(drawerState)
                    var graph = composerImpl.rememberedValue()
                    // Rebuilt only when the drawer state changed; the captured visible holder is
                    // not checked.
                    if (stateChanged || graph == Composer.Empty) {
                        graph = MultiPurposeLambda(2, drawerState, visible)
                        composerImpl.updateRememberedValue(graph)
                    }
                    val graphBuilder = graph as (NavGraphBuilder) -> Unit
                    composerImpl.endReplaceGroup()
                    // Starts at route "splash" on the drawer state's navController, the same
                    // controller the bottom bar in DrawerSurface kind 0 uses.
                    // NavHost's String overload is called through a composable lambda.
                    val host: @Composable () -> Unit = {
                        NavHost(drawerState.navController, "splash", fillModifier, builder = graphBuilder)
                    }
                    (host as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
