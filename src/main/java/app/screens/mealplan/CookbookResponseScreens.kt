package app.screens.mealplan


import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import app.ui3.R2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.FillElement
import com.pellafen.data.network.model.NetworkResponse
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import grid.GridContentLambda
import localization.getLocalizedString
import restart.RestartLambda
import theme.AppColors

/**
 * Renders a NetworkResponse as one of four states inside a full-size column: Loading, Error,
 * Success (empty or grid), or anything else including null, which leaves the column empty.
 */
abstract class CookbookResponseScreens {
    companion object {
        @JvmStatic
        fun CookbookResponseContent(
            response: NetworkResponse<*>?,
            onCookbookClick: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1224479338)
            // response contributes 4 when g(response) is true and 2 otherwise, and onCookbookClick
            // contributes 32 or 16. With neither reported and changed = 0, dirty = 2 or 16 = 18.
            val dirty = (if (composerImpl.changed(response)) 4 else 2) or changed or if (composerImpl.changedInstance(onCookbookClick)) 32 else 16
            // The mask keeps bits 1, 2 and 16. The branch needs exactly 2 and 16 set, bit 1 clear,
            // and B() true; in every other case the full body runs.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                // Outer column filling the available space
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composerImpl, 0)
                val columnHash = composerImpl.compositeKeyHashCode.hashCode()
                val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(fill)
                val nodeFactory = P0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = P0.j_2.f
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = P0.j_2.e
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setHash = P0.j_2.g
                // The hash is written when O is true or when the value from L() no longer matches
                // columnHash. An unchanged hash is not rewritten.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    f1.o_2.o(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
                val center = r0.c_2.e
                // Each branch passes its own integer to X and closes it with p(false). This keeps
                // the calls balanced whichever state is shown.
                if (response is NetworkResponse.Loading) {
                    composerImpl.startReplaceGroup(-1481427356)
                    // Centered progress indicator
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(center, false)
                    val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = composerImpl.materialize(fill)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
                    R2_2.a(null, AppColors.accent, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                    // p(true) closes the box opened by b0(), and p(false) closes the
                    // X(-1481427356) call.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else if (response is NetworkResponse.Error) {
                    composerImpl.startReplaceGroup(-1481133476)
                    // Centered error message
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(center, false)
                    val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = composerImpl.materialize(fill)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
                    // The error and empty states use the same colour, style and argument flags.
                    // They differ only in the string resource id.
                    val message = getLocalizedString(composerImpl, 2131951994)
                    val textStyle: androidx.compose.ui.text.TextStyle = (composerImpl.consume(M4_2.a) as androidx.compose.material3.Typography).j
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
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else if (response is NetworkResponse.Success) {
                    composerImpl.startReplaceGroup(-1480646001)
                    // data must be a List. A null or any other type makes this cast throw instead
                    // of rendering.
                    if ((response.data as List<*>).isEmpty()) {
                        composerImpl.startReplaceGroup(-1480627029)
                        // Centered empty-list message
                        val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(center, false)
                        val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                        val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val boxModifier = composerImpl.materialize(fill)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
                        val message = getLocalizedString(composerImpl, 2131953960)
                        val textStyle: androidx.compose.ui.text.TextStyle = (composerImpl.consume(M4_2.a) as androidx.compose.material3.Typography).j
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
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1480146715)
                        // Grid of cookbooks
                        val gridCells = L.a_2()
                        // The same 16 spacing feeds the content padding and both arrangements.
                        // Change all three together to keep the gaps uniform.
                        val spacing = 16f
                        val contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.b_2.a(spacing, 0.0f, 2)
                        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                        val gridModifier = I.d_2.k(modifier)
                        composerImpl.startReplaceGroup(1337739066)
                        // Rebuild the grid content when the callback or the response changed
                        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                        var content = composerImpl.rememberedValue()
                        // When L() returns androidx.compose.runtime.Composer.Empty, the lambda is built and stored with i0. Later
                        // passes reuse the stored one unless invalid is true.
                        if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                            content = GridContentLambda(4, response, onCookbookClick)
                            composerImpl.updateRememberedValue(content)
                        }
                        composerImpl.endReplaceGroup()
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
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    // A null response and any other state add nothing inside the column.
                    composerImpl.startReplaceGroup(-1479287922)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
            }
            // The restart lambda captures changed rather than dirty, along with both original
            // arguments. Nothing is stored when t() returns null.
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = RestartLambda(response, changed, 20, onCookbookClick)
            }
        }
    }

}
