package app.cookbook.screen2

import actions.CookbookAction
import actions.StateLabel
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import dropdown.DropdownCallback
import Any
import androidx.compose.runtime.MutableState
import menu.MenuItemAction
import Unit

/**
 * Items of the dropdown menu shown while recipes are being selected.
 */
class CookbookDropdownContent(
    @JvmField val readOnly: Boolean,
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val cookbook: Cookbook,
    @JvmField val selectedItems: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val onSelectionAction: Function1<Any?, Any?>,
    @JvmField val refreshing: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val menuExpanded: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectionMode: androidx.compose.runtime.MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first item depends on readOnly. Editable cookbooks get primaryItemText wired to
     * MenuItemAction; read-only ones get readOnlyItemText wired to DropdownCallback. The
     * selection-label item follows in both cases.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // The skip path is taken only when the 0x11 bits of changedFlags read exactly 16 and B()
        // also holds. Any other combination emits all items again.
        if ((changedFlags and 0x11) == 16 && composerRef.skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (!readOnly) {
                val composerImpl = composerRef as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1010622562)
                val text: androidx.compose.runtime.internal.ComposableLambda = CookbookComposableSingletons.primaryItemText
                composerImpl.startReplaceGroup(309702442)
                // The non-short-circuit or runs every check on each pass, even after an earlier
                // one is true.
                val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(cookbook) or composerImpl.changed(selectedItems)
                var cached = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    // Only viewModel, cookbook and selectedItems enter the rebuild check.
                    // refreshing, menuExpanded and selectionMode stay as captured by the pass that
                    // built the action.
                    val action = MenuItemAction(viewModel, cookbook, selectedItems, refreshing, menuExpanded, selectionMode)
                    composerImpl.updateRememberedValue(action)
                    cached = action
                }
                val onClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                a0.o_2.b(text, onClick, null, null, false, null, null, composerImpl, 6, 508)
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composerRef as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1011686017)
                val text: androidx.compose.runtime.internal.ComposableLambda = CookbookComposableSingletons.readOnlyItemText
                composerImpl.startReplaceGroup(309736509)
                val invalid = composerImpl.changed(onSelectionAction)
                var cached = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    cached = DropdownCallback(onSelectionAction, menuExpanded, 2)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                a0.o_2.b(text, onClick, null, null, false, null, null, composerImpl, 6, 508)
                composerImpl.endReplaceGroup()
            }
            val label: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-50743829, true, StateLabel(selectedItems, 17))
            val composerImpl = composerRef as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(309765732)
            val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(selectedItems)
            var cached = composerImpl.rememberedValue()
            if (invalid || cached === empty) {
                val action = CookbookAction(viewModel, selectedItems, refreshing, menuExpanded, selectionMode, 5)
                composerImpl.updateRememberedValue(action)
                cached = action
            }
            val onClick = cached as Function0<*>
            composerImpl.endReplaceGroup()
            a0.o_2.b(label, onClick, null, null, false, null, null, composerImpl, 6, 508)
        }
        return Unit
    }
}
