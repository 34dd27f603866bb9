package app.cookbook.screen2

import I.A_2
import I.t0_2
import I.y_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.e2_2
import app.ui3.t3
import app.text.N_2
import actions.CookbookCallback
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import dialogs.ConfirmationDialogs
import e1.x_2
import f0.W
import f0.b0_2
import f0.b1_2
import f0.m0_2
import n7.C_2
import app.readonly.F_2
import screens.ComposableContent
import toolbar.StatelessAction

/**
 * Body of the cookbook screen placed inside the scaffold's inner padding, with its dialogs and sheet.
 */
class CookbookScreenContent(
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val cookbook: Cookbook,
    @JvmField val onDeleted: Function0<*>,
    @JvmField val sheetState: t3,
    @JvmField val recipes: List<*>,
    @JvmField val isRefreshing: Boolean,
    @JvmField val onRefresh: Function0<*>,
    @JvmField val editing: b0_2,
    @JvmField val selectionMode: b0_2,
    @JvmField val selectedItems: b0_2,
    @JvmField val onSelectionAction: C7.b_2,
    @JvmField val showConfirmation: b0_2,
    @JvmField val showSheet: b0_2,
    @JvmField val response: NetworkResponse.Success<*>,
    @JvmField val showProgress: b0_2,
) : C7.e_2 {

    /**
     * Two nested columns are built here. The outer one takes the scaffold's innerPadding, and the
     * inner one holds the header and the recipe list. The dialogs and the sheet are emitted after
     * the inner column.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val innerPadding = padding as t0_2
        val composerRef = composer as f0.l_2
        val changedFlags = (changed as Number).toInt()
        // The low bits are filled in only when the caller left bits 0x6 clear. For example,
        // changed = 0 becomes 4 when g(innerPadding) is true and 2 otherwise, while changed = 2 or
        // 4 passes through unchanged.
        val flags = if ((changedFlags and 6) == 0) changedFlags or (if ((composerRef as f0.p_2).g(innerPadding)) 4 else 2) else changedFlags
        // The skip path needs the 0x13 bits to equal 18, so bit 16 must be set. A 4 set above for
        // innerPadding never skips.
        if ((flags and 0x13) == 18 && (composerRef as f0.p_2).B()) {
            composerRef.R()
        } else {
            val modifier = r0.o_2.a
            val columnModifier: r0.r_2 = androidx.compose.foundation.layout.b_2.i(modifier, innerPadding).then(androidx.compose.foundation.layout.c_2.c)
            val arrangement: I.e_2 = I.l_2.c
            val alignment: r0.h_2 = r0.c_2.y
            val measurePolicy: A_2 = y_2.a(arrangement, alignment, composerRef, 0)
            val composerImpl = composerRef as f0.p_2
            val hash = composerImpl.P
            val localMap: m0_2 = composerImpl.m()
            val materialized: r0.r_2 = r0.a_2.d(composerRef, columnModifier)
            val constructor: P0.i_2 = P0.j_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy: P0.h_2 = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composerRef, measurePolicy)
            val setLocalMap: P0.h_2 = P0.j_2.e
            f0.b_2.y(setLocalMap, composerRef, localMap)
            val setHash: P0.h_2 = P0.j_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                f1.o_2.o(hash, composerImpl, hash, setHash)
            }
            val setModifier: P0.h_2 = P0.j_2.d
            f0.b_2.y(setModifier, composerRef, materialized)

            // Inner column with horizontal padding.
            val contentModifier: r0.r_2 = androidx.compose.foundation.layout.b_2.l(modifier, 20f, 0.0f, 2)
            val contentPolicy: A_2 = y_2.a(arrangement, alignment, composerRef, 0)
            val contentHash = composerImpl.P
            val contentLocalMap: m0_2 = composerImpl.m()
            val contentMaterialized: r0.r_2 = r0.a_2.d(composerRef, contentModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composerRef, contentPolicy)
            f0.b_2.y(setLocalMap, composerRef, contentLocalMap)
            if (composerImpl.O || composerImpl.L() != contentHash) {
                f1.o_2.o(contentHash, composerImpl, contentHash, setHash)
            }
            f0.b_2.y(setModifier, composerRef, contentMaterialized)
            composerImpl.X(309967795)
            // The title and recipe count are hidden while editing or in selection mode.
            if (!(editing.value as Boolean) && !(selectionMode.value as Boolean)) {
                composerImpl.X(309970309)
                // Uncategorized cookbooks show a fixed string resource in place of their own
                // title.
                val title = if (cookbook.type == CookbookType.UNCATEGORIZED) K7.n.F(composerRef, 2131951890) else cookbook.title
                composerImpl.p(false)
                val typographyLocal: b1_2 = M4_2.a
                val titleStyle: N_2 = (composerImpl.k(typographyLocal) as L4_2).g
                val titleWeight: x_2 = x_2.s
                C4_2.b(title, androidx.compose.foundation.layout.b_2.n(modifier, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerRef, 1572912, 0, 131004)
                // Exactly one recipe uses the singular resource; zero, and two or more, use the
                // other one.
                val countRes = if (recipes.size == 1) 2131951872 else 2131951871
                val formatArgs = arrayOf<Any?>(recipes.size)
                composerImpl.k(AndroidCompositionLocals_androidKt.a)
                // recipes.size feeds getString and then String.format again on the converted text,
                // and String.format uses the default locale.
                val countText = String.format(
                    (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                        .resources.getString(countRes, *formatArgs).convertPositionalPlaceholders(),
                    *arrayOf<Any?>(recipes.size))
                val countStyle: N_2 = (composerImpl.k(typographyLocal) as L4_2).l
                C4_2.b(countText, null, y0.n.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composerRef, 384, 0,
                    131066)
                I.d_2.d(composerRef, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
            }
            composerImpl.p(false)
            // Only the non-empty branch receives isRefreshing and onRefresh. An empty cookbook
            // shows EmptyCookbookContent, which gets only the editing flag.
            if (recipes.isEmpty()) {
                composerImpl.X(1020239537)
                CookbookScreenHelpers.EmptyCookbookContent(editing.value as Boolean, composerRef, 0)
                composerImpl.p(false)
            } else {
                composerImpl.X(1020364033)
                val listContent: n0.c_2 = n0.i_2.d(942640016, ComposableContent(selectedItems, recipes, onSelectionAction, selectionMode), composerRef)
                H0.c_2.j(isRefreshing, onRefresh, null, null, null, null, listContent, composerRef, 1572864)
                composerImpl.p(false)
            }
            composerImpl.p(true)
            composerImpl.X(1035853232)
            val empty: W = f0.k_2.a
            // Each overlay reads its own holder, so the confirmation, the sheet and the progress
            // dialog can be shown together.
            if (showConfirmation.value as Boolean) {
                composerImpl.X(1035856319)
                var cached = composerImpl.L()
                if (cached === empty) {
                    // Action 2 sets showConfirmation to false.
                    cached = CookbookActionCallback(showConfirmation, 2)
                    composerImpl.i0(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.p(false)
                composerImpl.X(1035858764)
                // Only the confirm callback is rebuilt when any check on viewModel, cookbook or
                // onDeleted is true. The dismiss above is built once.
                val invalid = composerImpl.i(viewModel) or composerImpl.i(cookbook) or composerImpl.g(onDeleted)
                var cachedConfirm = composerImpl.L()
                if (invalid || cachedConfirm === empty) {
                    cachedConfirm = CookbookCallback(viewModel, cookbook, onDeleted, 20, false)
                    composerImpl.i0(cachedConfirm)
                }
                val onConfirm = cachedConfirm as C7.b_2
                composerImpl.p(false)
                ConfirmationDialogs.ConfirmationDialog(6, onConfirm, composerRef, onDismiss)
            }
            composerImpl.p(false)
            composerImpl.X(1035870867)
            if (showSheet.value as Boolean) {
                val sheetColor = y0.n.d
                composerImpl.X(1035876075)
                var cached = composerImpl.L()
                if (cached === empty) {
                    // Action 3 sets showSheet to false; the sheet content also receives showSheet.
                    cached = CookbookActionCallback(showSheet, 3)
                    composerImpl.i0(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.p(false)
                val sheetContent: n0.c_2 = n0.i_2.d(-1180385594, ComposableContent(response, viewModel, cookbook, showSheet), composerRef)
                e2_2.a(onDismiss, null, sheetState, 0.0f, false, null, sheetColor, 0L, 0.0f, 0L, null, null, null, sheetContent, composerRef, 1572870,
                    8122)
            }
            composerImpl.p(false)
            composerImpl.X(1035904639)
            if (showProgress.value as Boolean) {
                composerImpl.X(1035906380)
                var cached = composerImpl.L()
                if (cached === empty) {
                    // Unlike the other overlays, this dismiss action is given no holder, so
                    // showProgress is not passed to it.
                    cached = StatelessAction(21)
                    composerImpl.i0(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.p(false)
                F_2.c(onDismiss, null, CookbookComposableSingletons.progressDialogContent, composerRef, 390, 2)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return C_2.a
    }
}
