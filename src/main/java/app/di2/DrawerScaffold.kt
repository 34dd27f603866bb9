@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import app.ui3.F3_2
import app.ui3.d3_2
import app.components.OffsetProvider
import androidx.compose.runtime.MutableState

/**
 * Offset box holding the scaffold: bottom bar ([DrawerSurface] kind 0),
 * snackbar host and the navigation content ([DrawerOverlayContent] kind 1).
 */
@Suppress("UNCHECKED_CAST")
class DrawerScaffold(
    val scrollState: androidx.compose.animation.core.Animatable,
    val opened: Boolean,
    val isOpen: androidx.compose.runtime.MutableState<Boolean>,
    val state: DrawerState,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    val drawerSlot: F3_2,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-316867678)
            val offsetSource = scrollState
            val sourceChanged = composerImpl.changedInstance(offsetSource)
            var remembered = composerImpl.rememberedValue()
            // The offset block is rebuilt only when scrollState changes; otherwise the stored
            // OffsetProvider is reused.
            if (sourceChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = OffsetProvider(offsetSource, 1)
                composerImpl.updateRememberedValue(remembered)
            }
            val offsetBlock = remembered as kotlin.jvm.functions.Function1<Any?, Any?>
            composerImpl.endReplaceGroup()
            val offsetModifier = androidx.compose.foundation.layout.b_2.g(modifier, offsetBlock)
            val measurePolicy = I.q_2.d(r0.c_2.a, false)
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(offsetModifier)
            val factory = P0.j_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, P0.j_2.f)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, P0.j_2.e)
            val setKeyHash = P0.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materialized, P0.j_2.d)
            val containerColor = y0.n.g
            val visible = visibleState
            val drawerState = state
            val isOpened = opened
            val openState = isOpen
            // By argument order, opened becomes enabled, isOpen becomes the checked flag and
            // visibleState the state given to the bar's callback. The bar shows only while opened
            // is true and isOpen holds true.
            val bottomBar = androidx.compose.runtime.internal.composableLambdaInstance(-2106961229, true, DrawerSurface(isOpened, openState, drawerState, visible))
            val snackbarHost = drawerSlot
            // The navigation content gets isOpen as its visible state, and the (state, visible)
            // argument order selects kind 1.
            d3_2.a(
                null,
                null,
                bottomBar,
                androidx.compose.runtime.internal.composableLambdaInstance(-291473740, true, SnackbarHostSlot(snackbarHost, 0)),
                null,
                0,
                containerColor,
                0L,
                null,
                androidx.compose.runtime.internal.composableLambdaInstance(-1349894275, true, DrawerOverlayContent(drawerState, openState)),
                composerImpl,
                806882688,
                435,
            )
            // Matches the b0() call above.
            composerImpl.endNode()
        }
        return Unit
    }
}
