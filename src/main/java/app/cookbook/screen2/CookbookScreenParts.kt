/*
 * Draws the cookbook screen from state that the caller hoists as MutableState values.
 * CookbookTopBar and CookbookContent share selectedRecipes, showBottomSheet, showSearch and the
 * dialog flags, and each derives the same selecting flag from them, so both switch mode in the
 * same recomposition. The top bar mostly flips flags and calls the view model to clear search
 * results, remove recipes from the cookbook or reset the cookbook-picker draft. The body shows the
 * grid and draws the rename sheet and the two delete confirmations that those flags open.
 * LoadingPlaceholder and showErrorWithRetry are full-screen loading and error states, and
 * requestFocusOf lets Java code focus a field.
 */
package app.cookbook.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipe.list.RecipeGrid
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import ui.composables.TitleEditorField

// The parts of CookbookScreen: its top bar, its body, the loading and error states.

@Composable
fun LoadingPlaceholder() {
    // Fills the available space and centers the spinner in it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Color(ULong) treats the number as Compose's packed color value, not as an ARGB Int, so
        // the palette entry is converted with toULong first.
        CircularProgressIndicator(color = Color(ColorPalette.progressIndicator.toULong()))
    }
}

@Composable
fun showErrorWithRetry(onRetry: () -> Unit) {
    // The message and the retry button sit in a centered column, inset 24 dp from the edges.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.error_something_went_wrong), color = ColorPalette.primaryText)
        // The button does nothing itself; the caller's onRetry decides what is reloaded.
        TextButton(onClick = onRetry) {
            Text(stringResource(R.string.button_try_again), color = Color(ColorPalette.accent.toULong()), fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The cookbook's top bar. Normally: back, the title, search and a menu (select recipes, rename,
 * delete; the uncategorized cookbook can only be searched and have recipes selected). While
 * searching: a search field. While selecting: the count and the actions for the selected recipes
 * (add to cookbooks, remove from this cookbook, delete).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CookbookTopBar(
    cookbook: Cookbook,
    popUpScreen: () -> Unit,
    showBottomBar: MutableState<Boolean>,
    isUncategorized: Boolean,
    showSearch: MutableState<Boolean>,
    searchBarFocusRequester: FocusRequester,
    selectedRecipes: MutableState<Set<String>>,
    searchQuery: MutableState<String>,
    isSearchFocused: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    viewModel: RMCookbookScreenViewModel,
    showMenu: MutableState<Boolean>,
    goTo: (String) -> Unit,
    showRenameDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
    showCreateDialog: MutableState<Boolean>,
) {
    // Selection mode is on while any recipe is selected or the selection sheet flag is set. The
    // sheet flag keeps the mode after the last recipe is deselected, or before the first one is
    // picked. CookbookContent computes the same expression, so the two must stay equal.
    val selecting = selectedRecipes.value.isNotEmpty() || showBottomSheet.value
    TopAppBar(
        title = {
            when {
                // Search takes priority over selection: while showSearch is true the title is the
                // search field, even if recipes are selected. onFocusChanged copies the field's
                // focus into isSearchFocused for the caller.
                showSearch.value -> OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(searchBarFocusRequester)
                        .onFocusChanged { isSearchFocused.value = it.isFocused },
                    placeholder = { Text(stringResource(R.string.home_search_recipes)) },
                    singleLine = true,
                    shape = RoundedCornerShape(24.dp),
                )
                // In selection mode the title is only the number of selected ids, for example 3
                // after three recipes are picked. It shows 0 when the sheet flag is set and
                // nothing is picked yet.
                selecting -> Text("${selectedRecipes.value.size}", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                else -> Text(
                    if (isUncategorized) stringResource(R.string.cookbook_uncategorized) else cookbook.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = {
                when {
                    // Closing search resets the query and asks the view model to drop its search
                    // results, so the next search starts from nothing.
                    showSearch.value -> {
                        showSearch.value = false
                        searchQuery.value = ""
                        viewModel.clearSearchedRecipes()
                    }
                    // Leaving selection needs both resets, because clearing only the set would
                    // keep selecting true through showBottomSheet.
                    selecting -> {
                        selectedRecipes.value = emptySet()
                        showBottomSheet.value = false
                    }
                    else -> popUpScreen()
                }
            }) {
                // The close icon shows in both search and selection, and the arrow only when a
                // click would pop the screen. Both icons use the same content description.
                Icon(
                    if (showSearch.value || selecting) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.cookbook_go_back),
                )
            }
        },
        actions = {
            if (!showSearch.value) {
                // The enclosing check hides all actions while searching. Search is offered only in
                // the normal state, but the menu button stays in selection mode because it holds
                // the selection actions.
                if (!selecting) {
                    IconButton(onClick = { showSearch.value = true }) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.home_search_recipes))
                    }
                }
                IconButton(onClick = { showMenu.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "More Options")
                }
                // One dropdown serves both modes. Each item sets showMenu to false before it acts,
                // so the menu closes as the action starts.
                DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }, containerColor = Color.White) {
                    if (selecting) {
                        // Clears the view model's draft of picked cookbooks before opening the
                        // selectCookbook route, so the picker starts with none chosen. The
                        // selected recipe ids stay in selectedRecipes.
                        DropdownMenuItem(text = { Text(stringResource(R.string.button_add_to_cookbook)) }, onClick = {
                            showMenu.value = false
                            viewModel.selectedCookbooksDraft.clear()
                            goTo("selectCookbook")
                        })
                        // Removing recipes from this cookbook is offered only for a real cookbook,
                        // not for the uncategorized view.
                        if (!isUncategorized) {
                            DropdownMenuItem(text = { Text(stringResource(R.string.cookbook_remove_recipes)) }, onClick = {
                                showMenu.value = false
                                viewModel.deletePostsFromCookbook(cookbook.id, selectedRecipes.value.toList()) {
                                    // The selection and the sheet flag are reset only inside the
                                    // view model's completion callback, so the recipes stay
                                    // selected until deletePostsFromCookbook calls it.
                                    selectedRecipes.value = emptySet()
                                    showBottomSheet.value = false
                                }
                            })
                        }
                        // Deleting the selected recipes opens the confirmation that
                        // CookbookContent draws for showDeleteDialog.
                        DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = {
                            showMenu.value = false
                            showDeleteDialog.value = true
                        })
                    } else {
                        // Setting the sheet flag enters selection mode with nothing selected yet.
                        DropdownMenuItem(text = { Text(stringResource(R.string.meal_plan_select_recipes)) }, onClick = {
                            showMenu.value = false
                            showBottomSheet.value = true
                        })
                        // Rename and delete are offered only for a real cookbook.
                        if (!isUncategorized) {
                            DropdownMenuItem(text = { Text(stringResource(R.string.cookbook_rename)) }, onClick = {
                                showMenu.value = false
                                showRenameDialog.value = true
                            })
                            // This delete opens the whole-cookbook confirmation, which
                            // CookbookContent draws when showCreateDialog is true. The
                            // selection-mode delete above uses showDeleteDialog instead.
                            DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = {
                                showMenu.value = false
                                showCreateDialog.value = true
                            })
                        }
                    }
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/**
 * The cookbook's body: its recipes (pull to refresh; a long press starts selecting), and the
 * rename sheet and the delete confirmations. [showCreateDialog] confirms deleting the cookbook,
 * [showDeleteDialog] deleting the selected recipes. [showBottomSheet] is the selection mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CookbookContent(
    viewModel: RMCookbookScreenViewModel,
    cookbook: Cookbook,
    popUpScreen: () -> Unit,
    sheetState: SheetState,
    filteredRecipeIds: List<String>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    showSearch: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    selectedRecipes: MutableState<Set<String>>,
    openScreen: (String) -> Unit,
    showCreateDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
    cookbookResult: NetworkResponse.Success<Cookbook>,
    showRenameDialog: MutableState<Boolean>,
    innerPadding: PaddingValues,
) {
    // Same selection rule as in CookbookTopBar. It hides the count line and decides whether the
    // grid is selectable.
    val selecting = selectedRecipes.value.isNotEmpty() || showBottomSheet.value
    // Builds a new set instead of mutating the old one, so assigning it to the MutableState
    // triggers recomposition. For example, toggling b in {a, b} gives {a}, and toggling c gives
    // {a, b, c}.
    val toggle = { postId: String ->
        selectedRecipes.value = if (postId in selectedRecipes.value) selectedRecipes.value - postId else selectedRecipes.value + postId
    }
    Column(Modifier.fillMaxSize().padding(innerPadding)) {
        if (!showSearch.value && !selecting) {
            // The count comes from the cookbook's full post list, not from filteredRecipeIds, so
            // it does not change with what the grid shows.
            val count = cookbook.posts.size
            // Only exactly 1 takes the singular string; 0 and every larger count take the plural
            // one. The resource goes through convertPositionalPlaceholders before String.format
            // fills in the count.
            val countText = stringResource(if (count == 1) R.string.cookbook_recipe_count_singular else R.string.cookbook_recipe_count_plural)
                .convertPositionalPlaceholders().format(count)
            Text(countText, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Color(ColorPalette.secondaryText.toULong()))
        }
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            // An empty list shows the empty state only outside search. A search with no hits still
            // goes to the grid with an empty id list.
            if (filteredRecipeIds.isEmpty() && !showSearch.value) {
                EmptyState(true)
            } else {
                // A long press sets the sheet flag first and then toggles the pressed id, so
                // holding an unpicked recipe starts selection with that recipe already selected.
                RecipeGrid(
                    recipeIds = filteredRecipeIds,
                    selectable = selecting,
                    selectedIds = selectedRecipes.value,
                    onRecipeSelected = toggle,
                    onHoldAndSelect = { postId ->
                        showBottomSheet.value = true
                        toggle(postId)
                    },
                    onPostClick = openScreen,
                )
            }
        }
    }
    // The sheet stays open until updateCookbookTitle calls back. Then the editor's done() runs and
    // the flag is cleared.
    if (showRenameDialog.value) {
        ModalBottomSheet(onDismissRequest = { showRenameDialog.value = false }, sheetState = sheetState, containerColor = Color.White) {
            TitleEditorField(cookbook.title) { title, done ->
                viewModel.updateCookbookTitle(cookbook.id, title) {
                    done()
                    showRenameDialog.value = false
                }
            }
        }
    }
    if (showCreateDialog.value) {
        val count = cookbook.posts.size
        // Picks one of three texts by size: 0 uses its own string without a number, 1 the singular
        // and anything larger the plural. For example, 4 posts gives the plural string with 4
        // filled in.
        val info = when (count) {
            0 -> stringResource(R.string.cookbook_delete_info_empty)
            1 -> stringResource(R.string.cookbook_delete_info_singular).convertPositionalPlaceholders().format(count)
            else -> stringResource(R.string.cookbook_delete_info_plural).convertPositionalPlaceholders().format(count)
        }
        // Confirming closes the dialog at once and gives deleteCookbook two callbacks: one opens
        // the splash route and the other pops this screen. The view model decides which one runs.
        AlertDialog(
            onDismissRequest = { showCreateDialog.value = false },
            title = { Text(cookbook.title) },
            text = { Text(info) },
            confirmButton = {
                TextButton(onClick = {
                    showCreateDialog.value = false
                    viewModel.deleteCookbook(cookbook.id, { openScreen("splash") }, popUpScreen)
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { showCreateDialog.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            containerColor = Color.White,
        )
    }
    if (showDeleteDialog.value) {
        // The count goes into the title by replacing the literal {0} token, not through format, so
        // the string must contain exactly that token. With two recipes selected, for example, {0}
        // becomes 2.
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { Text(stringResource(R.string.cookbook_delete_recipes_title).replace("{0}", "${selectedRecipes.value.size}")) },
            text = { Text(stringResource(R.string.cookbook_delete_recipes_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    viewModel.deletePosts(selectedRecipes.value.toList()) {
                        // As with removal from the cookbook, the selection and the sheet flag are
                        // reset only when deletePosts calls back.
                        selectedRecipes.value = emptySet()
                        showBottomSheet.value = false
                    }
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            containerColor = Color.White,
        )
    }
}

/** Moves focus to [focusRequester]'s field (for Java callers: the no-argument requestFocus is hidden from Java). */
fun requestFocusOf(focusRequester: FocusRequester) {
    // Works only once a field carrying this FocusRequester through the focusRequester modifier is
    // in the composition.
    focusRequester.requestFocus()
}
