/*
 * Builds the two-page groceries navigation graph and the list page's UI. The page reads the
 * repository response, the view model's rows, the sort order and the recipe-sheet flag through
 * `State` objects, so a change to any of them recomposes the page. A loading, failed or loaded
 * response picks the spinner, the retry message or the list. Every user action (add, check,
 * delete, uncheck all, sort, remove a recipe) is handed to the view model, which writes new state
 * back. Opening an item stores it in the view model first, then navigates to "editItem", whose
 * content reads that selection.
 */
package app.groceries

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.screens.groceries.RMGroceriesViewModel
import theme.AppColors

/**
 * The groceries graph that GroceriesScreen hosts (the graph of app.cookbook.CookbookNavLambda's
 * groceries kind, with the same eleven values in the same order): "groceries", the list, and
 * "editItem", the page of the item selected in it (GroceriesScreenContent). [result] is the
 * repository's groceries response, [showBottomBar] the shell's bottom-bar flag (shown on the list,
 * hidden on the item page), [scrollItemId] the item added last, [sectionedGroceryItems] the rows the
 * view model builds for [groceryListSorting], [showRecipeSheet] whether the recipes of the list are
 * shown, [currentRecipe] the selected item and [currentRecipeById] the recipe it came from.
 */
fun NavGraphBuilder.groceriesNavGraph(
    viewModel: RMGroceriesViewModel,
    result: State<NetworkResponse<RMGroceries>?>?,
    showBottomBar: MutableState<Boolean>,
    scrollItemId: State<Int?>?,
    openScreen: (String) -> Unit,
    navController: NavHostController,
    sectionedGroceryItems: State<List<GroceryListRow>>,
    groceryListSorting: State<SortOption>,
    showRecipeSheet: State<Boolean>,
    currentRecipe: State<RMGroceriesItem?>,
    currentRecipeById: State<RMPost?>,
) {
    // A missing response state becomes a state holding null, so the list page falls into its
    // progress-indicator branch instead of needing a null check.
    val groceries: State<NetworkResponse<RMGroceries>?> = result ?: mutableStateOf(null)
    composable("groceries") {
        GroceriesListPage(
            viewModel, groceries, showBottomBar, scrollItemId, openScreen, navController,
            sectionedGroceryItems, groceryListSorting, showRecipeSheet,
        )
    }
    // The item page slides in toward the left when opened and out toward the right when left, each
    // over 300 ms.
    composable(
        "editItem",
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300)) },
    ) { entry ->
        val content = remember(viewModel, navController) {
            // Remembered with `viewModel` and `navController` as keys, so the content object is
            // built once per pair; the other arguments are captured at that first build while
            // these keys stay the same.
            GroceriesScreenContent(showBottomBar, currentRecipe, navController, openScreen, groceries, viewModel, currentRecipeById)
        }
        // The content is called in its raw function form: the destination's scope, the back-stack
        // entry, the current composer and 0 as the changed flags.
        content.invoke(this, entry, currentComposer, 0)
    }
}

/**
 * The grocery list: a field to add an item by free text, the rows of the current sort (aisle,
 * recipe or checked-items headers, and items with a check box, a delete button and a tap that
 * opens the item), the recipes on the list with their remove buttons, and a menu to sort and to
 * uncheck every checked item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroceriesListPage(
    viewModel: RMGroceriesViewModel,
    result: State<NetworkResponse<RMGroceries>?>,
    showBottomBar: MutableState<Boolean>,
    scrollItemId: State<Int?>?,
    openScreen: (String) -> Unit,
    navController: NavHostController,
    rows: State<List<GroceryListRow>>,
    sorting: State<SortOption>,
    showRecipes: State<Boolean>,
) {
    // The bottom bar shows on the list (the item page hides it).
    LaunchedEffect(Unit) { sortFlagCoroutine(showBottomBar, "groceries") }
    // Reading `result.value` here subscribes the whole page to the response, so any new response
    // recomposes the top bar and the body together.
    val response = result.value
    // `groceries` is null while loading, on error and with no connection, which hides the recipes
    // button and the "Uncheck all" menu item.
    val groceries = (response as? NetworkResponse.Success<RMGroceries>)?.data
    // Kept across recompositions; only the menu button opens it, and dismissing or choosing an
    // entry closes it.
    var menuOpen by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.groceries_sheet_title), fontWeight = FontWeight.SemiBold) },
                actions = {
                    if (groceries != null && groceries.recipeIds.isNotEmpty()) {
                        // The button toggles the view model's sheet flag; the list then reads the
                        // new `showRecipes` value to add or drop its recipes item.
                        TextButton(onClick = { viewModel.setRecipeSheetExpanded(!showRecipes.value) }) {
                            Text(stringResource(R.string.groceries_title_recipes))
                        }
                    }
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.testTag("groceries_menu")) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "More Options")
                    }
                    GroceriesMenu(menuOpen, { menuOpen = false }, viewModel, groceries, sorting.value)
                },
            )
        },
        containerColor = AppColors.placeholderBackground,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // `Success` shows the list, `Error` and `NoInternet` show the retry message, and
            // anything else (including null) shows the spinner.
            when (response) {
                is NetworkResponse.Success -> GroceriesListContent(
                    viewModel, response.data, rows.value, scrollItemId, showRecipes.value, openScreen, navController,
                )
                is NetworkResponse.Error, NetworkResponse.NoInternet -> Column(
                    Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.generate_failed_error), color = AppColors.textPrimary)
                    // Retrying asks the view model to refresh; the result arrives through
                    // `result`, which recomposes this page.
                    TextButton(onClick = { viewModel.pullToRefresh() }) { Text(stringResource(R.string.button_try_again)) }
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.accent)
            }
        }
    }
}

/** The options menu of the list: the four sort orders (the current one ticked) and "Uncheck all". */
@Composable
private fun GroceriesMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    viewModel: RMGroceriesViewModel,
    groceries: RMGroceries?,
    sorting: SortOption,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        Text(
            stringResource(R.string.groceries_title_sort),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
        // Labels come from the enum names, so `ALPHABETICAL` shows as "Alphabetical", listed in
        // declaration order.
        SortOption.entries.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.name.lowercase().replaceFirstChar { it.uppercase() }) },
                onClick = {
                    viewModel.setSortOption(option)
                    onDismiss()
                },
                trailingIcon = { if (option == sorting) Icon(Icons.Filled.Check, contentDescription = null) },
            )
        }
        // Recomputed on each composition of the menu; `orEmpty` turns a null list into no checked
        // items.
        val checked = groceries?.items.orEmpty().filter { it.checked }
        // The entry appears only when at least one item is checked; ids are sent as strings in a
        // single call.
        if (groceries != null && checked.isNotEmpty()) {
            HorizontalDivider()
            DropdownMenuItem(
                text = { Text(stringResource(R.string.groceries_uncheck_all)) },
                onClick = {
                    viewModel.uncheckItems(groceries.id, checked.map { it.id.toString() })
                    onDismiss()
                },
            )
        }
    }
}

/**
 * Fills a lazy list with the add field, the optional recipes item, an empty-list message and the
 * view model's rows, and scrolls to a newly added item once it appears among the rows.
 */
@Composable
private fun GroceriesListContent(
    viewModel: RMGroceriesViewModel,
    groceries: RMGroceries,
    rows: List<GroceryListRow>,
    scrollItemId: State<Int?>?,
    showRecipes: Boolean,
    openScreen: (String) -> Unit,
    navController: NavHostController,
) {
    // Remembered, so the scroll position survives recompositions while this content stays on
    // screen.
    val listState = rememberLazyListState()
    val scrollTarget = scrollItemId?.value
    // The item added last is scrolled into view once it is in the rows, then the target is cleared.
    LaunchedEffect(scrollTarget, rows) {
        if (scrollTarget != null) {
            // Only item rows can match; headers are skipped, and a missing id gives -1.
            val index = rows.indexOfFirst { it is GroceryItemRow && it.item.id == scrollTarget }
            // When the item is not in the rows yet, the target is kept; the effect runs again when
            // `rows` changes.
            if (index >= 0) {
                // Lazy indexes are offset by the "add" item and by the recipes item when shown.
                // Example: a target at rows index 3 with recipes shown scrolls to index 5. The
                // "empty" item needs no offset because it only exists when no row can match.
                listState.animateScrollToItem(index + 1 + if (showRecipes && groceries.recipeIds.isNotEmpty()) 1 else 0)
                // Clearing the target changes the effect key; the relaunch sees null and does
                // nothing, so the list is not scrolled again.
                viewModel.clearScrollTarget()
            }
        }
    }
    // The typed text lives only in this composable and is lost if the response stops being a
    // success and this content leaves composition.
    var newItem by remember { mutableStateOf("") }
    // The add, recipes and empty items have fixed keys; the rows are unkeyed, so they are matched
    // by position.
    LazyColumn(Modifier.fillMaxSize().testTag("groceries_list"), state = listState) {
        item(key = "add") {
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = newItem,
                    onValueChange = { newItem = it },
                    placeholder = { Text(stringResource(R.string.groceries_add_item)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f).testTag("groceries_add_field"),
                )
                // Enabled only for non-blank text; the text goes to the view model as typed and
                // the field is cleared at once, before the add completes.
                IconButton(
                    onClick = {
                        viewModel.addIngredient(newItem)
                        newItem = ""
                    },
                    enabled = newItem.isNotBlank(),
                ) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.groceries_add_item)) }
            }
        }
        // This condition must match the offset used for scrolling above, or scrolling lands one
        // item off.
        if (showRecipes && groceries.recipeIds.isNotEmpty()) {
            item(key = "recipes") { GroceryRecipes(viewModel, groceries, openScreen) }
        }
        // The empty message still sits below the add field and the recipes item.
        if (rows.isEmpty()) {
            item(key = "empty") {
                Text(
                    stringResource(R.string.groceries_empty),
                    color = AppColors.TextSecondary,
                    modifier = Modifier.padding(24.dp),
                )
            }
        }
        itemsIndexed(rows) { _, row ->
            when (row) {
                is AisleHeader -> {
                    // An aisle without a string resource shows its `name` as it stands.
                    val name = row.aisle.nameRes?.let { stringResource(it) } ?: row.aisle.name
                    Text(
                        name,
                        fontWeight = FontWeight.SemiBold,
                        color = AppColors.textPrimary,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                    )
                }
                is GroceryItemRow -> GroceryRow(row.item, groceries.id, viewModel) {
                    // The selection is stored before navigating, so the item page finds it when it
                    // opens.
                    viewModel.setSelectedItem(row.item)
                    navController.navigate("editItem")
                }
            }
        }
    }
}

/** One item: check box, its text (struck through once checked), tap to open, delete button. */
@Composable
private fun GroceryRow(item: RMGroceriesItem, listId: String, viewModel: RMGroceriesViewModel, onOpen: () -> Unit) {
    // The white background sets each row apart from the scaffold's container colour; a tap
    // anywhere outside the check box and the delete button opens the item.
    Row(
        Modifier.fillMaxWidth().background(androidx.compose.ui.graphics.Color.White).clickable(onClick = onOpen)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value is sent with the whole item and the list id; the row shows it once
        // the rows are rebuilt.
        Checkbox(checked = item.checked, onCheckedChange = { viewModel.updateItemChecked(listId, item, it) })
        Text(
            groceryItemText(item),
            color = if (item.checked) AppColors.TextSecondary else AppColors.textPrimary,
            textDecoration = if (item.checked) TextDecoration.LineThrough else null,
            modifier = Modifier.weight(1f),
        )
        // The item id is sent as a string, with an empty completion callback.
        IconButton(onClick = { viewModel.removeSingleItem(listId, item.id.toString()) {} }) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
        }
    }
}

/** The recipes whose ingredients are on the list: tap opens the recipe, the cross removes its items. */
@Composable
private fun GroceryRecipes(viewModel: RMGroceriesViewModel, groceries: RMGroceries, openScreen: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Recipes appear in the order of `recipeIds`.
        groceries.recipeIds.forEach { recipeId ->
            val cached = viewModel.recipeRepository?.getCachedResult(recipeId)
            // The title comes only from the repository's cache, and only from a success holding an
            // `RMPostThumbnail`; otherwise the raw recipe id is shown, and nothing is fetched
            // here.
            val title = (cached as? NetworkResponse.Success<*>)?.data?.let { (it as? RMPostThumbnail)?.title } ?: recipeId
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the title opens the route "recipe/<id>" through `openScreen`.
                Text(
                    title,
                    color = AppColors.accent,
                    modifier = Modifier.weight(1f).clickable { openScreen("recipe/$recipeId") },
                )
                // Removal sends the recipe id and the list id; the list and the recipe item update
                // when new groceries arrive.
                IconButton(onClick = { viewModel.removeRecipe(recipeId, groceries.id) }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.dialog_remove))
                }
            }
        }
    }
}
