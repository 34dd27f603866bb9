/*
 * Backs the groceries screen by turning the repository's grocery state into a flow of items,
 * rebuilding ordered display rows from those items and the chosen sort, and passing each user
 * action to a suspend helper or repository call started through launchCatching. Screen state lives
 * in mutable flows that are exposed read-only. The internal ones stay reachable within the module,
 * where helpers such as LoadGroceryPreferences receive this view model. A sort change is written
 * to the groceries DataStore and applied in memory at once. Without a grocery repository, the item
 * flow is empty and repository calls are skipped through safe calls.
 */
package com.pellafen.screens.groceries

import app.groceries.AisleHeader
import app.groceries.GroceryItemRow
import app.groceries.GroceryListRow
import app.groceries.AddIngredientDirectly
import app.groceries.LoadGroceryPreferences
import app.groceries.SortOption
import app.groceries.accountCollectCoroutine
import app.groceries.groceriesDataStore
import app.groceries.groceriesFetchByNameCoroutine
import app.groceries.groceriesObserveCoroutine
import app.groceries.groceriesRefreshCoroutine
import app.groceries.groceriesSyncCoroutine
import app.groceries.groceriesUpdateCoroutine
import app.groceries.groceryItemUpdate
import app.groceries.selectItemCoroutine
import app.groceries.setRecipeSheetExpandedCoroutine
import app.groceries.sortOptionKey
import app.cookbooks.GroceryRepository
import app.cookbooks.RecipeRepository
import androidx.datastore.preferences.core.edit
import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesAisle
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RMGroceriesViewModel(
    val app: Application,
    val accountService: AccountService,
    val groceriesRepository: GroceryRepository?,
    val recipeRepository: RecipeRepository?,
    val amplitudeManager: RMAnalyticsManager?,
) : PellaFenAppViewModel() {

    /**
     * Null when no repository is injected. Because it is turned into a flow with the lifecycle
     * asFlow, it is LiveData holding a NetworkResponse.
     */
    val groceriesResult = groceriesRepository?.groceriesState
    // Whether the repository has loaded the list (its isLoadedFlow).
    internal val isGroceriesLoaded = groceriesRepository?.isLoadedFlow

    /**
     * Starts at AISLE and is combined with the item flow below, so every change here rebuilds the
     * display rows.
     */
    internal val _sortOption = MutableStateFlow(SortOption.AISLE)
    val sortOption = _sortOption.asStateFlow()

    internal val _recipeSheetExpanded = MutableStateFlow(false)
    val recipeSheetExpanded = _recipeSheetExpanded.asStateFlow()

    /**
     * The sort stays AISLE, and the sheet collapsed, until the stored values, if any, are loaded.
     */
    init {
        launchCatching(LoadGroceryPreferences(this))
    }

    internal val _selectedItem = MutableStateFlow<RMGroceriesItem?>(null)

    // The recipe of the selected item, downloaded when the item is selected.
    internal val _selectedItemRecipe = MutableStateFlow<RMPost?>(null)
    val selectedItemRecipe = _selectedItemRecipe.asStateFlow()

    // The item added last, to scroll to; the repository sets it and the screen clears it here.
    private val _scrollItemId = MutableStateFlow<Int?>(null)
    val scrollItemId = _scrollItemId.asStateFlow()
    val selectedItem = _selectedItem.asStateFlow()

    init {
        // The collect call suspends for as long as the repository flow lives and copies each
        // emitted id into _scrollItemId. With no repository, the coroutine ends at once.
        launchCatching { groceriesRepository?.scrollIntoGroceryItemId?.collect { _scrollItemId.value = it } }
    }

    fun addIngredient(name: String) {
        // A blank or whitespace-only name returns before any coroutine is launched.
        if (name.isBlank()) return
        launchCatching(AddIngredientDirectly(this, name))
    }
    fun pullToRefresh() {
        launchCatching { groceriesRefreshCoroutine() }
    }

    fun setSortOption(option: SortOption) {
        launchCatching {
            // Stores the enum name under sortOptionKey so that it can be read back when the view
            // model is next created.
            app.groceriesDataStore.edit { it[sortOptionKey] = option.name }
        }
        // The in-memory value is set right away rather than after the DataStore write, so the rows
        // re-sort without waiting on disk.
        _sortOption.value = option
    }

    fun setRecipeSheetExpanded(expanded: Boolean) {
        launchCatching { setRecipeSheetExpandedCoroutine(expanded) }
    }

    fun setSelectedItem(item: RMGroceriesItem) {
        launchCatching {
            selectItemCoroutine(item)
        }
    }

    /**
     * Returns null and leaves the target unchanged when there is no repository; otherwise it
     * clears the target and returns Unit.
     */
    fun clearScrollTarget(): Unit? = groceriesRepository?.let {
        _scrollItemId.value = null
    }

    /**
     * Every emission that is not a Success, such as loading or an error, maps to an empty list.
     * With no repository, emptyFlow never emits.
     */
    private val flow = groceriesResult?.asFlow()?.map { (it as? NetworkResponse.Success)?.data?.items ?: emptyList() } ?: emptyFlow()

    /** onIsAuthedResult gets true while a user is signed in and false once signed out. */
    fun observeAuthenticationState(onIsAuthedResult: (Boolean) -> Unit) {
        launchCatching { accountCollectCoroutine(onIsAuthedResult) }
    }

    /** Observes the sign-in state, then loads the list unless a load is running. */
    fun initialize(onIsAuthedResult: (Boolean) -> Unit) {
        launchCatching { groceriesObserveCoroutine(onIsAuthedResult) }
    }

    /**
     * combine waits for both sources, and _sortOption already holds a value, so rows are rebuilt
     * on each new item list or sort. Eager sharing starts this when the view model is built, with
     * an empty list until the first items arrive.
     */
    private val displayItems = flow.combine(_sortOption) { items, selected ->
        buildDisplayItems(items, selected)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Unchecked items are laid out by the sort, and checked items follow under a trailing header
     * in their incoming order. For example, with AISLE, unchecked apple (produce, position 1) and
     * checked salt give [produce header, apple, checked header, salt].
     */
    fun buildDisplayItems(
        items: List<RMGroceriesItem>,
        sort: SortOption,
    ): List<GroceryListRow> {
        val checked = items.filter { it.checked }
        val unchecked = items.filter { !it.checked }
        val body: List<GroceryListRow> = when (sort) {
            SortOption.AISLE -> groupByAisle(unchecked) { a, b -> a.name.compareTo(b.name) }
            SortOption.RECIPE -> {
                // groupBy keeps all items without a recipe under a single null key, so extras
                // holds at most one group.
                val grouped = unchecked.groupBy { it.recipeId }
                val recipeIds = mutableListOf<Pair<String?, List<RMGroceriesItem>>>()
                val extras = mutableListOf<Pair<String?, List<RMGroceriesItem>>>()
                grouped.forEach { if (it.key == null) extras.add(it.key to it.value) else recipeIds.add(it.key to it.value) }
                // The sort key for each recipe is its cached title lowercased, or "" when the
                // recipe is not cached as Success. Uncached recipes therefore sort before named
                // ones, and case does not affect the order.
                val recipeTitles =
                    recipeIds.associate { it.first to (it.first?.let { id -> recipeTitle(id) } ?: "") }

                buildList {
                    // normal groups
                    recipeIds.sortedWith(compareBy { recipeTitles[it.first] })
                        .forEach { addAll(buildFor(it)) }

                    // extras always go last
                    extras.forEach { addAll(buildFor(it)) }
                }
            }

            // Produces the same flat, header-less list as ALPHABETICAL, using case-sensitive
            // String order on name.
            SortOption.MANUAL ->
                unchecked.sortedWith(compareBy { it.name }).map { GroceryItemRow(it) }

            SortOption.ALPHABETICAL ->
                unchecked.sortedWith(compareBy { it.name }).map { GroceryItemRow(it) }

        }

        return if (checked.isNotEmpty()) {
            // The id "checked_items" resolves to its string resource in localizedAisle, and its
            // position defaults to Int.MAX_VALUE.
            val header = AisleHeader(
                localizedAisle(
                    "checked_items",
                    app.getString(R.string.aisle_checked_items),
                )
            )
            body + header + checked.map { GroceryItemRow(it) }
        } else {
            body
        }
    }

    // Items without an aisle go into a trailing "uncategorized" section.
    private fun groupByAisle(
        items: List<RMGroceriesItem>,
        comparator: Comparator<RMGroceriesItem>,
    ): List<GroceryListRow> {
        // Aisle groups are ordered by position and items within each group by the comparator. For
        // example, milk (dairy, position 3), apple (produce, position 1) and salt (no aisle) give
        // [produce, apple, dairy, milk, uncategorized, salt].
        val (withAisle, withoutAisle) = items.partition { it.aisle != null }
        val aisleOrder = compareBy<RMGroceriesAisle> { it.position }
        // groupBy keeps first-appearance order, so sorting by position first decides the order of
        // the groups. Each header is rebuilt through localizedAisle to attach a string resource
        // for known ids.
        val grouped = withAisle
            .sortedWith { a, b -> aisleOrder.compare(a.aisle!!, b.aisle!!) }
            .groupBy { it.aisle!! }
            .flatMap { (aisle, rows) ->

                buildList {
                    add(
                        AisleHeader(
                            localizedAisle(
                                aisle.id,
                                aisle.name,
                                aisle.position
                            )
                        )
                    )
                    addAll(
                        rows
                            .sortedWith(comparator)
                            .map { GroceryItemRow(it) }
                    )
                }
            }

        // No uncategorized header is added when every item has an aisle.
        if (withoutAisle.isEmpty()) return grouped

        val uncategorized = buildList {
            add(
                AisleHeader(
                    localizedAisle(
                        "uncategorized",
                        app.getString(R.string.aisle_uncategorized)
                    )
                )
            )
            addAll(
                withoutAisle
                    .sortedWith(comparator)
                    .map { GroceryItemRow(it) }
            )
        }
        return grouped + uncategorized
    }

    private fun buildFor(group: Pair<String?, List<RMGroceriesItem>>): List<GroceryListRow> {
        val (recipeId, items) = group

        // For a null recipe id the header name comes from the extra-items string resource instead.
        // A recipe header shows the cached title, or "Unknown recipe" when the cache holds no
        // Success.
        val title = if (recipeId == null) {
            "Extra items"
        } else {
            val recipe = recipeRepository?.getCachedResult(recipeId)
            if (recipe is NetworkResponse.Success) recipe.data.title else "Unknown recipe"
        }

        // A recipe id becomes the header id, so its resource lookup gives null unless the id
        // matches one of the listed keys.
        val aisle = localizedAisle(
            recipeId ?: "extra_items",
            if (recipeId == null) app.getString(R.string.aisle_extra_items) else title
        )

        return buildList {
            add(
                AisleHeader(
                    aisle
                )
            )
            addAll(items.sortedWith(compareBy { it.name }).map { GroceryItemRow(it) })
        }
    }

    private fun recipeTitle(recipeId: String): String {
        val recipe = recipeRepository?.getCachedResult(recipeId)
        val title =
            if (recipe is NetworkResponse.Success) recipe.data.title else ""
        // Used only as the sort key for recipe groups. Lowercasing it makes the order ignore case.
        return title.lowercase()
    }

    /**
     * Returns the repository's loaded flow, which is null when no repository exists.
     */
    fun isGroceriesLoaded() = isGroceriesLoaded

    /**
     * Exposes the unsorted item list and not the built display rows.
     */
    fun getFlow() = flow

    fun updateItemChecked(listId: String, item: RMGroceriesItem, checked: Boolean) {
        launchCatching {
            // Passes this view model to groceryItemUpdate along with the list id, the item and the
            // new checked state.
            groceryItemUpdate(checked, item, this@RMGroceriesViewModel, listId)
        }
    }

    fun removeSingleItem(
        groceriesId: String,
        itemId: String,
        onSuccess: () -> Unit,
    ) {
        launchCatching {
            // With no repository this call is skipped, yet onSuccess still runs. If the removal
            // throws, onSuccess is never reached.
            groceriesRepository?.removeGroceriesItems(
                groceriesId,
                listOf(itemId)
            )
            onSuccess()
        }
    }

    fun removeRecipe(recipeId: String, groceriesId: String) {
        launchCatching {
            groceriesFetchByNameCoroutine(
                recipeId,
                groceriesId
            )
        }
    }

    /**
     * The repository calls onSuccess once the item is updated; a successful update is announced.
     */
    fun updateItem(
        groceriesId: String,
        itemId: String,
        ingredient: String,
        onSuccess: () -> Unit,
    ) {
        launchCatching {
            groceriesUpdateCoroutine(
                groceriesId,
                itemId,
                ingredient,
                onSuccess
            )
        }
    }

    fun uncheckItems(listId: String, itemIds: List<String>) {
        if (itemIds.isEmpty()) return
        // An empty id list returns before any sync coroutine is launched.
        launchCatching { groceriesSyncCoroutine(listId, itemIds) }
    }

    fun removeItems(groceriesId: String, itemIds: List<String>) {
        // Unlike uncheckItems, an empty id list is still passed on, and there is no callback on
        // completion.
        launchCatching {
            groceriesRepository?.removeGroceriesItems(
                groceriesId,
                itemIds
            )
        }

    }

    /**
     * Maps known ids to string resources and gives null for any other id, while fallbackName is
     * always kept. The default position of Int.MAX_VALUE places these sections after real aisles
     * under a position order.
     */
    private fun localizedAisle(
        id: String,
        fallbackName: String,
        position: Int = Int.MAX_VALUE,
    ): RMGroceriesAisle {
        val resId = when (id) {
            "produce" -> R.string.aisle_produce
            "pantry" -> R.string.aisle_pantry
            "dairy_eggs_fridge" -> R.string.aisle_dairy_eggs_fridge
            "meat_seafood" -> R.string.aisle_meat_seafood
            "herbs_spices" -> R.string.aisle_herbs_spices
            "freezer" -> R.string.aisle_freezer
            "bakery" -> R.string.aisle_bakery
            "condiments_sauces" -> R.string.aisle_condiments_sauces
            "oils_vinegars" -> R.string.aisle_oils_vinegars
            "flours_sugars" -> R.string.aisle_flours_sugars
            "alcohol" -> R.string.aisle_alcohol
            "uncategorized" -> R.string.aisle_uncategorized
            "pasta_grains_legumes" -> R.string.aisle_pasta_grains_legumes
            "extra_items" -> R.string.aisle_extra_items
            "checked_items" -> R.string.aisle_checked_items
            else -> null
        }

        return RMGroceriesAisle(
            id,
            fallbackName,
            resId,
            position
        )
    }
}
