package app.recipe.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import app.readonly.UiNodes

import androidx.compose.ui.materialize



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import I.E0_2
import I.y_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.C4_2
import app.ui3.Q_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import clicks.ClickLambdas
import coil3.compose.SingletonAsyncImagePainterKt
import coil3.request.ImageRequest
import com.pellafen.data.network.model.RMGroceriesIngredient
import com.pellafen.data.network.model.RMGroceriesItem
import drawing.ItemDrawLambdas
import androidx.compose.ui.text.font.FontWeight
import Any
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.jvm.functions.Function0
import theme.AppColors

/**
 * Draws one grocery row: an ingredient image or fallback icon, the name with a progress-driven
 * draw, an optional quantity line and a checkbox. Row clicks are wired only while item.checked is
 * false.
 */
fun GroceryItemRow(
    modifier: androidx.compose.ui.Modifier,
    item: RMGroceriesItem,
    checked: Boolean,
    onCheckedChange: Function1<*, *>,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(972922107)

    // Mark which arguments changed since the last composition
    var dirty: Int
    // Each argument owns a slot in dirty. Modifier uses bits 1–2, item 0x30, checked 0x180,
    // onCheckedChange 0xc00 and onClick 0x6000. A slot is probed only when the caller left it
    // zero. The lower value (2, 16, 128, 1024, 8192) is chosen when g/h/i returns false.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    // 0x2493 masked equal to 0x2492 means bit 0 is clear and all five slots hold that lower value.
    // Only then, and if B() is true, is the body skipped in favour of R().
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The target is 1f while checked and 0f otherwise. The result feeds the name's draw lambda
        // below.
        val finalProgress =
            A.j_2
                .b(
                    if (checked) 1.0f else 0.0f,
                    A.f_2.r(
                        450,
                        6,
                        null,
                    ),
                    composerImpl,
                    48,
                    28,
                )
        composerImpl.startReplaceGroup(1728752687)
        val modifierCompanion = androidx.compose.ui.Modifier
        composerImpl.startReplaceGroup(1728753235)
        // Dimming and click wiring follow item.checked, while the checkbox uses the checked
        // parameter. The two can disagree for a frame.
        val isChecked = item.checked
        val empty: Any = androidx.compose.runtime.Composer.Empty
        val rowModifier: androidx.compose.ui.Modifier
        if (isChecked) {
            rowModifier = Y2.h_2.q(modifierCompanion, 0.5f)
        } else {
            composerImpl.startReplaceGroup(-566224897)
            // 16384 is the value stored in the onClick slot when i(onClick) returned true, so the
            // click lambda is rebuilt only then or on first use.
            val clickChanged = (0xe000 and dirty) == 16384
            var rememberedClick = composerImpl.rememberedValue()
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = ClickLambdas(13, onClick)
                composerImpl.updateRememberedValue(rememberedClick)
            }
            val onRowClick = rememberedClick as Function0<*>
            composerImpl.endReplaceGroup()
            rowModifier = androidx.compose.foundation.a_2.e(modifierCompanion, null, onRowClick, 7)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()

        // Emit the outer box node
        val topStart = Alignment.TopStart
        val boxMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(topStart, false)
        val boxKey = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(rowModifier)
        val constructor = UiNodes.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodes.SetMeasurePolicy
        UiNodes.set(setMeasurePolicy, composerImpl, boxMeasurePolicy)
        val setLocals = UiNodes.SetResolvedCompositionLocals
        UiNodes.set(setLocals, composerImpl, boxLocals)
        val setCompoundHash = UiNodes.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
            UiNodes.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompoundHash)
        }
        val setModifier = UiNodes.SetModifier
        UiNodes.set(setModifier, composerImpl, boxMaterialized)

        val fullWidth = modifier.fillMaxWidth(1.0f)
        val spacing = 8f
        val paddedModifier = fullWidth.padding(horizontal = 16f.dp, vertical = spacing.dp)
        val centerVertically = Alignment.CenterVertically
        val rowMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composerImpl, 54)

        // Emit the row node
        val rowKey = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(paddedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, rowMeasurePolicy)
        UiNodes.set(setLocals, composerImpl, rowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            UiNodes.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompoundHash)
        }
        UiNodes.set(setModifier, composerImpl, rowMaterialized)

        val rowScope = E0_2.a
        val contentModifier = rowScope.b(modifierCompanion, 1.0f)
        val contentMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), centerVertically, composerImpl, 54)

        // Emit the content row node
        val contentKey = composerImpl.compositeKeyHashCode.hashCode()
        val contentLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val contentMaterialized = composerImpl.materialize(contentModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, contentMeasurePolicy)
        UiNodes.set(setLocals, composerImpl, contentLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentKey) {
            UiNodes.setCompositeKeyHash(contentKey, composerImpl, contentKey, setCompoundHash)
        }
        UiNodes.set(setModifier, composerImpl, contentMaterialized)

        val imageSize = 40f
        val imageModifier = modifierCompanion.size(imageSize.dp)
        val imageMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(topStart, false)

        // Emit the image box node
        val imageKey = composerImpl.compositeKeyHashCode.hashCode()
        val imageLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val imageMaterialized = composerImpl.materialize(imageModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, imageMeasurePolicy)
        UiNodes.set(setLocals, composerImpl, imageLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != imageKey) {
            UiNodes.setCompositeKeyHash(imageKey, composerImpl, imageKey, setCompoundHash)
        }
        UiNodes.set(setModifier, composerImpl, imageMaterialized)

        if (item.ingredient != null) {
            composerImpl.startReplaceGroup(1295545759)
            r7.g_2.b(
                SingletonAsyncImagePainterKt.rememberAsyncImagePainter_19ie5dc(
                    ImageRequest.Builder(composerImpl.consume(LocalContext) as Context)
                        .data("file:///android_asset/ingredients/ingredient-" + item.ingredient!!.id + "@2x.jpg")
                        .build(),
                    null,
                    null,
                    null,
                    0,
                    composerImpl,
                    0,
                    30,
                ),
                null,
                androidx.compose.foundation.layout.c_2.c,
                null,
                null,
                0.0f,
                composerImpl,
                432,
                120,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1296074526)
            r7.g_2.b(
                p4.b_2.E(2131231075, 0, composerImpl),
                null,
                androidx.compose.foundation.layout.c_2.c.padding(10f.dp),
                null,
                null,
                0.0f,
                composerImpl,
                432,
                120,
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()

        val centerArrangement = Arrangement.Center
        val start = Alignment.Start
        val textModifier = androidx.compose.foundation.layout.c_2.g(rowScope.b(modifierCompanion, 1.0f), imageSize, 0.0f, 2)
        val textMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = y_2.a(centerArrangement, start, composerImpl, 54)

        // Emit the text column node
        val textKey = composerImpl.compositeKeyHashCode.hashCode()
        val textLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val textMaterialized = composerImpl.materialize(textModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, textMeasurePolicy)
        UiNodes.set(setLocals, composerImpl, textLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != textKey) {
            UiNodes.setCompositeKeyHash(textKey, composerImpl, textKey, setCompoundHash)
        }
        UiNodes.set(setModifier, composerImpl, textMaterialized)

        val name = item.name
        val nameColor = AppColors.primaryText
        val nameSize = 14.sp
        val nameLineHeight = 16.sp
        composerImpl.startReplaceGroup(457482919)
        // 32 is the item slot's value when g(item) returned true. The draw lambda is rebuilt when
        // item or finalProgress changes.
        val itemChanged = (dirty and 0x70) == 32
        val invalid = itemChanged or composerImpl.changed(finalProgress)
        var rememberedDraw = composerImpl.rememberedValue()
        if (invalid || rememberedDraw == empty) {
            rememberedDraw = ItemDrawLambdas(28, item, finalProgress)
            composerImpl.updateRememberedValue(rememberedDraw)
        }
        val nameDraw = rememberedDraw as Function1<*, *>
        composerImpl.endReplaceGroup()
        C4_2.b(
            name, modifierCompanion.drawBehind(nameDraw), nameColor, nameSize, null, null, null,
            0L, null, null, nameLineHeight, 0, true, 0, 0, null, composerImpl, 24960, 3120, 251880,
        )

        val quantity = item.quantity
        val ingredient: RMGroceriesIngredient? = item.ingredient
        val unit = item.ingredient?.unit
        composerImpl.startReplaceGroup(457504358)
        // The quantity line is emitted only for a non-null, non-empty quantity on an item with an
        // ingredient. The unit is appended after a space unless it is null or s0(unit) holds.
        if (quantity != null && quantity.length != 0 && ingredient != null) {
            val text = if (unit == null || unit.isBlank()) quantity else t2.a_2.A(quantity, " ", unit)
            C4_2.b(
                text,
                null,
                AppColors.secondaryText,
                12.sp,
                null,
                FontWeight.Light,
                null,
                0L,
                null,
                null,
                10.sp,
                0,
                false,
                0,
                0,
                null,
                composerImpl,
                1597824,
                48,
                260010,
            )
        }
        // This closes the text column, the content row and its inner group.
        t2.a_2.w(composerImpl, false, true, true)

        val checkboxDefaults = Q_2.a
        val colors =
            Q_2.a(
                AppColors.checkboxChecked,
                AppColors.secondaryText,
                AppColors.checkmark,
                AppColors.checkboxDisabled,
                composerImpl,
            )
        app.ui3.W.a(
            checked,
            onCheckedChange,
            null,
            false,
            colors,
            composerImpl,
            dirty shr 6 and 126,
        )
        composerImpl.endNode()
        composerImpl.endNode()
    }

    // Let the runtime recompose this row on its own
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart receives the caller's changed, not dirty, so the argument probes run again
        // on restart.
        scope.d = GroceryItemRowRestart(modifier, item, checked, onCheckedChange, onClick, changed)
    }
}
