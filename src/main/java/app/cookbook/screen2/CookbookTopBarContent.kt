package app.cookbook.screen2

import app.ui3.z_2
import actions.CookbookAction
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import f0.W
import f0.b0_2
import more.MoreMenuContent
import n7.C_2
import screens.ComposableContent
import screens.StateAction
import toolbar.ToolbarAction
import y0.G_2

/**
 * Actions of the cookbook top app bar: editing, selection and overflow menus.
 */
class CookbookTopBarContent(
    @JvmField val titleState: b0_2,
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val readOnly: Boolean,
    @JvmField val cookbook: Cookbook,
    @JvmField val editing: b0_2,
    @JvmField val titleFocused: b0_2,
    @JvmField val selectionMode: b0_2,
    @JvmField val menuExpanded: b0_2,
    @JvmField val selectedItems: b0_2,
    @JvmField val onSelectionAction: C7.b_2,
    @JvmField val refreshing: b0_2,
    @JvmField val showConfirmation: b0_2,
    @JvmField val showSheet: b0_2,
) : C7.e_2 {

    /**
     * Editing is tested first, so while editing only the done button shows, even if selectionMode
     * is also true. Outside editing, selection mode shows the selection menu. Otherwise editable
     * cookbooks get edit plus overflow, and read-only ones get only the overflow.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as f0.l_2
        val changedFlags = (changed as Number).toInt()
        // The skip path needs the 0x11 bits of changedFlags to be exactly 16 and B() to agree. Any
        // other combination rebuilds the bar.
        if ((changedFlags and 0x11) == 16 && (composerRef as f0.p_2).B()) {
            composerRef.R()
        } else {
            val isEditing = editing.value as Boolean
            val empty: W = f0.k_2.a
            if (isEditing) {
                val composerImpl = composerRef as f0.p_2
                composerImpl.X(2034085930)
                composerImpl.X(1035448407)
                // The non-short-circuit or keeps both checks running on every pass.
                val invalid = composerImpl.g(titleState) or composerImpl.i(viewModel)
                var cached = composerImpl.L()
                if (invalid || cached === empty) {
                    // editing and titleFocused are not in the rebuild check, so the action keeps
                    // the holders from the pass that built it.
                    cached = ToolbarAction(titleState, viewModel, editing, titleFocused)
                    composerImpl.i0(cached)
                }
                val onClick = cached as Function0<*>
                composerImpl.p(false)
                z_2.e(onClick, null, false, null, null, CookbookComposableSingletons.doneIcon, composerImpl, 1572864, 62)
                composerImpl.p(false)
            } else {
                val inSelection = selectionMode.value as Boolean
                val shape: s5.f_2 = G_2.a
                val modifier = r0.o_2.a
                if (inSelection) {
                    val composerImpl = composerRef as f0.p_2
                    composerImpl.X(2034828690)
                    composerImpl.X(1035470778)
                    var cached = composerImpl.L()
                    // No inputs enter this check. The action is built once, on the pass where the
                    // slot is empty, and is reused after that; it captures only menuExpanded.
                    if (cached === empty) {
                        cached = StateAction(menuExpanded, 26)
                        composerImpl.i0(cached)
                    }
                    val onClick = cached as Function0<*>
                    composerImpl.p(false)
                    z_2.e(onClick, null, false, null, null, CookbookComposableSingletons.selectionMenuIcon, composerImpl, 1572870, 62)
                    val expanded = menuExpanded.value as Boolean
                    composerImpl.X(1035485435)
                    var cachedDismiss = composerImpl.L()
                    if (cachedDismiss === empty) {
                        cachedDismiss = StateAction(menuExpanded, 27)
                        composerImpl.i0(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Function0<*>
                    composerImpl.p(false)
                    val menuModifier: r0.r_2 = androidx.compose.foundation.a_2.b(modifier, y0.n.d, shape)
                    // The menu's visibility comes from menuExpanded as read in this pass. The
                    // dropdown items receive that same menuExpanded holder together with
                    // selectionMode.
                    a0.o_2.a(expanded, onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        n0.i_2.d(-130146373, CookbookDropdownContent(readOnly, viewModel, cookbook, selectedItems, onSelectionAction, refreshing, menuExpanded, selectionMode), composerImpl),
                        composerImpl, 432, 2040)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composerRef as f0.p_2
                    composerImpl.X(2038545838)
                    // Read-only cookbooks get no edit button, and their overflow menu uses
                    // MoreMenuContent instead of ComposableContent.
                    if (!readOnly) {
                        composerImpl.X(2038562082)
                        composerImpl.X(1035590617)
                        // The non-short-circuit or runs all three checks on each pass. editing and
                        // titleFocused stay as first captured.
                        val invalid = composerImpl.g(titleState) or composerImpl.i(viewModel) or composerImpl.i(cookbook)
                        var cached = composerImpl.L()
                        if (invalid || cached === empty) {
                            val action = CookbookAction(titleState, viewModel, cookbook, editing, titleFocused)
                            composerImpl.i0(action)
                            cached = action
                        }
                        val onEdit = cached as Function0<*>
                        composerImpl.p(false)
                        z_2.e(onEdit, null, false, null, null, CookbookComposableSingletons.editIcon, composerImpl, 1572864, 62)
                        composerImpl.X(1035611162)
                        var cachedOpen = composerImpl.L()
                        if (cachedOpen === empty) {
                            cachedOpen = StateAction(menuExpanded, 28)
                            composerImpl.i0(cachedOpen)
                        }
                        val onOpenMenu = cachedOpen as Function0<*>
                        composerImpl.p(false)
                        z_2.e(onOpenMenu, null, false, null, null, CookbookComposableSingletons.moreIcon, composerImpl, 1572870, 62)
                        val expanded = menuExpanded.value as Boolean
                        composerImpl.X(1035626843)
                        var cachedDismiss = composerImpl.L()
                        if (cachedDismiss === empty) {
                            cachedDismiss = StateAction(menuExpanded, 29)
                            composerImpl.i0(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<*>
                        composerImpl.p(false)
                        val menuModifier: r0.r_2 = androidx.compose.foundation.a_2.b(modifier, y0.n.d, shape)
                        a0.o_2.a(expanded, onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f,
                            n0.i_2.d(875389686, ComposableContent(selectionMode, menuExpanded, showConfirmation, showSheet), composerImpl),
                            composerImpl, 432, 2040)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(2041461512)
                        composerImpl.X(1035685658)
                        var cached = composerImpl.L()
                        if (cached === empty) {
                            // Action 0 calls setFlagValue(menuExpanded, true). The dismiss below
                            // uses action 1, which calls it with false.
                            cached = CookbookActionCallback(menuExpanded, 0)
                            composerImpl.i0(cached)
                        }
                        val onOpenMenu = cached as Function0<*>
                        composerImpl.p(false)
                        z_2.e(onOpenMenu, null, false, null, null, CookbookComposableSingletons.readOnlyMoreIcon, composerImpl, 1572870, 62)
                        val expanded = menuExpanded.value as Boolean
                        composerImpl.X(1035701307)
                        var cachedDismiss = composerImpl.L()
                        if (cachedDismiss === empty) {
                            cachedDismiss = CookbookActionCallback(menuExpanded, 1)
                            composerImpl.i0(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<*>
                        composerImpl.p(false)
                        a0.o_2.a(expanded, onDismiss, androidx.compose.foundation.a_2.b(modifier, y0.n.d, shape), 0L, null,
                            null, null, 0L, 0.0f, 0.0f, n0.i_2.d(-484643073, MoreMenuContent(selectionMode, menuExpanded, 1), composerImpl), composerImpl, 432,
                            2040)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                }
            }
        }
        return C_2.a
    }
}
