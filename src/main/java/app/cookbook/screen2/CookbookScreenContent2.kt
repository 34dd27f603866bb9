/*
 * Lays out the cookbook screen body as two nested column nodes built directly through the
 * composer, then adds the delete confirmation dialog, the rename sheet and a progress dialog. The
 * inner column shows a title and recipe count while neither editing nor selecting. After that it
 * shows either the empty state or a pull-to-refresh recipe grid. The Boolean holders
 * showConfirmation, showSheet and showProgress decide which overlays are composed on each pass.
 * Every node or replace group opened here is closed in reverse order, because the composer's slot
 * positions depend on that pairing.
 */
package app.cookbook.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.compose.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize


import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.recipe.list.RecipeGrid
import app.ui3.C4_2
import app.ui3.M4_2
import android.content.Context
import com.pellafen.R
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import androidx.compose.ui.text.font.FontWeight

/**
 * Body of the cookbook screen placed inside the scaffold's inner padding, with its dialogs and sheet.
 */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)
class CookbookScreenContent(
    @JvmField val viewModel: RMCookbookScreenViewModel,
    @JvmField val cookbook: Cookbook,
    @JvmField val onDeleted: Function0<*>,
    @JvmField val sheetState: SheetState,
    @JvmField val recipes: List<*>,
    @JvmField val isRefreshing: Boolean,
    @JvmField val onRefresh: Function0<*>,
    @JvmField val editing: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectionMode: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectedItems: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val onSelectionAction: Function1<Any?, Any?>,
    @JvmField val showConfirmation: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val showSheet: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val response: NetworkResponse.Success<*>,
    @JvmField val showProgress: androidx.compose.runtime.MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val innerPadding = padding as androidx.compose.foundation.layout.PaddingValues
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // If the low caller flags are unset, the composer is asked whether the padding changed,
        // and 4 (changed) or 2 (unchanged) is OR-ed in. For example, changed = 16 with the same
        // padding gives 18, and 18 and 0x13 = 18, so the body is skipped while the composer is
        // skipping. With new padding it gives 20, which is composed. Changed = 0 gives 2, which is
        // always composed.
        val flags = if ((changedFlags and 6) == 0) changedFlags or (if (composerRef.changed(innerPadding)) 4 else 2) else changedFlags
        if ((flags and 0x13) == 18 && composerRef.skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val columnModifier: androidx.compose.ui.Modifier = modifier.padding(innerPadding).then(androidx.compose.ui.Modifier.fillMaxSize())
            val arrangement: Arrangement.Vertical = Arrangement.Top
            val alignment: Alignment.Horizontal = Alignment.Start
            // The outer column measures with Top arrangement and Start alignment. Its modifier
            // applies the scaffold padding first and then fills the remaining size.
            val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.columnMeasurePolicy(arrangement, alignment, composerRef, 0)
            val composerImpl = composerRef as androidx.compose.runtime.Composer
            val hash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: androidx.compose.ui.Modifier = composerRef.materialize(columnModifier)
            val constructor: Function0<Any?> = UiNodes.Constructor
            // On the first composition the node is created with the constructor. On later passes
            // the existing node is reused, and its measure policy, locals and modifier are set
            // again below.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: Function2<Any?, Any?, Any?> = UiNodes.SetMeasurePolicy
            UiNodes.set(setMeasurePolicy, composerRef, measurePolicy)
            val setLocalMap: Function2<Any?, Any?, Any?> = UiNodes.SetResolvedCompositionLocals
            UiNodes.set(setLocalMap, composerRef, localMap)
            val setHash: Function2<Any?, Any?, Any?> = UiNodes.SetCompositeKeyHash
            // The composite key hash is written only for a new node, or when the remembered value
            // differs from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                UiNodes.setCompositeKeyHash(hash, composerImpl, hash, setHash)
            }
            val setModifier: Function2<Any?, Any?, Any?> = UiNodes.SetModifier
            UiNodes.set(setModifier, composerRef, materialized)

            // Inner column with horizontal padding.
            val contentModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.b_2.l(modifier, 20f, 0.0f, 2)
            val contentPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.columnMeasurePolicy(arrangement, alignment, composerRef, 0)
            val contentHash = composerImpl.compositeKeyHashCode.hashCode()
            val contentLocalMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val contentMaterialized: androidx.compose.ui.Modifier = composerRef.materialize(contentModifier)
            // The inner column stays open until the endNode after the recipe list. The outer one
            // stays open until the end of the branch, so the dialogs and the sheet are composed
            // inside the outer column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UiNodes.set(setMeasurePolicy, composerRef, contentPolicy)
            UiNodes.set(setLocalMap, composerRef, contentLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
                UiNodes.setCompositeKeyHash(contentHash, composerImpl, contentHash, setHash)
            }
            UiNodes.set(setModifier, composerRef, contentMaterialized)
            composerImpl.startReplaceGroup(309967795)
            // The header only shows when neither editing nor selectionMode holds. For example,
            // entering selection mode removes the title, the count and the spacer on the next
            // pass.
            if (!(editing.value as Boolean) && !(selectionMode.value as Boolean)) {
                composerImpl.startReplaceGroup(309970309)
                // The uncategorized cookbook shows a localized label instead of its stored title;
                // every other type uses cookbook.title.
                val title = if (cookbook.type == CookbookType.UNCATEGORIZED) composerRef.compose { stringResource(R.string.cookbook_uncategorized) } else cookbook.title
                composerImpl.endReplaceGroup()
                val typographyLocal = M4_2.a
                val titleStyle: androidx.compose.ui.text.TextStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.Typography).titleLarge
                val titleWeight: androidx.compose.ui.text.font.FontWeight = FontWeight.Medium
                C4_2.b(title, androidx.compose.foundation.layout.b_2.n(modifier, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerRef, 1572912, 0, 131004)
                // Exactly one recipe selects the singular resource; 0, 2 or more select the
                // plural. For example, 5 recipes format the plural string with 5.
                val countRes = if (recipes.size == 1) R.string.cookbook_recipe_count_singular else R.string.cookbook_recipe_count_plural
                val formatArgs = arrayOf<Any?>(recipes.size)
                composerImpl.consume(LocalConfiguration)
                // The count is applied twice. First getString fills the resource with it, then
                // convertPositionalPlaceholders runs on that text, and finally String.format runs
                // on the result with the same count.
                val countText = String.format(
                    (composerImpl.consume(LocalContext) as Context)
                        .resources.getString(countRes, *formatArgs).convertPositionalPlaceholders(),
                    *arrayOf<Any?>(recipes.size))
                val countStyle: androidx.compose.ui.text.TextStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.Typography).bodySmall
                C4_2.b(countText, null, y0.n.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composerRef, 384, 0,
                    131066)
                composerRef.compose { Spacer(modifier.height(16f.dp)) }
            }
            composerImpl.endReplaceGroup()
            // An empty list replaces the grid, so pull-to-refresh is not offered then. EmptyState
            // gets true when not editing and false while editing.
            if (recipes.isEmpty()) {
                composerImpl.startReplaceGroup(1020239537)
                val editingNow = editing.value as Boolean
                composerRef.compose { EmptyState(!editingNow) }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1020364033)
                // The recipes, selectable in selection mode: a long press starts it with that
                // recipe, a tap then adds or removes one; outside it a tap opens the recipe.
                val listContent: @Composable BoxScope.() -> Unit = {
                    val selected = selectedItems.value as Set<String>
                    val toggle = { postId: String -> selectedItems.value = if (postId in selected) selected - postId else selected + postId }
                    RecipeGrid(
                        recipeIds = recipes as List<String>,
                        selectable = selectionMode.value as Boolean,
                        selectedIds = selected,
                        onRecipeSelected = toggle,
                        onHoldAndSelect = { postId ->
                            selectionMode.value = true
                            toggle(postId)
                        },
                        onPostClick = { route -> onSelectionAction(route) },
                    )
                }
                // The toggle builds a new set instead of changing the one it read. With {"a"}
                // selected, tapping "b" stores {"a", "b"} and tapping "a" stores an empty set.
                // isRefreshing is fixed for this object, so the indicator changes only when a new
                // instance is built.
                composerRef.compose { PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = { onRefresh() }, content = listContent) }
                composerImpl.endReplaceGroup()
            }
            // Closes the inner column, so the overlays below are children of the outer column.
            composerImpl.endNode()
            composerImpl.startReplaceGroup(1035853232)
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (showConfirmation.value as Boolean) {
                composerImpl.startReplaceGroup(1035856319)
                var cached = composerImpl.rememberedValue()
                // The dismiss callback is created once and never rebuilt, so it keeps the
                // showConfirmation holder from the first pass. Action 2 writes false into it,
                // which drops the dialog on the next pass.
                if (cached === empty) {
                    cached = CookbookActionCallback(showConfirmation, 2)
                    composerImpl.updateRememberedValue(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1035858764)
                // The confirm handler is rebuilt when the view model, cookbook or onDeleted
                // changes. It deletes by the cookbook's id with an empty lambda as the second
                // argument and onDeleted as the third.
                val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(cookbook) or composerImpl.changed(onDeleted)
                var cachedConfirm = composerImpl.rememberedValue()
                if (invalid || cachedConfirm === empty) {
                    cachedConfirm = { _: Any? -> viewModel.deleteCookbook(cookbook.id, {}, onDeleted as () -> Unit) }
                    composerImpl.updateRememberedValue(cachedConfirm)
                }
                val onConfirm = cachedConfirm as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                composerRef.compose {
                    AlertDialog(
                        onDismissRequest = { onDismiss() },
                        title = { Text(cookbook.title) },
                        text = { Text(stringResource(R.string.cookbook_delete_info_empty)) },
                        confirmButton = { TextButton(onClick = { onConfirm(null) }) { Text(stringResource(R.string.delete)) } },
                        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
                        containerColor = Color.White,
                    )
                }
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1035870867)
            if (showSheet.value as Boolean) {
                val sheetColor = y0.n.d
                composerImpl.startReplaceGroup(1035876075)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = CookbookActionCallback(showSheet, 3)
                    composerImpl.updateRememberedValue(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.endReplaceGroup()
                // The sheet renames the cookbook.
                val title = CookbookTitleContent(response, viewModel, cookbook, showSheet)
                // A new CookbookTitleContent is built on every pass from the current response,
                // view model, cookbook and showSheet, and it is invoked inside the sheet with 0.
                // The remembered dismiss uses action 3, which writes false into showSheet.
                composerRef.compose {
                    ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState, containerColor = Color(sheetColor.toULong())) {
                        title(currentComposer, 0)
                    }
                }
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1035904639)
            if (showProgress.value as Boolean) {
                composerImpl.startReplaceGroup(1035906380)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // The remembered dismiss does nothing, so back presses and outside taps leave
                    // the progress dialog up. It goes away only when showProgress becomes false.
                    cached = {}
                    composerImpl.updateRememberedValue(cached)
                }
                val onDismiss = cached as Function0<*>
                composerImpl.endReplaceGroup()
                composerRef.compose {
                    Dialog(onDismissRequest = { onDismiss() }) {
                        CircularProgressIndicator(color = Color(app.theme.ColorPalette.progressIndicator.toULong()))
                    }
                }
            }
            composerImpl.endReplaceGroup()
            // Closes the outer column opened at the top of this branch. The skip path opens no
            // nodes, so it needs no matching endNode.
            composerImpl.endNode()
        }
        return Unit
    }
}
