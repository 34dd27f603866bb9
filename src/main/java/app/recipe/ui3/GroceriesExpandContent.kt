package app.recipe.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.readonly.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import D0.K_2

import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import I.y_2

import androidx.compose.ui.layout.MeasurePolicy

import app.ui3.C4_2
import app.ui3.S_2
import app.ui3.Y0_2

import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

import androidx.compose.ui.text.font.FontWeight

import Any
import androidx.compose.runtime.CompositionLocalMap

import grocerylist.GroceryListLambda
import groceryui.GroceriesListContent

import java.util.ArrayList

import Unit

import theme.AppColors

import y0.G_2

/**
 * Composable body for the groceries section: a header row with a title and a toggle, then the
 * groceries list animated in when expanded is true.
 */
class GroceriesExpandContent(
    @JvmField val expanded: Boolean,
    @JvmField val onExpandClick: Function1<*, *>,
    @JvmField val groceries: RMGroceries,
    @JvmField val onAddClick: Function1<*, *>,
    @JvmField val viewModel: RecipeListViewModel,
    @JvmField val onDismiss: Function1<*, *>,
) : Function3<z.u_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: z.u_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        val fillWidth: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f)
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(1214845721)
        // GroceryListLambda(4) is built only when the read value is the empty marker and is then
        // stored with i0, so later passes reuse the same draw block.
        var drawBlock = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (drawBlock === empty) {
            drawBlock = GroceryListLambda(4)
            composerImpl.updateRememberedValue(drawBlock)
        }
        composerImpl.endReplaceGroup()
        val drawModifier: androidx.compose.ui.Modifier = androidx.compose.ui.draw.a_2.a(fillWidth, drawBlock as Function1<*, *>)

        // Outer box
        val topStart: r0.j_2 = Alignment.TopStart
        val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(topStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier: androidx.compose.ui.Modifier = composerImpl.materialize(drawModifier)
        val constructor: Function0<Any?> = UiNodes.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: Function2<Any?, Any?, Any?> = UiNodes.SetMeasurePolicy
        UiNodes.set(setMeasurePolicy, composerImpl, boxPolicy)
        val setLocals: Function2<Any?, Any?, Any?> = UiNodes.SetResolvedCompositionLocals
        UiNodes.set(setLocals, composerImpl, boxLocals)
        val setCompositeKeyHash: Function2<Any?, Any?, Any?> = UiNodes.SetCompositeKeyHash
        // The key hash is written when O is set or when the read value differs from boxKeyHash; it
        // is skipped when they already match.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            UiNodes.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier: Function2<Any?, Any?, Any?> = UiNodes.SetModifier
        UiNodes.set(setModifier, composerImpl, boxModifier)

        // Column holding the header row and the expandable content
        val columnModifier: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f)
        val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = y_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, columnPolicy)
        UiNodes.set(setLocals, composerImpl, columnLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            UiNodes.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        UiNodes.set(setModifier, composerImpl, columnMaterialized)

        // Header row with title and expand toggle
        val rowModifier: androidx.compose.ui.Modifier = modifier.padding(16f.dp).background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), androidx.compose.ui.graphics.RectangleShape)
        val centerVertically: r0.i_2 = Alignment.CenterVertically
        // 8f spacing between the title and the toggle, with both centred vertically.
        val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, rowPolicy)
        UiNodes.set(setLocals, composerImpl, rowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            UiNodes.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        UiNodes.set(setModifier, composerImpl, rowMaterialized)
        C4_2.b(
            composerImpl.compose { stringResource(2131952171) }, null, AppColors.titleText, 14.sp, null, FontWeight.SemiBold, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058
        )

        // Toggle button
        val togglePadding: androidx.compose.ui.Modifier = modifier.padding(1f.dp)
        val toggleBackground = AppColors.toggleBackground
        val shape: Q.d_2 = androidx.compose.foundation.shape.CircleShape
        val toggleModifier: androidx.compose.ui.Modifier =
            togglePadding.background(androidx.compose.ui.graphics.Color(toggleBackground.toULong()), shape).clip(shape)
        composerImpl.startReplaceGroup(808223726)
        // S_2 captures expanded. It is rebuilt when either check flags a change, or when nothing
        // has been stored yet. A reused instance would otherwise keep an old expanded value.
        val invalid = composerImpl.changed(onExpandClick) or composerImpl.changed(expanded)
        var onToggle = composerImpl.rememberedValue()
        if (invalid || onToggle === empty) {
            onToggle = S_2(onExpandClick, expanded, 1)
            composerImpl.updateRememberedValue(onToggle)
        }
        @Suppress("UNCHECKED_CAST")
        val toggleAction = onToggle as () -> Unit
        composerImpl.endReplaceGroup()
        // The toggle box is clickable across its whole area, not just the icon, because the click
        // is applied to its modifier.
        val clickableModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.e(toggleModifier, null, toggleAction, 7)
        val toggleBoxPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(topStart, false)
        val toggleKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val toggleLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val toggleMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(clickableModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        UiNodes.set(setMeasurePolicy, composerImpl, toggleBoxPolicy)
        UiNodes.set(setLocals, composerImpl, toggleLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != toggleKeyHash) {
            UiNodes.setCompositeKeyHash(toggleKeyHash, composerImpl, toggleKeyHash, setCompositeKeyHash)
        }
        UiNodes.set(setModifier, composerImpl, toggleMaterialized)

        // Arrow up when expanded (built once and cached), arrow down otherwise
        val icon: androidx.compose.ui.graphics.vector.ImageVector
        if (expanded) {
            // The up arrow is built once, stored in a static field, and reused on every later
            // expanded pass. Only the down arrow comes from a.a_2.F() each time.
            var arrowUp = android.support.v4.media.session.b_2.b
            if (arrowUp == null) {
                // The vector uses a 24 by 24 viewport. The icon is then drawn at 18f, so it is
                // scaled down.
                val builder = D0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = K_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(y0.n.b)
                val path = ArrayList<Any?>(32)
                path.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 15.41f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 10.83f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.59f, 4.58f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(18.0f, 14.0f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, -6.0f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f))
                path.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                D0.e_2.a(builder, path, fill)
                arrowUp = builder.b()
                android.support.v4.media.session.b_2.b = arrowUp
            }
            icon = arrowUp
        } else {
            icon = a.a_2.F()
        }
        Y0_2.b(icon, null, modifier.size(18f.dp), 0L, composerImpl, 432, 8)
        // There are four p(true) calls in this method, one for each b0() block: outer box, column,
        // header row and toggle box. Keep the counts equal when adding or removing a block. These
        // two close the toggle box and the header row before the animated content is added to the
        // column.
        composerImpl.endNode()
        composerImpl.endNode()
        // The visibility of GroceriesListContent follows expanded, so the list sits below the
        // header inside the same column.
        androidx.compose.animation.b_2.b(
            expanded, null, null, null, null,
            androidx.compose.runtime.internal.composableLambdaInstance(464831424, true, GroceriesListContent(groceries, onAddClick, viewModel, onDismiss, 7)),
            composerImpl, 1572870, 30
        )
        // These close the column and the outer box, in that order.
        composerImpl.endNode()
        composerImpl.endNode()
        return Unit
    }
}
