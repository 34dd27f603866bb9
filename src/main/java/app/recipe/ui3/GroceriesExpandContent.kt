package app.recipe.ui3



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
    @JvmField val onExpandClick: kotlin.jvm.functions.Function1<*, *>,
    @JvmField val groceries: RMGroceries,
    @JvmField val onAddClick: kotlin.jvm.functions.Function1<*, *>,
    @JvmField val viewModel: RecipeListViewModel,
    @JvmField val onDismiss: kotlin.jvm.functions.Function1<*, *>,
) : kotlin.jvm.functions.Function3<z.u_2, androidx.compose.runtime.Composer, Int, Unit> {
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
        val drawModifier: androidx.compose.ui.Modifier = androidx.compose.ui.draw.a_2.a(fillWidth, drawBlock as kotlin.jvm.functions.Function1<*, *>)

        // Outer box
        val topStart: r0.j_2 = r0.c_2.a
        val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(topStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier: androidx.compose.ui.Modifier = composerImpl.materialize(drawModifier)
        val constructor: kotlin.jvm.functions.Function0 = P0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: kotlin.jvm.functions.Function2 = P0.j_2.f
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        val setLocals: kotlin.jvm.functions.Function2 = P0.j_2.e
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
        val setCompositeKeyHash: kotlin.jvm.functions.Function2 = P0.j_2.g
        // The key hash is written when O is set or when the read value differs from boxKeyHash; it
        // is skipped when they already match.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            f1.o_2.o(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier: kotlin.jvm.functions.Function2 = P0.j_2.d
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)

        // Column holding the header row and the expandable content
        val columnModifier: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f)
        val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = y_2.a(I.l_2.c, r0.c_2.y, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            f1.o_2.o(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)

        // Header row with title and expand toggle
        val rowModifier: androidx.compose.ui.Modifier = modifier.padding(16f.dp).background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), androidx.compose.ui.graphics.RectangleShape)
        val centerVertically: r0.i_2 = r0.c_2.w
        // 8f spacing between the title and the toggle, with both centred vertically.
        val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = A0_2.a(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            f1.o_2.o(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
        C4_2.b(
            K7.n.F(composerImpl, 2131952171), null, AppColors.titleText, 14.sp, null, androidx.compose.ui.text.font.FontWeight.t, null, 0L, null,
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
        val toggleBoxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(topStart, false)
        val toggleKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val toggleLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val toggleMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(clickableModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(toggleBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(toggleLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != toggleKeyHash) {
            f1.o_2.o(toggleKeyHash, composerImpl, toggleKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(toggleMaterialized, setModifier)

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
