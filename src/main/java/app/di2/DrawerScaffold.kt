package app.di2

import app.ui3.F3_2
import app.ui3.d3_2
import app.components.OffsetProvider
import f0.b0_2

/**
 * Offset box holding the scaffold: bottom bar ([DrawerSurface] kind 0),
 * snackbar host and the navigation content ([DrawerOverlayContent] kind 1).
 */
@Suppress("UNCHECKED_CAST")
class DrawerScaffold(
    val scrollState: A.e_2,
    val opened: Boolean,
    val isOpen: b0_2<Boolean>,
    val state: DrawerState,
    val visibleState: b0_2<Boolean>,
    val drawerSlot: F3_2,
) : C7.d_2<Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        val composer = o1 as f0.l_2
        if (((o2 as Number).toInt() and 3) == 2 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else {
            val modifier = r0.o_2.a
            val composerImpl = composer as f0.p_2
            composerImpl.X(-316867678)
            val offsetSource = scrollState
            val sourceChanged = composerImpl.i(offsetSource)
            var remembered = composerImpl.L()
            // The offset block is rebuilt only when scrollState changes; otherwise the stored
            // OffsetProvider is reused.
            if (sourceChanged || remembered == f0.k_2.a) {
                remembered = OffsetProvider(offsetSource, 1)
                composerImpl.i0(remembered)
            }
            val offsetBlock = remembered as C7.b_2<Any?, Any?>
            composerImpl.p(false)
            val offsetModifier = androidx.compose.foundation.layout.b_2.g(modifier, offsetBlock)
            val measurePolicy = I.q_2.d(r0.c_2.a, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = r0.a_2.d(composerImpl, offsetModifier)
            val factory = P0.j_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(P0.j_2.f, composerImpl, measurePolicy)
            f0.b_2.y(P0.j_2.e, composerImpl, localMap)
            val setKeyHash = P0.j_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            f0.b_2.y(P0.j_2.d, composerImpl, materialized)
            val containerColor = y0.n.g
            val visible = visibleState
            val drawerState = state
            val isOpened = opened
            val openState = isOpen
            // By argument order, opened becomes enabled, isOpen becomes the checked flag and
            // visibleState the state given to the bar's callback. The bar shows only while opened
            // is true and isOpen holds true.
            val bottomBar = n0.i_2.d(-2106961229, DrawerSurface(isOpened, openState, drawerState, visible), composerImpl)
            val snackbarHost = drawerSlot
            // The navigation content gets isOpen as its visible state, and the (state, visible)
            // argument order selects kind 1.
            d3_2.a(
                null,
                null,
                bottomBar,
                n0.i_2.d(-291473740, SnackbarHostSlot(snackbarHost, 0), composerImpl),
                null,
                0,
                containerColor,
                0L,
                null,
                n0.i_2.d(-1349894275, DrawerOverlayContent(drawerState, openState), composerImpl),
                composerImpl,
                806882688,
                435,
            )
            // Matches the b0() call above.
            composerImpl.p(true)
        }
        return n7.C_2.a
    }
}
