/*
 * Builds one grocery row: an outer box whose modifier depends on item.checked, an inner padded row
 * with a 40f image box, a text column with the name and an optional quantity, and a checkbox
 * driven by the checked parameter. Parameter changes are first folded into a dirty mask, which can
 * bypass the whole body. Otherwise five nested nodes are emitted with one repeated start-and-set
 * sequence. The checked parameter also sets a 0f or 1f target whose result, with item, feeds a
 * remembered draw lambda on the name text. Before returning, a GroceryItemRowRestart holding every
 * argument is attached to the scope from t().
 */
package app.recipe.ui3

import I.A0_2
import I.A_2
import I.C0_2
import I.E0_2
import I.y_2
import N0.M_2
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
import e1.x_2
import f0.W
import f0.m0_2
import f0.r0_2
import kotlin.jvm.functions.Function0
import theme.AppColors

fun GroceryItemRow(
    modifier: r0.r_2,
    item: RMGroceriesItem,
    checked: Boolean,
    onCheckedChange: C7.b_2<*, *>,
    onClick: () -> Unit,
    composer: f0.l_2,
    changed: Int,
) {
    val composerImpl = composer as f0.p_2
    composerImpl.Z(972922107)

    // Mark which arguments changed since the last composition
    var dirty: Int
    // Each argument owns a pair of values in dirty: 2/4 for modifier, 16/32 for item, 128/256 for
    // checked, 1024/2048 for onCheckedChange and 8192/16384 for onClick. A slot is filled from g,
    // h or i only when the caller left it zero in changed. The higher value of the pair is used
    // when that call returns true.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onCheckedChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    // 0x2493 is 9363, which is bit 1 plus each slot's low value, and 9362 requires every slot to
    // hold its low value with bit 1 clear. Only then, and only if B() is true, is R() called
    // instead of the body. Example: if only checked reports true, its slot reads 256, the masked
    // value is 9234 and the body runs.
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.R()
    } else {
        // The target is 1.0f when the checked parameter is true and 0.0f otherwise, passed with
        // 450 and 6. finalProgress is read only by the name text's draw lambda.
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
        // Each branch makes as many X calls as p(false) calls: two of each when item.checked is
        // true, three of each otherwise.
        composerImpl.X(1728752687)
        val modifierCompanion = r0.o_2.a
        composerImpl.X(1728753235)
        val isChecked = item.checked
        val empty: W = f0.k_2.a
        val rowModifier: r0.r_2
        // The modifier follows item.checked, not the checked parameter. A checked item gets
        // Y2.h_2.q with 0.5f, and onClick is never attached to it.
        if (isChecked) {
            rowModifier = Y2.h_2.q(modifierCompanion, 0.5f)
        } else {
            composerImpl.X(-566224897)
            // A new ClickLambdas is stored through i0 only when the onClick slot reads 16384 or
            // L() returns the f0.k_2.a marker. Otherwise the stored one is reused.
            val clickChanged = (0xe000 and dirty) == 16384
            var rememberedClick = composerImpl.L()
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = ClickLambdas(13, onClick)
                composerImpl.i0(rememberedClick)
            }
            val onRowClick = rememberedClick as Function0<*>
            composerImpl.p(false)
            rowModifier = androidx.compose.foundation.a_2.e(modifierCompanion, null, onRowClick, 7)
        }
        composerImpl.p(false)
        composerImpl.p(false)

        // Emit the outer box node
        val topStart = r0.c_2.a
        val boxMeasurePolicy: M_2 = I.q_2.d(topStart, false)
        // Every node below repeats this order: key from P, locals from m(), modifier materialized,
        // b0, then l(constructor) or l0 depending on O, then measure policy, locals, compound hash
        // and modifier.
        val boxKey = composerImpl.P
        val boxLocals: m0_2 = composerImpl.m()
        val boxMaterialized = r0.a_2.d(composerImpl, rowModifier)
        val constructor = P0.j_2.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = P0.j_2.f
        f0.b_2.y(setMeasurePolicy, composerImpl, boxMeasurePolicy)
        val setLocals = P0.j_2.e
        f0.b_2.y(setLocals, composerImpl, boxLocals)
        val setCompoundHash = P0.j_2.g
        // The compound hash is written only when O is true or L() differs from the key read from
        // P.
        if (composerImpl.O || composerImpl.L() != boxKey) {
            f1.o_2.o(boxKey, composerImpl, boxKey, setCompoundHash)
        }
        val setModifier = P0.j_2.d
        f0.b_2.y(setModifier, composerImpl, boxMaterialized)

        // The caller's modifier reaches only this inner row. The outer box gets rowModifier, which
        // is built from the companion. Padding uses 16f and 8f.
        val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.b_2.k(fullWidth, 16f, spacing)
        val centerVertically = r0.c_2.w
        val rowMeasurePolicy: C0_2 = A0_2.a(I.l_2.f, centerVertically, composerImpl, 54)

        // Emit the row node
        val rowKey = composerImpl.P
        val rowLocals: m0_2 = composerImpl.m()
        val rowMaterialized = r0.a_2.d(composerImpl, paddedModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, rowMeasurePolicy)
        f0.b_2.y(setLocals, composerImpl, rowLocals)
        if (composerImpl.O || composerImpl.L() != rowKey) {
            f1.o_2.o(rowKey, composerImpl, rowKey, setCompoundHash)
        }
        f0.b_2.y(setModifier, composerImpl, rowMaterialized)

        val rowScope = E0_2.a
        // The same 8f value serves as the row's padding argument and as the spacing between the
        // image box and the text column.
        val contentModifier = rowScope.b(modifierCompanion, 1.0f)
        val contentMeasurePolicy: C0_2 = A0_2.a(I.l_2.h(spacing), centerVertically, composerImpl, 54)

        // Emit the content row node
        val contentKey = composerImpl.P
        val contentLocals: m0_2 = composerImpl.m()
        val contentMaterialized = r0.a_2.d(composerImpl, contentModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, contentMeasurePolicy)
        f0.b_2.y(setLocals, composerImpl, contentLocals)
        if (composerImpl.O || composerImpl.L() != contentKey) {
            f1.o_2.o(contentKey, composerImpl, contentKey, setCompoundHash)
        }
        f0.b_2.y(setModifier, composerImpl, contentMaterialized)

        val imageSize = 40f
        val imageModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, imageSize)
        val imageMeasurePolicy: M_2 = I.q_2.d(topStart, false)

        // Emit the image box node
        val imageKey = composerImpl.P
        val imageLocals: m0_2 = composerImpl.m()
        val imageMaterialized = r0.a_2.d(composerImpl, imageModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, imageMeasurePolicy)
        f0.b_2.y(setLocals, composerImpl, imageLocals)
        if (composerImpl.O || composerImpl.L() != imageKey) {
            f1.o_2.o(imageKey, composerImpl, imageKey, setCompoundHash)
        }
        f0.b_2.y(setModifier, composerImpl, imageMaterialized)

        if (item.ingredient != null) {
            composerImpl.X(1295545759)
            r7.g_2.b(
                SingletonAsyncImagePainterKt.rememberAsyncImagePainter_19ie5dc(
                    ImageRequest.Builder(composerImpl.k(LocalContext) as Context)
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
            composerImpl.p(false)
        } else {
            composerImpl.X(1296074526)
            r7.g_2.b(
                p4.b_2.E(2131231075, 0, composerImpl),
                null,
                androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 10f),
                null,
                null,
                0.0f,
                composerImpl,
                432,
                120,
            )
            composerImpl.p(false)
        }
        composerImpl.p(true)

        val centerArrangement = I.l_2.e
        val start = r0.c_2.y
        // The text column also takes rowScope.b with 1.0f, and the 40f image size is passed on
        // through c_2.g.
        val textModifier = androidx.compose.foundation.layout.c_2.g(rowScope.b(modifierCompanion, 1.0f), imageSize, 0.0f, 2)
        val textMeasurePolicy: A_2 = y_2.a(centerArrangement, start, composerImpl, 54)

        // Emit the text column node
        val textKey = composerImpl.P
        val textLocals: m0_2 = composerImpl.m()
        val textMaterialized = r0.a_2.d(composerImpl, textModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, textMeasurePolicy)
        f0.b_2.y(setLocals, composerImpl, textLocals)
        if (composerImpl.O || composerImpl.L() != textKey) {
            f1.o_2.o(textKey, composerImpl, textKey, setCompoundHash)
        }
        f0.b_2.y(setModifier, composerImpl, textMaterialized)

        val name = item.name
        val nameColor = AppColors.primaryText
        val nameSize = Y2.h_2.U(14)
        val nameLineHeight = Y2.h_2.U(16)
        composerImpl.X(457482919)
        // The draw lambda is rebuilt when the item slot reads 32 or g reports a change in
        // finalProgress. Kotlin's Boolean or does not short-circuit, so g(finalProgress) runs on
        // every pass.
        val itemChanged = (dirty and 0x70) == 32
        val invalid = itemChanged or composerImpl.g(finalProgress)
        var rememberedDraw = composerImpl.L()
        if (invalid || rememberedDraw == empty) {
            rememberedDraw = ItemDrawLambdas(28, item, finalProgress)
            composerImpl.i0(rememberedDraw)
        }
        val nameDraw = rememberedDraw as C7.b_2<*, *>
        composerImpl.p(false)
        C4_2.b(
            name, androidx.compose.ui.draw.a_2.a(modifierCompanion, nameDraw), nameColor, nameSize, null, null, null,
            0L, null, null, nameLineHeight, 0, true, 0, 0, null, composerImpl, 24960, 3120, 251880,
        )

        val quantity = item.quantity
        val ingredient: RMGroceriesIngredient? = item.ingredient
        val unit = item.ingredient?.unit
        composerImpl.X(457504358)
        // The quantity line needs a non-null, non-empty quantity and a non-null ingredient. If
        // unit is null or L7.s_2.s0(unit) is true, quantity is shown alone. Otherwise quantity, a
        // single space and unit go through t2.a_2.A.
        if (quantity != null && quantity.length != 0 && ingredient != null) {
            val text = if (unit == null || L7.s_2.s0(unit)) quantity else t2.a_2.A(quantity, " ", unit)
            C4_2.b(
                text,
                null,
                AppColors.secondaryText,
                Y2.h_2.U(12),
                null,
                x_2.e,
                null,
                0L,
                null,
                null,
                Y2.h_2.U(10),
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
        // dirty shr 6 and 126 moves the checked slot (128/256) to 2/4 and the onCheckedChange slot
        // (1024/2048) to 16/32. For example, 128 plus 1024 becomes 2 + 16 = 18.
        app.ui3.W.a(
            checked,
            onCheckedChange,
            null,
            false,
            colors,
            composerImpl,
            dirty shr 6 and 126,
        )
        composerImpl.p(true)
        composerImpl.p(true)
    }

    // Let the runtime recompose this row on its own
    val scope: r0_2? = composerImpl.t()
    if (scope != null) {
        // The restart receives the caller's original changed value, not dirty.
        scope.d = GroceryItemRowRestart(modifier, item, checked, onCheckedChange, onClick, changed)
    }
}
