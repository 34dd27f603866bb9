package app.di2

import I.t0_2
import androidx.compose.foundation.layout.FillElement
import app.drawer.SideDrawer
import app.navigation.NavGraphContent
import f0.W
import f0.b0_2

/**
 * Composable slot lambdas that share the [DrawerState] and the drawer visibility state.
 *
 * kind 0: content of the custom side drawer overlay
 * kind 1: scaffold content, a navigation host starting at "splash"
 */
@Suppress("UNCHECKED_CAST")
class DrawerOverlayContent : C7.e_2<Any?, Any?, Any?, Any?> {
    /**
     * The constructor's parameter order alone sets kind: (state, visible) gives 1 and (visible,
     * state) gives 0, so swapping arguments switches the branch.
     */
    val kind: Int
    val state: DrawerState
    val visible: b0_2<Boolean>

    constructor(state: DrawerState, visible: b0_2<Boolean>) {
        kind = 1
        this.state = state
        this.visible = visible
    }

    constructor(visible: b0_2<Boolean>, state: DrawerState) {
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
                val composer = o1 as f0.l_2
                val changed = (o2 as Number).toInt()
                // 0x11 is 17; the result equals 16 only when bit 0x10 is set and bit 0x01 is
                // clear, e.g. changed = 16. Only then, and with B() true, R() runs instead of the
                // body.
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val visibleState = visible
                    val isVisible = visibleState.value
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-316886168)
                    val drawerState = state
                    val stateChanged = composerImpl.g(drawerState)
                    var primary = composerImpl.L()
                    val empty: W = f0.k_2.a
                    // A new action is built only when the drawer state changed or nothing is
                    // stored yet. Otherwise the stored instance is reused.
                    if (stateChanged || primary == empty) {
                        // Both actions capture the same state and visibility holder, but only the
                        // drawer state is checked, so a new visibility holder alone does not
                        // rebuild them.
                        primary = DrawerAction(0, drawerState, visibleState)
                        composerImpl.i0(primary)
                    }
                    val primaryAction = primary as () -> Unit
                    val secondChanged = t2.a_2.z(composerImpl, false, -316880436, drawerState)
                    var secondary = composerImpl.L()
                    if (secondChanged || secondary == empty) {
                        secondary = DrawerAction(1, drawerState, visibleState)
                        composerImpl.i0(secondary)
                    }
                    val secondaryAction = secondary as () -> Unit
                    val thirdChanged = t2.a_2.z(composerImpl, false, -316873837, drawerState)
                    var stateCallback = composerImpl.L()
                    if (thirdChanged || stateCallback == empty) {
                        stateCallback = DrawerStateAction(drawerState, 0)
                        composerImpl.i0(stateCallback)
                    }
                    val stateAction = stateCallback as () -> Unit
                    composerImpl.p(false)
                    SideDrawer.SideDrawerContent(isVisible, null, primaryAction, secondaryAction, stateAction, composerImpl, 0)
                }
                return n7.C_2.a
            }
            else -> {
                // Scaffold padding, not used
                o as t0_2
                val composer = o1 as f0.l_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val drawerState = state
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1250596617)
                    val stateChanged = composerImpl.g(drawerState)
                    var graph = composerImpl.L()
                    // Rebuilt only when the drawer state changed; the captured visible holder is
                    // not checked.
                    if (stateChanged || graph == f0.k_2.a) {
                        graph = NavGraphContent(2, drawerState, visible)
                        composerImpl.i0(graph)
                    }
                    val graphBuilder = graph as C7.b_2<Any?, Any?>
                    composerImpl.p(false)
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
                return n7.C_2.a
            }
        }
    }
}
