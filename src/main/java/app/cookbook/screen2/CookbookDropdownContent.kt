package app.cookbook.screen2

import actions.CookbookAction
import actions.StateLabel
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import dropdown.DropdownCallback
import f0.W
import f0.b0_2
import menu.MenuItemAction
import n7.C_2

/**
 * Items of the dropdown menu shown while recipes are being selected.
 */
class CookbookDropdownContent(
    @JvmField val readOnly: Boolean,
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val cookbook: Cookbook,
    @JvmField val selectedItems: b0_2,
    @JvmField val onSelectionAction: C7.b_2,
    @JvmField val refreshing: b0_2,
    @JvmField val menuExpanded: b0_2,
    @JvmField val selectionMode: b0_2,
) : C7.e_2 {

    /**
     * The first item depends on readOnly. Editable cookbooks get primaryItemText wired to
     * MenuItemAction; read-only ones get readOnlyItemText wired to DropdownCallback. The
     * selection-label item follows in both cases.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as f0.l_2
        val changedFlags = (changed as Number).toInt()
        // The skip path is taken only when the 0x11 bits of changedFlags read exactly 16 and B()
        // also holds. Any other combination emits all items again.
        if ((changedFlags and 0x11) == 16 && (composerRef as f0.p_2).B()) {
            composerRef.R()
        } else {
            val empty: W = f0.k_2.a
            if (!readOnly) {
                val composerImpl = composerRef as f0.p_2
                composerImpl.X(1010622562)
                val text: n0.c_2 = CookbookComposableSingletons.primaryItemText
                composerImpl.X(309702442)
                // The non-short-circuit or runs every check on each pass, even after an earlier
                // one is true.
                val invalid = composerImpl.i(viewModel) or composerImpl.i(cookbook) or composerImpl.g(selectedItems)
                var cached = composerImpl.L()
                if (invalid || cached === empty) {
                    // Only viewModel, cookbook and selectedItems enter the rebuild check.
                    // refreshing, menuExpanded and selectionMode stay as captured by the pass that
                    // built the action.
                    val action = MenuItemAction(viewModel, cookbook, selectedItems, refreshing, menuExpanded, selectionMode)
                    composerImpl.i0(action)
                    cached = action
                }
                val onClick = cached as Function0<*>
                composerImpl.p(false)
                a0.o_2.b(text, onClick, null, null, false, null, null, composerImpl, 6, 508)
                composerImpl.p(false)
            } else {
                val composerImpl = composerRef as f0.p_2
                composerImpl.X(1011686017)
                val text: n0.c_2 = CookbookComposableSingletons.readOnlyItemText
                composerImpl.X(309736509)
                val invalid = composerImpl.g(onSelectionAction)
                var cached = composerImpl.L()
                if (invalid || cached === empty) {
                    cached = DropdownCallback(onSelectionAction, menuExpanded, 2)
                    composerImpl.i0(cached)
                }
                val onClick = cached as Function0<*>
                composerImpl.p(false)
                a0.o_2.b(text, onClick, null, null, false, null, null, composerImpl, 6, 508)
                composerImpl.p(false)
            }
            val label: n0.c_2 = n0.i_2.d(-50743829, StateLabel(selectedItems, 17), composerRef)
            val composerImpl = composerRef as f0.p_2
            composerImpl.X(309765732)
            val invalid = composerImpl.i(viewModel) or composerImpl.g(selectedItems)
            var cached = composerImpl.L()
            if (invalid || cached === empty) {
                val action = CookbookAction(viewModel, selectedItems, refreshing, menuExpanded, selectionMode, 5)
                composerImpl.i0(action)
                cached = action
            }
            val onClick = cached as Function0<*>
            composerImpl.p(false)
            a0.o_2.b(label, onClick, null, null, false, null, null, composerImpl, 6, 508)
        }
        return C_2.a
    }
}
