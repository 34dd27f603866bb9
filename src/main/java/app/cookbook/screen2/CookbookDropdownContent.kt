/*
 * Builds the items of the selection-mode dropdown as a composable lambda object that the top bar
 * invokes inside DropdownMenu. Each item's click handler is kept with rememberedValue and rebuilt
 * only when the objects in its change check differ. The handlers share the menuExpanded,
 * refreshing, selectedItems and selectionMode holders, and every handler closes the menu first.
 * Both delete paths turn refreshing on while the view model works. Their completion callbacks then
 * turn it off, empty the selection and end selection mode.
 */
package app.cookbook.screen2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.compose
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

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
     * The first item depends on readOnly. Editable cookbooks get "Remove from cookbook"; read-only
     * ones (the uncategorized recipes) get "Add to cookbook", which opens the cookbook choice. The
     * delete item, labelled with the selection's size, follows in both cases.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // The body is skipped when the masked flags equal 16 and the composer is skipping. The top
        // bar passes 0, which masks to 0, so that call always composes the items.
        if ((changedFlags and 0x11) == 16 && composerRef.skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (!readOnly) {
                val composerImpl = composerRef as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1010622562)
                val text: @Composable () -> Unit = { Text("Remove from cookbook") }
                composerImpl.startReplaceGroup(309702442)
                // The non-short-circuit or runs all three change checks on every pass. A new view
                // model, a new cookbook object or a different selectedItems holder rebuilds the
                // handler.
                val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(cookbook) or composerImpl.changed(selectedItems)
                var cached = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    // The selected ids are read when the item is clicked, not when the handler is
                    // built, so the current selection is sent. For example, a set of two ids goes
                    // to the view model as a two-element list together with the cookbook's id.
                    val action = {
                        menuExpanded.value = false
                        refreshing.value = true
                        viewModel.deletePostsFromCookbook(cookbook.id, (selectedItems.value as Set<String>).toList()) {
                            // These steps run only when the view model calls back, so the
                            // selection and selection mode stay in place until then.
                            refreshing.value = false
                            selectedItems.value = emptySet<String>()
                            selectionMode.value = false
                        }
                    }
                    composerImpl.updateRememberedValue(action)
                    cached = action
                }
                val onClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.compose { DropdownMenuItem(text = text, onClick = { onClick() }) }
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composerRef as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1011686017)
                val text: @Composable () -> Unit = { Text(stringResource(R.string.button_add_to_cookbook)) }
                composerImpl.startReplaceGroup(309736509)
                // The rebuild check covers onSelectionAction alone, so the handler keeps the
                // menuExpanded holder from the pass that built it.
                val invalid = composerImpl.changed(onSelectionAction)
                var cached = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    cached = {
                        menuExpanded.value = false
                        onSelectionAction("selectCookbook")
                    }
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.compose { DropdownMenuItem(text = text, onClick = { onClick() }) }
                composerImpl.endReplaceGroup()
            }
            // The label reads the selection size while composing, so it tracks the set. Three
            // selected ids give the delete string followed by " (3)", and an empty set gives "
            // (0)".
            val label: @Composable () -> Unit = { Text(stringResource(R.string.delete) + " (" + (selectedItems.value as Set<*>).size + ")") }
            val composerImpl = composerRef as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(309765732)
            // This handler does not use the cookbook, so a new cookbook object does not rebuild
            // it; only the view model and the selectedItems holder are checked.
            val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(selectedItems)
            var cached = composerImpl.rememberedValue()
            if (invalid || cached === empty) {
                val action = {
                    menuExpanded.value = false
                    refreshing.value = true
                    viewModel.deletePosts((selectedItems.value as Set<String>).toList()) {
                        refreshing.value = false
                        selectedItems.value = emptySet<String>()
                        selectionMode.value = false
                    }
                }
                composerImpl.updateRememberedValue(action)
                cached = action
            }
            val onClick = cached as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.compose { DropdownMenuItem(text = label, onClick = { onClick() }) }
        }
        return Unit
    }
}
