/*
 * Builds the trailing actions of the cookbook top bar as a composable lambda object, choosing one
 * of four layouts from editing, selectionMode and readOnly. While editing there is only a Check
 * button that saves the trimmed title. In selection mode a menu button opens the items built by
 * CookbookDropdownContent. Otherwise editable cookbooks get an Edit button plus a menu with
 * select, rename and delete, and read-only ones get a menu with select only. The buttons and items
 * only write shared holders such as menuExpanded, selectionMode, showSheet and showConfirmation,
 * and composables reading those holders react on their next pass.
 */
package app.cookbook.screen2

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.compose
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

/**
 * Actions of the cookbook top app bar: editing, selection and overflow menus.
 */
class CookbookTopBarContent(
    @JvmField val titleState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val readOnly: Boolean,
    @JvmField val cookbook: Cookbook,
    @JvmField val editing: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val titleFocused: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectionMode: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val menuExpanded: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectedItems: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val onSelectionAction: Function1<Any?, Any?>,
    @JvmField val refreshing: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val showConfirmation: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val showSheet: androidx.compose.runtime.MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // When the masked flags equal 16 and the composer is skipping, the previous actions are
        // kept and none of the holders below are read.
        if ((changedFlags and 0x11) == 16 && composerRef.skipping) {
            composerRef.skipToGroupEnd()
        } else {
            // Editing is checked first, so if editing and selectionMode are both true, only the
            // Check button shows.
            val isEditing = editing.value as Boolean
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (isEditing) {
                val composerImpl = composerRef as androidx.compose.runtime.Composer
                // Each layout has its own replace group key. Switching between editing, selection
                // and normal mode therefore replaces the previous layout's slots instead of
                // reusing them.
                composerImpl.startReplaceGroup(2034085930)
                composerImpl.startReplaceGroup(1035448407)
                // The non-short-circuit or keeps all three checks running on every pass.
                val invalid = composerImpl.changed(titleState) or composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(cookbook)
                var cached = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    // editing and titleFocused are not in the rebuild check, so the action keeps
                    // the holders from the pass that built it. Done saves the edited title.
                    cached = {
                        val title = (titleState.value as String).trim()
                        if (title.isNotEmpty()) {
                            // A title that is blank after trimming makes no call, so editing stays
                            // on. For example, "  Soups " is saved as "Soups", while "   " does
                            // nothing. Editing and focus end only in the view model's completion
                            // callback.
                            viewModel.updateCookbookTitle(cookbook.id, title) {
                                editing.value = false
                                titleFocused.value = false
                            }
                        }
                    }
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.compose { IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Check, contentDescription = null) } }
                composerImpl.endReplaceGroup()
            } else {
                // Selection mode is checked before readOnly, so both kinds of cookbook share this
                // layout. The difference is passed on to CookbookDropdownContent through readOnly.
                val inSelection = selectionMode.value as Boolean
                val shape = androidx.compose.ui.graphics.RectangleShape
                val modifier = androidx.compose.ui.Modifier
                if (inSelection) {
                    val composerImpl = composerRef as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2034828690)
                    composerImpl.startReplaceGroup(1035470778)
                    var cached = composerImpl.rememberedValue()
                    // The open and dismiss handlers only write menuExpanded, so they are
                    // remembered once with no rebuild check and keep the holder from the first
                    // pass.
                    if (cached === empty) {
                        cached = { menuExpanded.value = true }
                        composerImpl.updateRememberedValue(cached)
                    }
                    val onClick = cached as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.compose { IconButton(onClick = { onClick() }) { Icon(Icons.Filled.MoreVert, contentDescription = "More Options") } }
                    // expanded is read while composing, so writing menuExpanded recomposes this
                    // branch with the menu shown or hidden.
                    val expanded = menuExpanded.value as Boolean
                    composerImpl.startReplaceGroup(1035485435)
                    var cachedDismiss = composerImpl.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = { menuExpanded.value = false }
                        composerImpl.updateRememberedValue(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Function0<*>
                    composerImpl.endReplaceGroup()
                    val menuModifier: androidx.compose.ui.Modifier = modifier.background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), shape)
                    // A new item object is built on each pass and invoked with currentComposer and
                    // 0. Because 0 masked never equals 16, its body is composed whenever the menu
                    // content runs.
                    val items = CookbookDropdownContent(readOnly, viewModel, cookbook, selectedItems, onSelectionAction, refreshing, menuExpanded, selectionMode)
                    composerImpl.compose {
                        DropdownMenu(expanded, { onDismiss() }, menuModifier) { items(this, androidx.compose.runtime.currentComposer, 0) }
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composerRef as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2038545838)
                    if (!readOnly) {
                        composerImpl.startReplaceGroup(2038562082)
                        composerImpl.startReplaceGroup(1035590617)
                        // A new cookbook object rebuilds the edit handler, so the title copied
                        // into titleState comes from the cookbook captured by the latest build.
                        val invalid = composerImpl.changed(titleState) or composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(cookbook)
                        var cached = composerImpl.rememberedValue()
                        if (invalid || cached === empty) {
                            // Editing starts from the cookbook's title, with the field focused.
                            val action = {
                                titleState.value = cookbook.title
                                editing.value = true
                                titleFocused.value = true
                            }
                            composerImpl.updateRememberedValue(action)
                            cached = action
                        }
                        val onEdit = cached as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.compose { IconButton(onClick = { onEdit() }) { Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.cookbook_rename)) } }
                        composerImpl.startReplaceGroup(1035611162)
                        var cachedOpen = composerImpl.rememberedValue()
                        if (cachedOpen === empty) {
                            cachedOpen = { menuExpanded.value = true }
                            composerImpl.updateRememberedValue(cachedOpen)
                        }
                        val onOpenMenu = cachedOpen as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.compose { IconButton(onClick = { onOpenMenu() }) { Icon(Icons.Filled.MoreVert, contentDescription = "More Options") } }
                        val expanded = menuExpanded.value as Boolean
                        composerImpl.startReplaceGroup(1035626843)
                        var cachedDismiss = composerImpl.rememberedValue()
                        if (cachedDismiss === empty) {
                            cachedDismiss = { menuExpanded.value = false }
                            composerImpl.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<*>
                        composerImpl.endReplaceGroup()
                        val menuModifier: androidx.compose.ui.Modifier = modifier.background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), shape)
                        // Select recipes, rename the cookbook (the sheet) and delete it (after the
                        // confirmation).
                        composerImpl.compose {
                            // These item handlers are not remembered and are created on each pass.
                            // Each one closes the menu and then sets one flag: select sets
                            // selectionMode, rename sets showSheet and delete sets
                            // showConfirmation.
                            DropdownMenu(expanded, { onDismiss() }, menuModifier) {
                                DropdownMenuItem(text = { Text("Select recipes") }, onClick = {
                                    menuExpanded.value = false
                                    selectionMode.value = true
                                })
                                DropdownMenuItem(text = { Text(stringResource(R.string.cookbook_rename)) }, onClick = {
                                    menuExpanded.value = false
                                    showSheet.value = true
                                })
                                DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = {
                                    menuExpanded.value = false
                                    showConfirmation.value = true
                                })
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2041461512)
                        composerImpl.startReplaceGroup(1035685658)
                        var cached = composerImpl.rememberedValue()
                        if (cached === empty) {
                            // The read-only layout opens and closes the menu through the callback
                            // class. Actions 0 and 1 pass true and false to updateState for
                            // menuExpanded, whereas the other layouts assign the value directly.
                            cached = CookbookActionCallback(menuExpanded, 0)
                            composerImpl.updateRememberedValue(cached)
                        }
                        val onOpenMenu = cached as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.compose { IconButton(onClick = { onOpenMenu() }) { Icon(Icons.Filled.MoreVert, contentDescription = "More Options") } }
                        val expanded = menuExpanded.value as Boolean
                        composerImpl.startReplaceGroup(1035701307)
                        var cachedDismiss = composerImpl.rememberedValue()
                        if (cachedDismiss === empty) {
                            cachedDismiss = CookbookActionCallback(menuExpanded, 1)
                            composerImpl.updateRememberedValue(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<*>
                        composerImpl.endReplaceGroup()
                        val menuModifier: androidx.compose.ui.Modifier = modifier.background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), shape)
                        // The only choice here is selecting recipes.
                        composerImpl.compose {
                            DropdownMenu(expanded, { onDismiss() }, menuModifier) {
                                DropdownMenuItem(text = { Text("Select recipes") }, onClick = {
                                    menuExpanded.value = false
                                    selectionMode.value = true
                                })
                            }
                        }
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the group of the normal layout that both the editable and read-only
                    // branches nest inside.
                    composerImpl.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
