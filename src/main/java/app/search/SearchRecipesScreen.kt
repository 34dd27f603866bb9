/*
 * Search screen over recipes, backed by RMSearchRecipesScreenViewModel. The model comes from the
 * parameter or from Hilt. The query text is kept in saveable state, and the model's result ids and
 * loading flag are collected as Compose state. On entry the model is initialized and the field
 * takes focus. A non-empty query is searched after a pause, and emptying the field re-initializes
 * at once. The body picks, in order, the loading text, a no-results message, or a recipe grid that
 * opens a tapped recipe through openScreen.
 */
package app.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.recipe.list.RecipeGrid
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.screens.search_recipes.RMSearchRecipesScreenViewModel
import kotlinx.coroutines.delay

/**
 * The "search_recipes" screen: a search field over the user's own recipes. It starts with every
 * recipe (the empty term); each change of the text searches again after a short pause. A result
 * opens the recipe.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchRecipesScreen(
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    viewModel: RMSearchRecipesScreenViewModel? = null,
) {
    // A passed-in view model is used as is; only with null is one obtained from Hilt.
    val model = viewModel ?: hiltViewModel<RMSearchRecipesScreenViewModel>()
    // rememberSaveable keeps the typed text across configuration changes. The effects below react
    // to the restored text as a fresh change.
    val query = rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // collectAsState recomposes the screen on each emission of the result ids.
    val postIds = model.getSearchedPostIds().collectAsState()
    val isLoading = model.isLoading().collectAsState()
    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition. Focus is requested after initialize() returns.
    LaunchedEffect(Unit) {
        model.initialize()
        focusRequester.requestFocus()
    }
    // Typing restarts the wait, so only the text left for 300 ms is searched.
    LaunchedEffect(query.value) {
        // Typing "e", "eg", "egg" quickly cancels the first two waits, so only "egg" reaches the
        // model. Empty text is skipped here because onValueChange calls initialize for it.
        if (query.value.isNotEmpty()) {
            delay(300L)
            // The model receives the query exactly as typed, with no trimming.
            model.searchedRecipes(query.value)
        }
    }
    // Both the Scaffold and the top bar are white, so the search field appears on one continuous
    // background.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    OutlinedTextField(
                        value = query.value,
                        onValueChange = {
                            query.value = it
                            if (it.isEmpty()) model.initialize()
                        },
                        modifier = Modifier.fillMaxWidth().padding(end = 12.dp).focusRequester(focusRequester),
                        placeholder = { Text(stringResource(R.string.home_search_recipes)) },
                        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                        singleLine = true,
                        shape = RoundedCornerShape(24.dp),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = popUpScreen) {
                        // The back arrow calls popUpScreen directly, without clearing the query
                        // first.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
            )
        },
        containerColor = Color.White,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Loading is checked first and shows the search_start_typing text, not a spinner. The
            // no-results message needs both an empty list and a non-empty query. An empty list
            // with an empty query reaches the grid, which then shows nothing.
            when {
                isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // ColorPalette.secondaryText is converted with toULong and passed to Color as
                    // its packed value.
                    Text(stringResource(R.string.search_start_typing), color = Color(ColorPalette.secondaryText.toULong()))
                }
                // The no-results branch uses the same centered box and color as the loading text.
                postIds.value.isEmpty() && query.value.isNotEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.search_no_results), color = Color(ColorPalette.secondaryText.toULong()))
                }
                else -> RecipeGrid(
                    recipeIds = postIds.value,
                    selectable = false,
                    selectedIds = emptySet(),
                    onRecipeSelected = {},
                    onHoldAndSelect = {},
                    onPostClick = openScreen,
                )
            }
        }
    }
}
