/*
 * Renders one of four states of a nullable NetworkResponse inside a column that fills the
 * available space: a centered indicator while Loading, a centered localized message on Error or on
 * a Success whose list is empty, and a spaced grid when the list has items. The single entry point
 * merges its two arguments into a dirty mask, may skip the whole body, and otherwise builds the
 * column and one child node per branch with the same policy, locals, hash and modifier steps. Grid
 * item content is cached as a GridContentLambda holding the response and click callback. A
 * RestartLambda capturing the same arguments is attached at the end to the scope returned by t().
 */
package app.screens.mealplan

import I.v0_2
import N0.M_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.R2_2
import app.text.N_2
import androidx.compose.foundation.layout.FillElement
import com.pellafen.data.network.model.NetworkResponse
import f0.m0_2
import f0.r0_2
import grid.GridContentLambda
import localization.getLocalizedString
import restart.RestartLambda
import theme.AppColors

abstract class CookbookResponseScreens {
    companion object {
        /**
         * The composer is cast to f0.p_2 without a check, so any other implementation throws at
         * once; changed is a caller-supplied bit mask merged into dirty below.
         */
        @JvmStatic
        fun CookbookResponseContent(
            response: NetworkResponse<*>?,
            onCookbookClick: (Any?) -> Unit,
            composer: f0.l_2,
            changed: Int,
        ) {
            val composerImpl = composer as f0.p_2
            composerImpl.Z(1224479338)
            // Each argument adds its own bits: response adds 4 when g reports it and 2 otherwise,
            // onCookbookClick adds 32 or 16 through i, and changed is ORed in as it is. For
            // example, an unreported response and callback with changed 0 give 2 or 16 = 18.
            val dirty = (if (composerImpl.g(response)) 4 else 2) or changed or if (composerImpl.i(onCookbookClick)) 32 else 16
            // 0x13 keeps bits 0, 1 and 4, so the test holds only when bits 1 and 4 are set and bit
            // 0 is clear. Then, if B() also returns true, R() runs instead of the body. A new
            // response with changed 0 gives 4 or 16 = 20, masked to 16, so the body runs.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.R()
            } else {
                // This base modifier is used only to build the grid modifier; the column and the
                // boxes use fill instead.
                val modifier = r0.o_2.a
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                // Outer column filling the available space
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composerImpl, 0)
                // The hash from P and the locals from m() are read before b0() opens the node, and
                // are written into it just after.
                val columnHash = composerImpl.P
                val columnLocals: m0_2 = composerImpl.m()
                val columnModifier = r0.a_2.d(composerImpl, fill)
                val nodeFactory = P0.j_2.b
                // b0() opens the column node, which the p(true) at the end of this block closes.
                // When O is true the node is created from nodeFactory, otherwise l0() is called.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composerImpl, columnLocals)
                val setHash = P0.j_2.g
                // Measure policy and locals are always set, but the hash step runs only when O is
                // true or L() differs from the captured hash. Every box below repeats these steps
                // in the same order with its own values.
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    f1.o_2.o(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composerImpl, columnModifier)
                // One alignment value is shared by the three boxed branches, so the indicator and
                // both messages are positioned alike.
                val center = r0.c_2.e
                // Exactly one branch runs, and each opens its own X key group that it closes with
                // p(false), so a new branch must keep that pairing.
                if (response is NetworkResponse.Loading) {
                    composerImpl.X(-1481427356)
                    // Centered progress indicator
                    val boxPolicy: M_2 = I.q_2.d(center, false)
                    val boxHash = composerImpl.P
                    val boxLocals: m0_2 = composerImpl.m()
                    val boxModifier = r0.a_2.d(composerImpl, fill)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
                    f0.b_2.y(setLocals, composerImpl, boxLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, boxModifier)
                    R2_2.a(null, AppColors.accent, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                    // The order mirrors the opening: p(true) closes the box node from b0(), then
                    // p(false) closes the X group.
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else if (response is NetworkResponse.Error) {
                    composerImpl.X(-1481133476)
                    // Centered error message
                    val boxPolicy: M_2 = I.q_2.d(center, false)
                    val boxHash = composerImpl.P
                    val boxLocals: m0_2 = composerImpl.m()
                    val boxModifier = r0.a_2.d(composerImpl, fill)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
                    f0.b_2.y(setLocals, composerImpl, boxLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, boxModifier)
                    // The Error and empty-list branches build identical boxes and text calls; they
                    // differ only in the resource id passed here.
                    val message = getLocalizedString(composerImpl, 2131951994)
                    // The style is the j field of the value read through k(M4_2.a), which must be
                    // an L4_2, or the cast throws.
                    val textStyle: N_2 = (composerImpl.k(M4_2.a) as L4_2).j
                    C4_2.b(
                        message,
                        null,
                        AppColors.secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composerImpl,
                        384,
                        0,
                        131066
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else if (response is NetworkResponse.Success) {
                    composerImpl.X(-1480646001)
                    // data must be a List, or the cast throws ClassCastException; an empty list
                    // shows the message instead of the grid.
                    if ((response.data as List<*>).isEmpty()) {
                        composerImpl.X(-1480627029)
                        // Centered empty-list message
                        val boxPolicy: M_2 = I.q_2.d(center, false)
                        val boxHash = composerImpl.P
                        val boxLocals: m0_2 = composerImpl.m()
                        val boxModifier = r0.a_2.d(composerImpl, fill)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composerImpl, boxPolicy)
                        f0.b_2.y(setLocals, composerImpl, boxLocals)
                        if (composerImpl.O || composerImpl.L() != boxHash) {
                            f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                        }
                        f0.b_2.y(setModifier, composerImpl, boxModifier)
                        val message = getLocalizedString(composerImpl, 2131953960)
                        val textStyle: N_2 = (composerImpl.k(M4_2.a) as L4_2).j
                        C4_2.b(
                            message,
                            null,
                            AppColors.secondaryText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composerImpl,
                            384,
                            0,
                            131066
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-1480146715)
                        // Grid of cookbooks
                        val gridCells = L.a_2()
                        // One spacing value feeds the padding and both arrangements, so the gaps
                        // between cells match the padding.
                        val spacing = 16f
                        val contentPadding: v0_2 = androidx.compose.foundation.layout.b_2.a(spacing, 0.0f, 2)
                        val verticalArrangement = I.l_2.h(spacing)
                        val horizontalArrangement = I.l_2.h(spacing)
                        val gridModifier = I.d_2.k(modifier)
                        composerImpl.X(1337739066)
                        // Rebuild the grid content when the callback or the response changed
                        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                        var content = composerImpl.L()
                        // On the first pass L() returns the sentinel f0.k_2.a, so content is
                        // created even when invalid is false; later passes reuse the stored
                        // lambda.
                        if (invalid || content === f0.k_2.a) {
                            content = GridContentLambda(4, response, onCookbookClick)
                            composerImpl.i0(content)
                        }
                        // This closes the X(1337739066) group around the cached content before the
                        // grid is emitted.
                        composerImpl.p(false)
                        // The cached lambda is passed as the grid's content, cast to Function1; a
                        // stale lambda would render an older response.
                        r7.g_2.e(
                            gridCells,
                            gridModifier,
                            null,
                            contentPadding,
                            horizontalArrangement,
                            verticalArrangement,
                            null,
                            false,
                            null,
                            content as Function1<*, *>,
                            composerImpl,
                            1772544,
                            0,
                            916
                        )
                        composerImpl.p(false)
                    }
                    // This closes the Success group for both the empty-list and grid paths.
                    composerImpl.p(false)
                } else {
                    // A null response or any other subtype opens and closes an empty group,
                    // leaving the column without children.
                    composerImpl.X(-1479287922)
                    composerImpl.p(false)
                }
                // This closes the column node opened by b0() before the branch chain.
                composerImpl.p(true)
            }
            // t() may return null, in which case nothing is attached. The lambda receives the
            // original changed value rather than dirty.
            val scope: r0_2? = composerImpl.t()
            if (scope != null) {
                scope.d = RestartLambda(response, changed, 20, onCookbookClick)
            }
        }
    }

}
