@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.di2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offset box holding the scaffold: bottom bar ([DrawerSurface] kind 0),
 * snackbar host and the navigation content ([DrawerOverlayContent] kind 1).
 */
@Suppress("UNCHECKED_CAST")
class MainContent(
    val scrollState: Animatable<Float, AnimationVector1D>,
    val opened: Boolean,
    val isOpen: MutableState<Boolean>,
    val state: AppNavigator,
    val visibleState: MutableState<Boolean>,
    val drawerSlot: SnackbarHostState,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        val composer = o1 as Composer
        if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            val composerImpl = composer
            composerImpl.startReplaceGroup(-316867678)
            val offsetSource = scrollState
            val sourceChanged = composerImpl.changedInstance(offsetSource)
            var remembered = composerImpl.rememberedValue()
            // The offset block is rebuilt only when scrollState changes; otherwise the stored
            // offset block is reused.
            if (sourceChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                // The content follows the drawer offset horizontally, in whole pixels.
                remembered = { _: Density -> IntOffset(offsetSource.value.roundToInt(), 0) }
                composerImpl.updateRememberedValue(remembered)
            }
            val offsetBlock = remembered as (Density) -> IntOffset
            composerImpl.endReplaceGroup()
            val offsetModifier = modifier.offset(offsetBlock)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(offsetModifier)
            val factory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            val containerColor = Color.Transparent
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
            val snackbarHostSlot = androidx.compose.runtime.internal.composableLambdaInstance(-291473740, true, ScreenContent(snackbarHost, 0))
            val navigationContent = androidx.compose.runtime.internal.composableLambdaInstance(-1349894275, true, DrawerOverlayContent(drawerState, openState))
            // Scaffold's JVM name is mangled (it takes Color values), so it is called through a
            // composable lambda. Modifier, top bar, floating button, content colour and insets
            // keep Scaffold's defaults.
            val scaffold: @Composable () -> Unit = {
                Scaffold(
                    bottomBar = bottomBar as @Composable () -> Unit,
                    snackbarHost = snackbarHostSlot as @Composable () -> Unit,
                    containerColor = containerColor,
                    content = navigationContent.asComposable<@Composable (PaddingValues) -> Unit>(),
                )
            }
            (scaffold as (Composer, Int) -> Unit)(composerImpl, 0)
            // Matches the startReusableNode() call above.
            composerImpl.endNode()
        }
        return Unit
    }
}
