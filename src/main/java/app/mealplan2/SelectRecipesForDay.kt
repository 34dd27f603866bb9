/*
 * Builds the two add-item tabs of the meal plan's day sheet from the view model's flows. The
 * recipe tab reads the query, search results, loading flag, selected cookbook and the user's
 * cookbooks as Compose state, and picks one of three lists from them. Each recipe row gets its
 * title from recipeTitle, which reads the repository cache and refreshes a missing entry once. A
 * choice leaves only through an onAdd callback, as a post id or as trimmed note text.
 */
package app.mealplan2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screens.mealplan.debouncedSearchUpdate
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import theme.AppColors

/**
 * The title of recipe [postId]: from the recipe cache, else fetched once (RefreshRecipeJob caches
 * it); "…" until known.
 */
@Composable
fun recipeTitle(viewModel: RMMealPlanViewModel, postId: String): State<String> =
    produceState(cachedTitle(viewModel, postId) ?: "…", postId) {
        // Checked again inside the producer because the cache may have filled since composition; a
        // hit skips the refresh job. If the job leaves the cache empty, the value stays at the "…"
        // placeholder.
        if (cachedTitle(viewModel, postId) == null) {
            RefreshRecipeJob(viewModel, postId).run()
            cachedTitle(viewModel, postId)?.let { value = it }
        }
    }

/**
 * Null both when there is no repository and when the cached entry is not a Success, so a loading
 * or failed entry counts as not cached.
 */
private fun cachedTitle(viewModel: RMMealPlanViewModel, postId: String): String? =
    (viewModel.recipeRepository?.getCachedResult(postId) as? NetworkResponse.Success)?.data?.title

/**
 * The recipe tab of the add-item page: a search over the user's recipes (debounced into the view
 * model's search) or, without a query, the user's cookbooks and then the recipes of the chosen
 * one. Choosing a recipe calls [onAdd] with its id. [initialCookbook] opens on that cookbook;
 * [initialCollectionName] titles it while the cookbook is not loaded.
 */
@Composable
fun SelectRecipesForDay(
    viewModel: RMMealPlanViewModel,
    initialCookbook: Cookbook?,
    initialCollectionName: String?,
    onAdd: (String) -> Unit,
) {
    // Keyed on Unit, so the initial cookbook is opened once when the tab enters composition, not
    // again on recomposition.
    LaunchedEffect(Unit) {
        if (initialCookbook != null) viewModel.showCookbookDetail(initialCookbook)
    }
    // The field edits this local copy, seeded once from the view model's query; the view model
    // hears of edits only through the debounced update below.
    val query = remember { mutableStateOf(viewModel.searchQuery.value) }
    val initialQuery = viewModel.searchQuery.collectAsState().value
    // Lets the running search coroutine read the latest text without being restarted for the read.
    val queryState = rememberUpdatedState(query.value)
    // Keyed on the text, so each keystroke cancels the previous coroutine and starts a new one;
    // only text that stays unchanged long enough reaches the view model's search.
    LaunchedEffect(query.value) { debouncedSearchUpdate(initialQuery, viewModel, queryState) }
    val results by viewModel.searchResults.collectAsState()
    val searching by viewModel.isSearchLoading.collectAsState()
    val selected by viewModel.selectedCookbook.collectAsState()
    // Without a cookbook repository the list is empty, so the fallback branch shows no rows.
    val cookbooks = viewModel.cookbookRepository?.userCookbooksFlow?.collectAsState()?.value.orEmpty()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            placeholder = { Text(stringResource(R.string.home_search_recipes)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("meal_plan_search"),
        )
        // Copied to a local so the null check in the when smart-casts it.
        val cookbook = selected
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                // Branch order matters: a non-blank query wins over a selected cookbook, so typing
                // hides the cookbook's recipes without clearing the selection. A query of only
                // spaces counts as none.
                query.value.isNotBlank() -> {
                    if (searching) item { CircularProgressIndicator(color = AppColors.accent) }
                    items(results) { postId -> RecipePickRow(viewModel, postId, onAdd) }
                }
                cookbook != null -> {
                    item {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = { viewModel.showCookbooksList() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                            }
                            // A cookbook with an empty title falls back to the collection name
                            // passed in, or to an empty title.
                            Text(cookbook.title.ifEmpty { initialCollectionName.orEmpty() }, fontWeight = FontWeight.SemiBold)
                        }
                    }
                    items(cookbook.posts) { postId -> RecipePickRow(viewModel, postId, onAdd) }
                }
                else -> items(cookbooks) { item ->
                    Text(
                        item.title,
                        color = AppColors.textPrimary,
                        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))
                            .clickable { viewModel.showCookbookDetail(item) }.padding(12.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun RecipePickRow(viewModel: RMMealPlanViewModel, postId: String, onAdd: (String) -> Unit) {
    // One title state per row, keyed on postId, so a row reused for another id starts again from
    // the cache.
    val title by recipeTitle(viewModel, postId)
    Text(
        title,
        color = AppColors.textPrimary,
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp))
            .clickable { onAdd(postId) }.padding(12.dp).testTag("recipe_$postId"),
    )
}

/**
 * The note tab of the add-item page: the note's text ([noteState]) and a button that adds it
 * ([onAdd] with the trimmed text) and empties the field.
 */
@Composable
fun NoteInput(noteState: MutableState<String>, onAdd: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = noteState.value,
            onValueChange = { noteState.value = it },
            placeholder = { Text(stringResource(R.string.meal_plan_tab_note)) },
            modifier = Modifier.fillMaxWidth().testTag("meal_plan_note"),
        )
        // Disabled while the text is blank, so a note of only spaces can't be added.
        Button(
            onClick = {
                val note = noteState.value.trim()
                noteState.value = ""
                onAdd(note)
            },
            enabled = noteState.value.isNotBlank(),
        ) { Text(stringResource(R.string.meal_plan_add)) }
    }
}
