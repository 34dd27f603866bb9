/*
 * Emits a few app UI pieces by driving the Compose runtime by hand: a clickable tile with an icon
 * above text, a settings row with an icon on a clipped background, its label and a trailing
 * chevron, and a navigation row with a label and a chevron. Each composable opens a restart group
 * and folds its parameter checks into a dirty bitmask. It skips its body when every compared
 * parameter is unchanged and the composer allows skipping. Otherwise it emits nested layout nodes,
 * then registers a lambda that calls the same function again on recomposition. The file-level
 * suppressions let this code call Compose members the language would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import com.pellafen.R
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import app.readonly.UiNodes
import app.theme.ColorPalette
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import kotlin.math.ceil

/**
 * Subclasses are told when a font request fails (onFailure) or a typeface is ready. The companion
 * holds app composables: a bordered stroke, an icon-and-text action tile, settings and navigation
 * rows. (Library code R8 merged into this class is in ComposeHelpersLibrary.kt, the screen bodies
 * in ComposeHelpersScreens.kt; both stay out of the build.)
 */
abstract class ComposeHelpers {
    abstract fun onFailure(reason: Int)

    abstract fun onTypefaceReady(typeface: Typeface, synchronous: Boolean)

    companion object {
        @JvmStatic
        fun borderStroke(color: Long, width: Float): BorderStroke {
            // color goes through toULong() into the Color value-class constructor, so it must
            // already hold the bits of a packed Compose Color value rather than a 32-bit ARGB int;
            // width is read as dp.
            return BorderStroke(width.dp, SolidColor(Color(color.toULong())))
        }

        @JvmStatic
        fun packToHighBits(value: Int): Long {
            // Moves value into the upper 32 bits and leaves the lower 32 zero; toLong()
            // sign-extends first, so 3 gives 12884901888 and -1 gives the bits 0xFFFFFFFF00000000.
            return value.toLong() shl 32
        }

        // Draws a clickable box with a column inside, holding the icon and then the text, both
        // tinted ColorPalette.accent. changed holds three bits per parameter, starting at bit 1
        // and in argument order, plus bit 0; the body reads and extends it as dirty.
        @JvmStatic
        fun actionTile(
            modifier: Modifier,
            icon: Painter,
            contentDescription: String,
            text: String,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(-888396478)
            // The groups sit at bits 1, 4, 7, 10 and 13: 2, 16, 128, 1024 and 8192 mean unchanged,
            // and 4, 32, 256, 2048 and 16384 mean changed. icon and onClick are compared by
            // instance, the others by equality. Everything is ORed onto changed, so a bit the
            // caller set is never cleared.
            val dirty = changed or (if (comp.changed(modifier)) 4 else 2) or (if (comp.changedInstance(icon)) 32 else 16) or
                (if (comp.changed(contentDescription)) 256 else 128) or (if (comp.changed(text)) 2048 else 1024) or
                (if (comp.changedInstance(onClick)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the low bit of each of the five groups. With all five
            // unchanged and bit 0 clear, the masked value is 2+16+128+1024+8192 = 9362 and the
            // body is skipped. If text differs, 2048 replaces 1024, bit 10 is clear and the body
            // runs.
            if ((dirty and 0x2493) == 9362 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                // The same value goes to both b_2.j calls and to Q.e_2.a below, so changing it
                // affects all three.
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding)
                comp.startReplaceGroup(-1408970824)
                // 0xe000 isolates onClick's group (bits 13 to 15). Only 16384, the changed state,
                // counts, so an unchanged onClick keeps the wrapper lambda remembered from an
                // earlier pass.
                val onClickChanged = (0xe000 and dirty) == 16384
                var clickSlot = comp.rememberedValue()
                // Composer.Empty marks a slot that has never been written, as on the first
                // composition; the new lambda is stored so later passes read it back from the same
                // slot.
                if (onClickChanged || clickSlot === Composer.Empty) {
                    clickSlot = { onClick() }
                    comp.updateRememberedValue(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, null, clickHandler, 7)
                val boxPolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxModifier = comp.materialize(clickableModifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // Every layout node here follows one sequence. Capture comp.compositeKeyHashCode.hashCode() and comp.currentCompositionLocalMap first
                // and open with comp.startReusableNode(). Create the node with comp.createNode(constructor) when comp.inserting is
                // true, otherwise call comp.useNode(). Then set measure policy, locals, key hash and
                // modifier in that order, and close with comp.endNode() after the children.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(comp).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(comp).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The key hash is written when comp.inserting is true or when comp.rememberedValue() differs from
                // boxKey; otherwise it is left alone.
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    UiNodes.setCompositeKeyHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater<ComposeUiNode>(comp).set(boxModifier, setModifier)
                val cardModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.a_2.b(
                        Modifier.fillMaxWidth(1.0f).then(Modifier.fillMaxHeight()),
                        ColorPalette.selectedBackground, Q.e_2.a(padding)
                    ),
                    padding
                )
                val columnPolicy = UiNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                val columnKey = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnModifier = comp.materialize(cardModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(comp).set(columnLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != columnKey) {
                    UiNodes.setCompositeKeyHash(columnKey, comp, columnKey, setKeyHash)
                }
                Updater<ComposeUiNode>(comp).set(columnModifier, setModifier)
                val contentColor = ColorPalette.accent
                // Shifting right by 3 moves icon's group (bits 4 to 6) to bits 1 to 3 and
                // contentDescription's (bits 7 to 9) to bits 4 to 6. These are the groups of the
                // first two arguments below, which are exactly those values. 0xc00 sets the fourth
                // argument's group to 0b011.
                val shifted = dirty shr 3
                app.ui3.Y0_2.a(icon, contentDescription, null, contentColor, comp, (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4)
                // comp.consume reads the composition local app.ui3.M4_2.a and casts it to
                // Typography, so that local must hold a Typography wherever this tile is composed.
                val textStyle = (comp.consume(app.ui3.M4_2.a) as Typography).bodyMedium
                // (dirty shr 9) and 0xe carries text's group from bits 10 to 12 into the first
                // argument's slot, where text is passed.
                app.ui3.C4_2.b(text, null, contentColor, 0L, null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    ((dirty shr 9) and 0xe) or 0x180180, 0, 131002)
                // The two comp.endNode() calls close the column and then the box, the reverse of the
                // order in which they were opened.
                comp.endNode()
                comp.endNode()
            }
            // When endRestartGroup returns a scope, the stored lambda re-runs actionTile with the
            // same arguments and changed or 1; bit 0 is the bit the skip test above requires to be
            // clear.
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> actionTile(modifier, icon, contentDescription, text, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Draws a full-width clickable row. On the left, an inner row holds an icon centred in a
        // clipped background box, then the text; a chevron from R.drawable.ic_chevron_right sits
        // at the far right. Bit 2 of defaults replaces iconBackgroundBrush with null, and bit 4
        // does the same for iconBackgroundColor.
        @JvmStatic
        fun settingsRow(
            icon: Painter,
            iconBackgroundBrush: Brush?,
            iconBackgroundColor: Color?,
            iconTint: Long,
            text: String,
            modifier: Modifier?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as Composer
            comp.startRestartGroup(1146921387)
            var dirty = (if (comp.changedInstance(icon)) 4 else 2) or changed
            // With bit 2 of defaults set, the brush group is forced to 0x30 and the passed brush
            // is never compared. Otherwise it is compared only when the caller left that group's
            // bits 4 and 5 at 0.
            val brushDefault = defaults and 2
            var backgroundBrush = iconBackgroundBrush
            if (brushDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(iconBackgroundBrush)) 32 else 16)
            }
            val colorDefault = defaults and 4
            var backgroundColor = iconBackgroundColor
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(iconBackgroundColor)) 256 else 128)
            }
            // text is compared at bits 13 to 15 and onClick at bits 19 to 21, while the modifier
            // group at bits 16 to 18 is fixed at 0x30000 with no comparison. iconTint's group
            // (bits 10 to 12) is never computed here and comes only from changed.
            val rowDirty = dirty or (if (comp.changed(text)) 16384 else 8192) or 0x30000 or (if (comp.changedInstance(onClick)) 1048576 else 524288)
            val rowModifier: Modifier?
            if ((0x92493 and rowDirty) == 599186 && comp.skipping) {
                comp.skipToGroupEnd()
                rowModifier = modifier
            } else {
                // Defaults are applied only when the body runs. The restart lambda then passes the
                // resulting nulls back together with the same defaults value.
                if (brushDefault != 0) {
                    backgroundBrush = null
                }
                if (colorDefault != 0) {
                    backgroundColor = null
                }
                rowModifier = Modifier
                // The icon background prefers the brush, then a solid backgroundColor, then
                // Color.Transparent. When both a brush and a color are given, the brush is used.
                val background: Brush = if (backgroundBrush == null) {
                    (if (backgroundColor != null) SolidColor(backgroundColor) else null) ?: SolidColor(Color.Transparent)
                } else {
                    backgroundBrush
                }
                val clickableRow = androidx.compose.foundation.a_2.e(
                    rowModifier.fillMaxWidth(1.0f), null, onClick, 7
                )
                val spacing = 8f
                // spacing is shared with the inner row's arrangement I.l_2.h(spacing) below, so
                // one value drives both.
                val paddedRow = androidx.compose.foundation.layout.b_2.k(clickableRow, 20f, spacing)
                val spaceBetween = Arrangement.SpaceBetween
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = UiNodes.rowMeasurePolicy(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(paddedRow)
                val constructor = ComposeUiNode.Companion.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(comp).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    UiNodes.setCompositeKeyHash(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater<ComposeUiNode>(comp).set(rowMaterialized, setModifier)
                // The inner row keeps the icon box and text together. With the outer row's
                // SpaceBetween and exactly two children, the inner row sits at the start and the
                // chevron at the end.
                val innerRowPolicy = UiNodes.rowMeasurePolicy(I.l_2.h(spacing), centerVertically, comp, 54)
                val innerRowKey = comp.compositeKeyHashCode.hashCode()
                val innerRowLocals = comp.currentCompositionLocalMap
                val innerRowMaterialized = comp.materialize(rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                Updater<ComposeUiNode>(comp).set(innerRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(comp).set(innerRowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != innerRowKey) {
                    UiNodes.setCompositeKeyHash(innerRowKey, comp, innerRowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(comp).set(innerRowMaterialized, setModifier)
                // The box clips to the medium shape from LocalShapes before drawing the
                // background, so the fill takes that shape.
                val iconBoxModifier = androidx.compose.foundation.layout.c_2.k(rowModifier, 32f)
                    .clip((comp.consume(LocalShapes) as Shapes).medium)
                    .background(background)
                val iconBoxPolicy = UiNodes.boxMeasurePolicy(Alignment.Center, false)
                val iconBoxKey = comp.compositeKeyHashCode.hashCode()
                val iconBoxLocals = comp.currentCompositionLocalMap
                val iconBoxMaterialized = comp.materialize(iconBoxModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                Updater<ComposeUiNode>(comp).set(iconBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(comp).set(iconBoxLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != iconBoxKey) {
                    UiNodes.setCompositeKeyHash(iconBoxKey, comp, iconBoxKey, setKeyHash)
                }
                Updater<ComposeUiNode>(comp).set(iconBoxMaterialized, setModifier)
                val iconSize = 18f
                // rowDirty and 0xe carries icon's group into the first slot. (rowDirty shr 9) and
                // 0x70 moves text's group from bits 13 to 15 to bits 4 to 6, the slot of the
                // second argument, where text is passed as the content description.
                app.ui3.Y0_2.a(icon, text, androidx.compose.foundation.layout.c_2.k(rowModifier, iconSize), iconTint, comp,
                    (rowDirty and 0xe) or 0x180 or ((rowDirty shr 9) and 0x70) or 0xc00, 0)
                // Closes the icon box so the text that follows becomes the inner row's second
                // child.
                comp.endNode()
                val fontSize = 12.sp.packedValue
                // (rowDirty shr 12) and 0xe moves text's group from bits 13 to 15 to the first
                // argument's slot; 12.sp and 16.sp are passed as packed TextUnit longs.
                app.ui3.C4_2.b(text, androidx.compose.foundation.layout.c_2.p(rowModifier, 0.0f, 200f, 1), 0L, fontSize, null, null,
                    null, 0L, null, null, 16.sp.packedValue, 0, false, 0, 0, null, comp, ((rowDirty shr 12) and 0xe) or 0x6030, 48,
                    260076)
                // Closes the inner row, so the chevron that follows becomes the outer row's second
                // child.
                comp.endNode()
                app.ui3.Y0_2.a(comp.compose { painterResource(R.drawable.ic_chevron_right) }, null, androidx.compose.foundation.layout.c_2.k(rowModifier, iconSize),
                    0L, comp, 432, 8)
                // Closes the outer row, the last node still open.
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> settingsRow(icon, backgroundBrush, backgroundColor, iconTint, text, rowModifier, onClick, c,
                    updateChangedFlags(changed or 1), defaults) }
            }
        }

        // Draws a clickable box holding a full-width row: the label at the start and a chevron at
        // the end, both tinted with color. When bit 2 of defaults is set, ColorPalette.textColor
        // is used instead.
        @JvmStatic
        fun navigationRow(label: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
            val comp = composer as Composer
            comp.startRestartGroup(-1675151818)
            // label is compared only when bits 1 and 2 of changed (mask 6) are clear; otherwise
            // the caller's state is kept as given.
            var dirty = if ((changed and 6) == 0) (if (comp.changed(label)) 4 else 2) or changed else changed
            val colorDefault = defaults and 2
            // defaults value 2 replaces color with ColorPalette.textColor, and its group is forced to 0x30 so
            // the passed color is never compared.
            if (colorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(color)) 32 else 16)
            }
            // onClick is compared by instance, into bits 7 to 9, only when the caller's bits 7 and
            // 8 (0x180) are clear.
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (comp.changedInstance(onClick)) 256 else 128) else dirty
            var tint = color
            // 0x93 keeps bit 0 and the low bit of the three groups; with all three unchanged the
            // value is 2+16+128 = 146 and the body is skipped.
            if ((fullDirty and 0x93) == 146 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                // tint is also what the restart lambda passes back. After a default, the next run
                // gets ColorPalette.textColor's value with the same defaults and replaces it
                // again.
                tint = if (colorDefault != 0) ColorPalette.textColor else tint
                val emptyModifier = Modifier
                comp.startReplaceGroup(-1575753866)
                // (fullDirty and 0x380) == 256 holds only when onClick was found changed, so an
                // unchanged onClick reuses the stored wrapper.
                val onClickChanged = (fullDirty and 0x380) == 256
                var clickSlot = comp.rememberedValue()
                if (onClickChanged || clickSlot === Composer.Empty) {
                    clickSlot = { onClick() }
                    comp.updateRememberedValue(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, clickHandler, 7)
                val boxPolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxMaterialized = comp.materialize(clickableModifier)
                val constructor = ComposeUiNode.Companion.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                Updater<ComposeUiNode>(comp).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(comp).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    UiNodes.setCompositeKeyHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater<ComposeUiNode>(comp).set(boxMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.b_2.j(
                    emptyModifier.fillMaxWidth(1.0f), 16f
                )
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = UiNodes.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, comp, 54)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(comp).set(rowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    UiNodes.setCompositeKeyHash(rowKey, comp, rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(comp).set(rowMaterialized, setModifier)
                val textStyle = (comp.consume(app.ui3.M4_2.a) as Typography).bodyMedium
                // fullDirty shl 3 moves color's group from bits 4 to 6 to bits 7 to 9, the third
                // argument of the text call, where tint is passed. label's group stays at bits 1
                // to 3 for the first argument.
                val shifted = fullDirty shl 3
                app.ui3.C4_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    (fullDirty and 0xe) or (shifted and 0x380), 0, 131066)
                // For the chevron, shl 3 puts label's group at bits 4 to 6 for the second
                // argument, label. shl 6 puts color's group at bits 10 to 12 for the fourth
                // argument, tint.
                app.ui3.Y0_2.a(comp.compose { painterResource(R.drawable.ic_chevron_right) }, label, null, tint, comp,
                    (shifted and 0x70) or ((fullDirty shl 6) and 0x1c00), 4)
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> navigationRow(label, tint, onClick, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

    }
}
