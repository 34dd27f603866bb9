package app.di2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.FillElement
import app.drawer.SideDrawer
import app.navigation.NavGraphContent
import Any
import androidx.compose.runtime.MutableState

/**
 * Composable slot lambdas that share the [DrawerState] and the drawer visibility state.
 *
 * kind 0: content of the custom side drawer overlay
 * kind 1: scaffold content, a navigation host starting at "splash"
 */
@Suppress("UNCHECKED_CAST")
class DrawerOverlayContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor's parameter order alone sets kind: (state, visible) gives 1 and (visible,
     * state) gives 0, so swapping arguments switches the branch.
     */
    val kind: Int
    val state: DrawerState
    val visible: androidx.compose.runtime.MutableState<Boolean>

    constructor(state: DrawerState, visible: androidx.compose.runtime.MutableState<Boolean>) {
        kind = 1
        this.state = state
        this.visible = visible
    }

    constructor(visible: androidx.compose.runtime.MutableState<Boolean>, state: DrawerState) {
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
                o as I.B_2
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                // 0x11 is 17; the result equals 16 only when bit 0x10 is set and bit 0x01 is
                // clear, e.g. changed = 16. Only then, and with B() true, R() runs instead of the
                // body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleState = visible
                    val isVisible = visibleState.value
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-316886168)
                    val drawerState = state
                    val stateChanged = composerImpl.changed(drawerState)
                    var primary = composerImpl.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    // A new action is built only when the drawer state changed or nothing is
                    // stored yet. Otherwise the stored instance is reused.
                    if (stateChanged || primary == empty) {
                        // Both actions capture the same state and visibility holder, but only the
                        // drawer state is checked, so a new visibility holder alone does not
                        // rebuild them.
                        primary = DrawerAction(0, drawerState, visibleState)
                        composerImpl.updateRememberedValue(primary)
                    }
                    val primaryAction = primary as () -> Unit
                    val secondChanged = t2.a_2.z(composerImpl, false, -316880436, drawerState)
                    var secondary = composerImpl.rememberedValue()
                    if (secondChanged || secondary == empty) {
                        secondary = DrawerAction(1, drawerState, visibleState)
                        composerImpl.updateRememberedValue(secondary)
                    }
                    val secondaryAction = secondary as () -> Unit
                    val thirdChanged = t2.a_2.z(composerImpl, false, -316873837, drawerState)
                    var stateCallback = composerImpl.rememberedValue()
                    if (thirdChanged || stateCallback == empty) {
                        stateCallback = DrawerStateAction(drawerState, 0)
                        composerImpl.updateRememberedValue(stateCallback)
                    }
                    val stateAction = stateCallback as () -> Unit
                    composerImpl.endReplaceGroup()
                    SideDrawer.SideDrawerContent(isVisible, null, primaryAction, secondaryAction, stateAction, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // Scaffold padding, not used
                o as androidx.compose.foundation.layout.PaddingValues
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val drawerState = state
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1250596617)
                    val stateChanged = composerImpl.changed(drawerState)
                    var graph = composerImpl.rememberedValue()
                    // Rebuilt only when the drawer state changed; the captured visible holder is
                    // not checked.
                    if (stateChanged || graph == androidx.compose.runtime.Composer.Empty) {
                        graph = NavGraphContent(2, drawerState, visible)
                        composerImpl.updateRememberedValue(graph)
                    }
                    val graphBuilder = graph as kotlin.jvm.functions.Function1<Any?, Any?>
                    composerImpl.endReplaceGroup()
                    // Starts at route "splash" on the drawer state's navController, the same
                    // controller the bottom bar in DrawerSurface kind 0 uses.
                    Y4.d_2.f(
                        drawerState.navController,
                        "splash",
                        fillModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        graphBuilder,
                        composerImpl,
                        432,
                        1016,
                    )
                }
                return Unit
            }
        }
    }
}
