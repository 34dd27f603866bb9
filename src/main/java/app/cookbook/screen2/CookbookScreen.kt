/*
 * Renders the cookbook detail screen from a nullable network result: loading, error and
 * no-internet states get a placeholder or a retry, and a successful result gets a Scaffold with a
 * top bar and content. Dialog, menu, sheet and search flags are created here with remember and
 * handed down as MutableState, so the top bar and content share and flip the same instances.
 * Search runs in two steps: a keyed effect debounces the query into the view model, and the view
 * model's searchedPostIds flow replaces the cookbook's own post list while search is open. Opening
 * search also moves focus to the search bar after a short delay.
 */
package app.cookbook.screen2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import kotlinx.coroutines.launch
import theme.AppColors
import com.pellafen.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CookbookScreen(
    cookbookResult: MutableState<NetworkResponse<Cookbook>?>,
    viewModel: RMCookbookScreenViewModel,
    restartApp: (String) -> Unit,
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    showBottomBar: MutableState<Boolean>,
    selectedRecipes: MutableState<Set<String>>,
    goTo: (String) -> Unit,
    isRefreshing: Boolean,
    pullToRefresh: () -> Unit
) {

    // These flags live only as long as this composable stays in composition; remember does not
    // save them across configuration changes, so open dialogs and the search query reset then.
    val showMenu = remember { mutableStateOf(false) }
    val showCreateDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    // With skipPartiallyExpanded the sheet moves straight between hidden and fully expanded, with
    // no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showBottomSheet = remember { mutableStateOf(false) }
    val showRenameDialog = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }

    val searchQuery = remember { mutableStateOf("") }

    // Collected in every state, but its values are shown only while showSearch is true.
    val filteredPostIds by
        viewModel.searchedPostIds.collectAsState()

    val searchBarFocusRequester = remember { FocusRequester() }

    // Focuses the search bar shortly after the search is opened
    LaunchedEffect(showSearch.value) {
        if (showSearch.value) {
            // This runs as a child of the effect, so closing search within the 300 ms delay
            // restarts the effect and cancels this job, and the focus request never fires.
            launch { DelayedResetJob(searchBarFocusRequester) }
        }
    }

    val isSearchFocused = remember { mutableStateOf(false) }

    /* ---------------- Bottom bar control ---------------- */

    LaunchedEffect(isSearchFocused.value) {
        // Keyed only on focus, so this reruns when focus changes and reads showSearch as it is at
        // that moment; for example, losing focus with search still open keeps the bar hidden
        // because showSearch is true.
        showBottomBar.value = !isSearchFocused.value && !showSearch.value
    }

    /* ---------------- State rendering ---------------- */

    // The retry restarts the app at the splash (tryAgainClick takes a function reference).
    fun restart() = restartApp("splash")

    // Reading the value once into result lets each branch smart-cast it, for example to read
    // result.data in Success.
    when (val result = cookbookResult.value) {

        is NetworkResponse.Loading -> {
            LoadingPlaceholder()
        }

        is NetworkResponse.Error -> {
            // Error and NoInternet share the same retry path.
            showErrorWithRetry {
                viewModel.tryAgainClick(::restart)
            }
        }

        is NetworkResponse.NoInternet -> {
            showErrorWithRetry {
                viewModel.tryAgainClick(::restart)
            }
        }

        is NetworkResponse.Success -> {

            val cookbook = result.data

            // Reruns on every query change and cancels the previous run, so only a query left
            // unchanged for 300 ms is searched. It also fires once with the initial empty query.
            LaunchedEffect(searchQuery.value) {
                // searchDebounce returns a function that runs here with the effect's own coroutine
                // scope, so anything it launches in that scope is cancelled along with the effect.
                searchDebounce(viewModel, cookbook, showSearch, searchQuery)(this)
            }

            // For example, with search open and the view model emitting an empty result, the list
            // is empty even though cookbook.posts is not; closing search shows all posts again.
            val visibleIds =
                if (showSearch.value) filteredPostIds
                else cookbook.posts

            Scaffold(
                topBar = {
                    CookbookTopBar(
                        cookbook = cookbook,
                        popUpScreen = popUpScreen,
                        showBottomBar = showBottomBar,
                        isUncategorized =
                            cookbook.type == CookbookType.UNCATEGORIZED,
                        showSearch = showSearch,
                        searchBarFocusRequester = searchBarFocusRequester,
                        selectedRecipes = selectedRecipes,
                        searchQuery = searchQuery,
                        isSearchFocused = isSearchFocused,
                        showBottomSheet = showBottomSheet,
                        viewModel = viewModel,
                        showMenu = showMenu,
                        goTo = goTo,
                        showRenameDialog = showRenameDialog,
                        showDeleteDialog = showDeleteDialog,
                        showCreateDialog = showCreateDialog
                    )
                },
                containerColor = Color.White,
                content = { innerPadding ->
                    CookbookContent(
                        viewModel = viewModel,
                        cookbook = cookbook,
                        popUpScreen = popUpScreen,
                        sheetState = sheetState,
                        filteredRecipeIds = visibleIds,
                        isRefreshing = isRefreshing,
                        onRefresh = pullToRefresh,
                        showSearch = showSearch,
                        showBottomSheet = showBottomSheet,
                        selectedRecipes = selectedRecipes,
                        openScreen = openScreen,
                        showCreateDialog = showCreateDialog,
                        showDeleteDialog = showDeleteDialog,
                        cookbookResult = result,
                        showRenameDialog = showRenameDialog,
                        innerPadding = innerPadding,
                    )
                }
            )
        }

        // A null result draws nothing, not even the loading placeholder.
        null -> { /* ignore */ }
    }
}

@Composable
fun EmptyState(visible: Boolean) {
    // The early return draws nothing when hidden, so the caller can control visibility without
    // wrapping this in its own if.
    if (!visible) return
    // The spacer is emitted into the caller's layout before the column, so it adds 30 dp above the
    // image only if the parent stacks its children vertically.
    Spacer(modifier = Modifier.height(30.dp))
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.empty_cookbook),
            contentDescription = "Empty State",
            modifier = Modifier.size(230.dp)
        )
        Text(
            text = stringResource(R.string.cookbook_empty_state),
            color = AppColors.TextPrimary,
            fontSize = MaterialTheme.typography.bodyMedium.fontSize
        )
    }
}
