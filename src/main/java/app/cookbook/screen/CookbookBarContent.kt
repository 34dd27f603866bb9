package app.cookbook.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.readonly.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize


import androidx.compose.ui.unit.dp
import app.shared.StateClickAction
import app.theme.ColorPalette
import app.toolbar.NavigationIcons

/**
 * kind 0 draws a full-width clickable tile with an icon box and a label. Any other kind draws a
 * navigation icon button.
 */
class CookbookBarContent(
    val onNavigateBack: () -> Any?,
    val isLoading: androidx.compose.runtime.MutableState<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        if (kind == 0) {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val fullWidth = base.fillMaxWidth(1.0f)
                val composer1 = composer as androidx.compose.runtime.Composer
                composer1.startReplaceGroup(-120004167)
                val changedCallback = composer1.changed(onNavigateBack)
                var remembered = composer1.rememberedValue()
                // Only onNavigateBack is checked. Passing a different isLoading state object does
                // not rebuild the stored action.
                if (changedCallback || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = StateClickAction(onNavigateBack, isLoading, 10)
                    composer1.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Any?
                composer1.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.e(fullWidth, null, onClick, 7)
                // Column node holding the bordered icon box and the label
                val columnPolicy = UiNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer1, 0)
                val columnHash = composer1.compositeKeyHashCode.hashCode()
                val columnLocals = composer1.currentCompositionLocalMap
                val columnModifier = composer1.materialize(clickable)
                val factory = UiNodes.Constructor
                composer1.startReusableNode()
                // The same build order repeats for the box below: create or reuse, then measure
                // policy, locals, hash, modifier.
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                val setMeasurePolicy = UiNodes.SetMeasurePolicy
                UiNodes.set(setMeasurePolicy, composer1, columnPolicy)
                val setLocals = UiNodes.SetResolvedCompositionLocals
                UiNodes.set(setLocals, composer1, columnLocals)
                val setHash = UiNodes.SetCompositeKeyHash
                // The hash is written only for a new node or when the stored value differs from
                // columnHash. This avoids a write on every pass.
                if (composer1.inserting || composer1.rememberedValue() != columnHash) {
                    UiNodes.setCompositeKeyHash(columnHash, composer1, columnHash, setHash)
                }
                val setModifier = UiNodes.SetModifier
                UiNodes.set(setModifier, composer1, columnModifier)
                val boxSize = androidx.compose.foundation.layout.c_2.c(
                    base.height(120f.dp), 1.0f,
                )
                val tint = ColorPalette.actionContainer
                // The same tint goes to the border call and the icon, so both always share one
                // color.
                val bordered = Q2.u_2.l(boxSize, 1f, tint, androidx.compose.foundation.shape.RoundedCornerShape(16f.dp))
                // Box node with the centered icon
                val boxPolicy = UiNodes.boxMeasurePolicy(Alignment.Center, false)
                val boxHash = composer1.compositeKeyHashCode.hashCode()
                val boxLocals = composer1.currentCompositionLocalMap
                val boxModifier = composer1.materialize(bordered)
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                UiNodes.set(setMeasurePolicy, composer1, boxPolicy)
                UiNodes.set(setLocals, composer1, boxLocals)
                if (composer1.inserting || composer1.rememberedValue() != boxHash) {
                    UiNodes.setCompositeKeyHash(boxHash, composer1, boxHash, setHash)
                }
                UiNodes.set(setModifier, composer1, boxModifier)
                app.ui3.Y0_2.b(
                    K7.n.A(), "Add Cookbook", base.size(32f.dp), tint,
                    composer1, 3504, 0,
                )
                // Closes the box. The p(true) after the label closes the column, one per b0 call.
                composer1.endNode()
                I.d_2.d(composer1, base.height(8f.dp))
                app.ui3.C4_2.b(
                    composer1.compose { stringResource(2131951825) }, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, (composer1.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).k, composer1, 1572864, 0, 131006,
                )
                composer1.endNode()
            }
        } else {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The button is disabled while isLoading holds true.
                val enabled = !(isLoading.value as Boolean)
                val content = ColorPalette.actionContainer
                val disabledContent = ColorPalette.disabledContent
                val transparent = y0.n.g
                // The container is transparent in both states. Only the content color switches to
                // disabledContent.
                val colors = androidx.compose.material3.ButtonColors(transparent, content, transparent, disabledContent)
                val icon = NavigationIcons.navigationIcon
                a0.z_2.p(onNavigateBack, null, enabled, null, colors, null, icon, composer, 805306368, 490)
            }
        }
        return Unit
    }
}
