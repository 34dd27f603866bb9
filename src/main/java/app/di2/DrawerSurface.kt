@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.di2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composable lambda taking (composer, changed flags): the bottom bar box, shown when enabled and
 * the captured state is true.
 *
 * Kinds 1 to 3 of the shrunk class were material3 internals that R8 merged into it (a dropdown
 * menu item's content colours, the outlined and the filled text field containers); nothing here
 * creates them, and material3 has its own.
 */
@Suppress("UNCHECKED_CAST")
class DrawerSurface(
    val enabled: Boolean,
    /** The bar's visibility state. */
    val colors: MutableState<Boolean>,
    val drawerState: AppNavigator,
    /** The drawer's open state, which the bar's "More" item sets. */
    val shape: MutableState<Boolean>,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        val composer = o1 as Composer
        // The low two bits equal 2 when bit 1 is set and bit 0 is clear, e.g. 6 (binary
        // 110). Only then, and with skipping true, the group is skipped.
        if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (enabled && colors.value) {
            val background = Modifier.background(Color.White, RectangleShape)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val composerImpl = composer
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = composer.materialize(background)
            val factory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The hash is written while inserting, or when the stored value differs from keyHash.
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            val state = drawerState
            composerImpl.startReplaceGroup(1444834774)
            var remembered = composerImpl.rememberedValue()
            // No key is checked, so the callback is built once from the first shape state
            // and kept even if a later call passes a different holder.
            if (remembered == Composer.Empty) {
                val visibleState = shape
                // The bar's "More" item opens the side drawer.
                remembered = { visibleState.value = true }
                composerImpl.updateRememberedValue(remembered)
            }
            val callback = remembered as () -> Unit
            composerImpl.endReplaceGroup()
            // BottomNavigationBar is a composable function, so it is called through a composable
            // lambda.
            val bar: @Composable () -> Unit = { BottomNavigationBar(state.navController, callback, null) }
            (bar as (Composer, Int) -> Unit)(composer, 0)
            // endNode() matches the startReusableNode() call above; the inner
            // startReplaceGroup(1444834774) is already matched by endReplaceGroup().
            composerImpl.endNode()
        }
        return Unit
    }
}
