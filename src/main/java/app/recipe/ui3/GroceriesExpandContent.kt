/*
 * Builds an expandable groceries panel: an outer box drawn with a cached draw block holds a column
 * whose first child is a header row, with a title and a tappable arrow box, and whose second child
 * is an animated section that receives expanded and hosts GroceriesListContent. The expanded flag
 * belongs to the caller, since the toggle only wraps onExpandClick with the current value. Each
 * layout node repeats one fixed sequence: b0, l or l0, then measure policy, locals, key hash and
 * modifier. The four b0 calls are matched by four p(true) calls at the end, and that order must be
 * kept.
 */
package app.recipe.ui3

import D0.K_2

import I.A0_2
import I.A_2
import I.C0_2
import I.y_2

import N0.M_2

import app.ui3.C4_2
import app.ui3.S_2
import app.ui3.Y0_2

import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel

import e1.x_2

import f0.W
import f0.m0_2

import grocerylist.GroceryListLambda
import groceryui.GroceriesListContent

import java.util.ArrayList

import n7.C_2

import theme.AppColors

import y0.G_2

/**
 * Every constructor value is read in invoke, and the last four are only handed through to
 * GroceriesListContent.
 */
class GroceriesExpandContent(
    @JvmField val expanded: Boolean,
    @JvmField val onExpandClick: C7.b_2<*, *>,
    @JvmField val groceries: RMGroceries,
    @JvmField val onAddClick: C7.b_2<*, *>,
    @JvmField val viewModel: RecipeListViewModel,
    @JvmField val onDismiss: C7.b_2<*, *>,
) : C7.e_2<z.u_2, f0.l_2, Int, C_2> {
    /**
     * Emits the whole panel on each call and returns the shared C_2.a value; scope is never read.
     */
    override fun invoke(scope: z.u_2, composer: f0.l_2, changed: Int): C_2 {
        val modifier: r0.o_2 = r0.o_2.a
        val fillWidth: r0.r_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val composerImpl = composer as f0.p_2
        composerImpl.X(1214845721)
        // The stored value is compared by identity with the sentinel f0.k_2.a, and a new
        // GroceryListLambda(4) is created and passed to i0 only on a match, so later calls reuse
        // the stored instance.
        var drawBlock = composerImpl.L()
        val empty: W = f0.k_2.a
        if (drawBlock === empty) {
            drawBlock = GroceryListLambda(4)
            composerImpl.i0(drawBlock)
        }
        composerImpl.p(false)
        // The draw block is attached on top of fillWidth, so it applies to the outer box only.
        val drawModifier: r0.r_2 = androidx.compose.ui.draw.a_2.a(fillWidth, drawBlock as C7.b_2<*, *>)

        // Outer box
        val topStart: r0.j_2 = r0.c_2.a
        val boxPolicy: M_2 = I.q_2.d(topStart, false)
        val boxKeyHash = composerImpl.P
        val boxLocals: m0_2 = composerImpl.m()
        val boxModifier: r0.r_2 = r0.a_2.d(composerImpl, drawModifier)
        val constructor: P0.i_2 = P0.j_2.b
        composerImpl.b0()
        // O selects between l(constructor) and l0; both paths then run the same setter calls
        // below.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy: P0.h_2 = P0.j_2.f
        f0.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
        val setLocals: P0.h_2 = P0.j_2.e
        f0.b_2.y(setLocals, composerImpl, boxLocals)
        val setCompositeKeyHash: P0.h_2 = P0.j_2.g
        // The key hash is written when O is set or the stored value differs from boxKeyHash, which
        // avoids rewriting an unchanged hash on every call.
        if (composerImpl.O || composerImpl.L() != boxKeyHash) {
            f1.o_2.o(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier: P0.h_2 = P0.j_2.d
        f0.b_2.y(setModifier, composerImpl, boxModifier)

        // Column holding the header row and the expandable content
        val columnModifier: r0.r_2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        // The arguments I.l_2.c and r0.c_2.y set how the header row and the animated section are
        // placed inside the column.
        val columnPolicy: A_2 = y_2.a(I.l_2.c, r0.c_2.y, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals: m0_2 = composerImpl.m()
        val columnMaterialized: r0.r_2 = r0.a_2.d(composerImpl, columnModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, columnPolicy)
        f0.b_2.y(setLocals, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            f1.o_2.o(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        f0.b_2.y(setModifier, composerImpl, columnMaterialized)

        // Header row with title and expand toggle
        val rowModifier: r0.r_2 = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.b_2.j(modifier, 16f), y0.n.d, G_2.a
        )
        val centerVertically: r0.i_2 = r0.c_2.w
        // The 8f passed to I.l_2.h spaces the title from the toggle box, and centerVertically
        // aligns them in the row.
        val rowPolicy: C0_2 = A0_2.a(I.l_2.h(8f), centerVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.P
        val rowLocals: m0_2 = composerImpl.m()
        val rowMaterialized: r0.r_2 = r0.a_2.d(composerImpl, rowModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, rowPolicy)
        f0.b_2.y(setLocals, composerImpl, rowLocals)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            f1.o_2.o(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        f0.b_2.y(setModifier, composerImpl, rowMaterialized)
        // The title text comes from resource 2131952171 at size 14, in AppColors.titleText and
        // weight x_2.t.
        C4_2.b(
            K7.n.F(composerImpl, 2131952171), null, AppColors.titleText, Y2.h_2.U(14), null, x_2.t, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058
        )

        // Toggle button
        val togglePadding: r0.r_2 = androidx.compose.foundation.layout.b_2.j(modifier, 1f)
        val toggleBackground = AppColors.toggleBackground
        val shape: Q.d_2 = Q.e_2.a
        // The same shape is passed both to the background and to Y4.i_2.q, so the background and
        // the outer call follow one outline.
        val toggleModifier: r0.r_2 =
            Y4.i_2.q(androidx.compose.foundation.a_2.b(togglePadding, toggleBackground, shape), shape)
        composerImpl.X(808223726)
        // The stored toggle is rebuilt when onExpandClick or expanded has changed; for example,
        // when expanded goes from false to true, h(expanded) reports a change and a new S_2
        // captures true.
        val invalid = composerImpl.g(onExpandClick) or composerImpl.h(expanded)
        var onToggle = composerImpl.L()
        if (invalid || onToggle === empty) {
            onToggle = S_2(onExpandClick, expanded, 1)
            composerImpl.i0(onToggle)
        }
        @Suppress("UNCHECKED_CAST")
        val toggleAction = onToggle as () -> Unit
        composerImpl.p(false)
        // The cached toggleAction becomes the click handler of the arrow box, so the whole box
        // reacts to taps.
        val clickableModifier: r0.r_2 = androidx.compose.foundation.a_2.e(toggleModifier, null, toggleAction, 7)
        val toggleBoxPolicy: M_2 = I.q_2.d(topStart, false)
        val toggleKeyHash = composerImpl.P
        val toggleLocals: m0_2 = composerImpl.m()
        val toggleMaterialized: r0.r_2 = r0.a_2.d(composerImpl, clickableModifier)
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        f0.b_2.y(setMeasurePolicy, composerImpl, toggleBoxPolicy)
        f0.b_2.y(setLocals, composerImpl, toggleLocals)
        if (composerImpl.O || composerImpl.L() != toggleKeyHash) {
            f1.o_2.o(toggleKeyHash, composerImpl, toggleKeyHash, setCompositeKeyHash)
        }
        f0.b_2.y(setModifier, composerImpl, toggleMaterialized)

        // Arrow up when expanded (built once and cached), arrow down otherwise
        val icon: D0.g_2
        // The icon follows the expanded value passed in, not any internal state, so a tap changes
        // it only after the caller passes a new value.
        if (expanded) {
            var arrowUp = android.support.v4.media.session.b_2.b
            // The up arrow is stored in the static field b_2.b, so the path below is built once
            // per process and every later expanded call reuses it.
            if (arrowUp == null) {
                val builder = D0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = K_2.a
                val fill = y0.M_2(y0.n.b)
                val path = ArrayList<Any?>(32)
                path.add(D0.p_2(7.41f, 15.41f))
                path.add(D0.o_2(12.0f, 10.83f))
                path.add(D0.w_2(4.59f, 4.58f))
                path.add(D0.o_2(18.0f, 14.0f))
                path.add(D0.w_2(-6.0f, -6.0f))
                path.add(D0.w_2(-6.0f, 6.0f))
                path.add(D0.l_2.c)
                D0.e_2.a(builder, path, fill)
                arrowUp = builder.b()
                android.support.v4.media.session.b_2.b = arrowUp
            }
            icon = arrowUp
        } else {
            // When collapsed, the icon comes from a.a_2.F() and no path is built here.
            icon = a.a_2.F()
        }
        // The icon is drawn at size 18f inside the 1f-padded toggle box.
        Y0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composerImpl, 432, 8)
        composerImpl.p(true)
        composerImpl.p(true)
        // The list content receives expanded as its first argument, and it is emitted after two
        // p(true) calls but before the last two, so it follows the header row as the column's
        // second child.
        androidx.compose.animation.b_2.b(
            expanded, null, null, null, null,
            n0.i_2.d(464831424, GroceriesListContent(groceries, onAddClick, viewModel, onDismiss, 7), composerImpl),
            composerImpl, 1572870, 30
        )
        composerImpl.p(true)
        composerImpl.p(true)
        // Always returns the same C_2.a value; all of the output happens through composerImpl.
        return C_2.a
    }
}
