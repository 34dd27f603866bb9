/*
 * Holds the state of the meal-plan screen: the shown week, the backend meal-plan response, drag
 * state, cookbook and search state, and the grocery-list selection. UI events call its methods,
 * which either change the StateFlows directly or launch a job or top-level function from
 * app.mealplan2 through launchCatching, passing this view model so that code can read and write
 * the public underscore flows. Edits such as move, delete and clear change _mealPlanResponse at
 * once and hand the prior response or items to the job. groupedByDay is derived from
 * _mealPlanResponse and is recomputed on each response change or refresh trigger.
 */
package com.pellafen.screens.meal_plan

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.cookbooks.CookbooksViewModel
import app.cookbooks.GroceryRepository
import app.cookbooks.MealPlanRepository
import app.cookbooks.RecipeRepository
import app.mealplan2.ClearMealPlanJob
import app.mealplan2.collectCurrentUser
import app.mealplan2.DeleteMealPlanItemJob
import app.mealplan2.fetchRecipePost
import app.mealplan2.loadIngredientsForRecipes
import app.mealplan2.loadMealPlanResponse
import app.mealplan2.MealItemToBeAdded
import app.mealplan2.moveMealPlanItem
import app.mealplan2.RecipeOccurrence
import app.mealplan2.RefreshRecipeJob
import app.mealplan2.searchRecipes
import app.mealplan2.AddRecipeToMealPlanJob
import app.mealplan2.AddRecipesToGroceriesJob
import app.mealplan2.WeekRange
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesRecipeToAdd
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

/**
 * The repositories are nullable. With no recipeRepository, untitled items keep the title
 * "Loading..." and no fetch is started. With no cookbookRepository, cookbooksResult is null.
 */
class RMMealPlanViewModel(
    val accountService: AccountService,
    val mealPlanRepository: MealPlanRepository?,
    val recipeRepository: RecipeRepository?,
    val cookbookRepository: CookbooksViewModel?,
    val groceriesRepository: GroceryRepository?,
    val amplitudeManager: RMAnalyticsManager,
    val application: Application
) : PellaFenAppViewModel() {

    /**
     * The starting week runs from the Monday on or before today to the Sunday on or after it. A
     * Wednesday the 12th gives Monday the 10th to Sunday the 16th. A Saturday the 1st gives a
     * Monday in the previous month, so startMonth and endMonth can differ, and so can the years at
     * the turn of a year.
     */
    private val _currentWeek = MutableStateFlow(
        LocalDate.now().let { today ->
            val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            val sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            WeekRange(
                start = monday,
                end = sunday,
                startDay = monday.dayOfMonth,
                endDay = sunday.dayOfMonth,
                startMonth = monday.monthValue,
                endMonth = sunday.monthValue,
                startYear = monday.year,
                endYear = sunday.year
            )
        }
    )
    val currentWeek: StateFlow<WeekRange> = _currentWeek.asStateFlow()

    // Internal raw response from backend
    val _mealPlanResponse =
        MutableStateFlow<NetworkResponse<List<RMMealPlanItem>>>(NetworkResponse.Loading)
    val mealPlanResponse: StateFlow<NetworkResponse<List<RMMealPlanItem>>> = _mealPlanResponse.asStateFlow()

    // Each emission recomputes groupedByDay
    private val _refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Recipes with their ingredients for the grocery add page. They are written outside this class
     * through the public flow and emptied by clearGroceryListSelection.
     */
    val _recipesWithIngredients = MutableStateFlow<List<RMGroceriesRecipeToAdd>>(emptyList())
    val recipesWithIngredients: StateFlow<List<RMGroceriesRecipeToAdd>> = _recipesWithIngredients.asStateFlow()

    /**
     * Ingredient ids are postIngredientId values as text, matching what
     * toggleAllIngredientsSelection builds.
     */
    val _selectedIngredientIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedIngredientIds: StateFlow<Set<String>> = _selectedIngredientIds.asStateFlow()

    private val _isDragging = MutableStateFlow(false)
    val isDragging: StateFlow<Boolean> = _isDragging.asStateFlow()

    /**
     * The id of the item being dragged. completeDrop reads it, and it is null when no drag is in
     * progress.
     */
    private val _draggedItemId = MutableStateFlow<Long?>(null)
    val draggedItemId: StateFlow<Long?> = _draggedItemId.asStateFlow()

    private val _hoveredDayDate = MutableStateFlow<LocalDate?>(null)
    val hoveredDayDate: StateFlow<LocalDate?> = _hoveredDayDate.asStateFlow()

    /**
     * The meal slot (meal type and date) waiting for a recipe, set by prepareMealItemToAdd and
     * reset by clearMealItemToBeAdded.
     */
    val _mealItemToBeAdded = MutableStateFlow<MealItemToBeAdded?>(null)
    val mealItemToBeAdded: StateFlow<MealItemToBeAdded?> = _mealItemToBeAdded.asStateFlow()

    val cookbooksResult = cookbookRepository?.cookbooks

    private val _selectedCookbook = MutableStateFlow<Cookbook?>(null)
    val selectedCookbook: StateFlow<Cookbook?> = _selectedCookbook.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _allPostIds = MutableStateFlow<List<String>>(emptyList())
    val postIds: StateFlow<List<String>> = _allPostIds.asStateFlow()

    // The ids of the user's recipes that match the search query.
    val _searchResults = MutableStateFlow<List<String>>(emptyList())
    val searchResults: StateFlow<List<String>> = _searchResults.asStateFlow()

    /**
     * Forced to false when the query turns blank, so a search that was running does not leave a
     * spinner behind.
     */
    val _isSearchLoading = MutableStateFlow(false)
    val isSearchLoading: StateFlow<Boolean> = _isSearchLoading.asStateFlow()

    /**
     * Ids of the meal-plan items chosen for a grocery list. prepareGroceryListFromMealPlan fills
     * it only with items that have a postId.
     */
    private val _selectedMealPlanItems = MutableStateFlow<Set<Long>>(emptySet())
    val selectedMealPlanItems: StateFlow<Set<Long>> = _selectedMealPlanItems.asStateFlow()

    /**
     * Set by prepareGroceryListFromMealPlan and reset to empty by clearGroceryListSelection.
     */
    private val _groceryListContext = MutableStateFlow<String>("")

    /**
     * Any response other than Success, such as Loading or an error, gives an empty map. The
     * trigger's onStart emission gives combine a first value from that side, so a response alone
     * is enough to produce output. Without it, nothing would emit until the first refresh. The
     * trigger exists because recipe titles land in the repository cache, which is not a flow here.
     * Re-running the transform lets enhanceMealPlanItem pick them up. Eagerly keeps this
     * collecting from creation of the view model.
     */
    val groupedByDay: StateFlow<Map<String, List<RMMealPlanItem>>> =
        combine(
            _mealPlanResponse,
            _refreshTrigger.onStart { emit(Unit) }
        ) { response, _ ->
            // The loaded items by their day (LocalDate text, e.g. "2025-03-10"), with recipe
            // titles filled in where known.
            (response as? NetworkResponse.Success)?.data
                ?.map { enhanceMealPlanItem(it) }
                ?.groupBy { LocalDate.of(it.year, it.month, it.day).toString() }
                ?: emptyMap()
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    fun refreshGroupedByDay() {
        // With a buffer of one, tryEmit succeeds without suspending while a subscriber is behind.
        // If a refresh is already pending, the extra one is dropped, which is harmless because one
        // recompute reads the latest cache.
        _refreshTrigger.tryEmit(Unit)
    }

    /**
     * Items without a postId, or with a real name, are returned unchanged. Only the name "None" or
     * a blank name is replaced by the cached recipe title.
     */
    fun enhanceMealPlanItem(item: RMMealPlanItem): RMMealPlanItem {
        val postId = item.postId ?: return item

        val shouldEnhance = item.name == "None" || item.name.isBlank()
        if (!shouldEnhance) return item

        val realName = getRecipeTitle(postId)
        return item.copy(name = realName)
    }

    /**
     * Fetch thumbnail for recipe to get title
     */
    private fun fetchThumbnail(postId: String) {
        // The entry is marked Loading before the job is launched. Because groupedByDay may
        // recompute many times before the fetch ends, this keeps repeated calls for the same
        // postId from launching duplicate RefreshRecipeJobs.
        recipeRepository?.let { repo ->
            val current = repo.getCachedResult(postId)
            if (current == null) {
                repo.cacheResult(postId, NetworkResponse.Loading)
                launchCatching { RefreshRecipeJob(this@RMMealPlanViewModel, postId).run() }
            }
        }
    }

    /**
     * A cached Success gives its title. Any other cached state, Loading or otherwise, gives
     * "Loading..." and is not fetched again here because the cache entry is non-null. Only a
     * missing entry starts a fetch.
     */
    private fun getRecipeTitle(postId: String): String {
        val result = recipeRepository?.getCachedResult(postId)
        if (result != null) {
            return when (result) {
                is NetworkResponse.Success -> result.data.title
                is NetworkResponse.Loading -> "Loading..."
                else -> "Loading..."
            }
        }
        fetchThumbnail(postId)
        return "Loading..."
    }

    /**
     * Deletes meal plan items, with the previous items kept for rollback.
     */
    private fun deleteItemsWithRollback(
        itemIdsToDelete: List<Long>,
        previousItems: List<RMMealPlanItem>
    ) {
        launchCatching { ClearMealPlanJob(this@RMMealPlanViewModel, itemIdsToDelete, previousItems).run() }
    }

    fun loadMealPlanForCurrentWeek() {
        loadMealPlanForWeek(_currentWeek.value)
    }

    /**
     * Week navigation passes isRefreshUI = true. loadMealPlanForCurrentWeek uses the default
     * false.
     */
    fun loadMealPlanForWeek(
        week: WeekRange,
        isRefreshUI: Boolean = false
    ) {
        launchCatching {
            loadMealPlanResponse(this@RMMealPlanViewModel, isRefreshUI, week)
        }
    }

    fun addMealItem(
        postId: String?,
        name: String,
        mealType: MealType,
        date: LocalDate,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            AddRecipeToMealPlanJob(this@RMMealPlanViewModel, postId, name, mealType, date, onSuccess).run()
        }
    }

    // Moves an item to another day, updating the UI immediately
    fun moveMealItemToDay(
        recipeId: Long,
        targetDate: LocalDate
    ) {
        // The response from before the change is captured and given to moveMealPlanItem. When it
        // is not Success, no local change is made, but the backend move is still launched.
        val previousResponse = _mealPlanResponse.value

        if (previousResponse is NetworkResponse.Success) {
            val optimisticItems = previousResponse.data.map { item ->
                if (item.id == recipeId) {
                    // Only the date fields change. The item keeps its id and meal type, so it
                    // moves to the target day's group in groupedByDay.
                    item.copy(
                        day = targetDate.dayOfMonth,
                        month = targetDate.monthValue,
                        year = targetDate.year
                    )
                } else item
            }
            _mealPlanResponse.value = NetworkResponse.Success(optimisticItems)

            refreshGroupedByDay()
        }

        launchCatching { moveMealPlanItem(this@RMMealPlanViewModel, targetDate, recipeId, previousResponse) }
    }

    /**
     * The raw query is stored. A whitespace-only query counts as blank, so it clears the results
     * and starts no search.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
        if (query.isBlank()) {
            _searchResults.value = emptyList()
            _isSearchLoading.value = false
        } else {
            performSearch(query)
        }
    }

    fun performSearch(query: String) {
        launchCatching { searchRecipes(this@RMMealPlanViewModel, query) }
    }

    /**
     * Drag start - only modify dragging state, don't touch data
     */
    fun startDrag(itemId: Long) {
        // Only drag flags change here. The items move in completeDrop, so cancelling a drag needs
        // no undo.
        _isDragging.value = true
        _draggedItemId.value = itemId
    }

    /**
     * Update hovered day for visual feedback only
     */
    fun setHoveredDay(date: LocalDate?) {
        _hoveredDayDate.value = date
    }

    /**
     * Complete the drop - perform the actual move operation
     */
    fun completeDrop(targetDate: LocalDate) {
        // This is null when completeDrop arrives without a startDrag. Then no move happens and the
        // drag state is still reset.
        val itemId = _draggedItemId.value
        if (itemId != null) {
            moveMealItemToDay(itemId, targetDate)
        }
        stopDrag()
    }

    /**
     * Stop dragging without performing any move operation
     */
    fun stopDrag() {
        _isDragging.value = false
        _draggedItemId.value = null
        _hoveredDayDate.value = null
    }

    /**
     * Navigate to next week
     */
    fun navigateToNextWeek() {
        // current.start is a Monday, so plusWeeks(1) lands on the next Monday. with(MONDAY) and
        // with(SUNDAY) stay inside that Monday-to-Sunday week. Monday the 10th gives the 17th to
        // the 23rd, and a week may span two months.
        val current = _currentWeek.value
        val nextWeekStart = current.start.plusWeeks(1)
        val monday = nextWeekStart.with(DayOfWeek.MONDAY)
        val sunday = nextWeekStart.with(DayOfWeek.SUNDAY)

        val newRange = WeekRange(
            start = monday,
            end = sunday,
            startDay = monday.dayOfMonth,
            endDay = sunday.dayOfMonth,
            startMonth = monday.monthValue,
            endMonth = sunday.monthValue,
            startYear = monday.year,
            endYear = sunday.year
        )
        _currentWeek.value = newRange
        loadMealPlanForWeek(newRange, isRefreshUI = true)
    }

    /**
     * Navigate to previous week
     */
    fun navigateToPreviousWeek() {
        val current = _currentWeek.value
        // This mirrors navigateToNextWeek one week back. Monday the 10th gives Monday the 3rd to
        // Sunday the 9th.
        val prevWeekStart = current.start.minusWeeks(1)
        val monday = prevWeekStart.with(DayOfWeek.MONDAY)
        val sunday = prevWeekStart.with(DayOfWeek.SUNDAY)

        val newRange = WeekRange(
            start = monday,
            end = sunday,
            startDay = monday.dayOfMonth,
            endDay = sunday.dayOfMonth,
            startMonth = monday.monthValue,
            endMonth = sunday.monthValue,
            startYear = monday.year,
            endYear = sunday.year
        )
        _currentWeek.value = newRange
        loadMealPlanForWeek(newRange, isRefreshUI = true)
    }

    fun prepareMealItemToAdd(mealType: MealType, date: LocalDate) {
        _mealItemToBeAdded.value = MealItemToBeAdded(mealType, date)
    }

    fun clearMealItemToBeAdded() {
        _mealItemToBeAdded.value = null
    }

    /**
     * Follows the signed-in user: loads the week and the cookbooks for a user, and restarts the
     * app at the splash screen once signed out.
     */
    fun initialize(restartApp: (String) -> Unit = {}){
        launchCatching { collectCurrentUser(this@RMMealPlanViewModel, restartApp) }
    }

    /**
     * Resets the recipes tab to the cookbook grid with no search
     */
    fun resetRecipesTabState() {
        // Clear any search state but keep cookbooks loaded
        clearSearch()

        // Clear selected cookbook to show grid view
        clearSelectedCookbook()
    }

    /**
     * Show the cookbooks list (grid view)
     */
    fun showCookbooksList() {
        // This has the same effect as resetRecipesTabState. Neither method resets
        // _isSearchLoading.
        _selectedCookbook.value = null
        clearSearch()
    }

    /**
     * Show a specific cookbook detail (list view)
     */
    fun showCookbookDetail(cookbook: Cookbook) {
        _selectedCookbook.value = cookbook
    }

    /**
     * Clear search results and query
     */
    fun clearSearch() {
        // _isSearchLoading is left as it is. Only updateSearchQuery with a blank query resets it.
        _searchQuery.value = ""
        _searchResults.value = emptyList()
    }

    /**
     * Clear the selected cookbook (go back to grid)
     */
    fun clearSelectedCookbook() {
        _selectedCookbook.value = null
    }

    /**
     * Update the selected ingredient IDs
     */
    fun toggleIngredientSelection(ingredientId: String) {
        // A new set is built because a StateFlow emits only when the new value differs by
        // equality. Mutating the current set in place and assigning it back would not notify
        // collectors.
        val currentSelected = _selectedIngredientIds.value.toMutableSet()

        if (currentSelected.contains(ingredientId)) {
            currentSelected.remove(ingredientId)
        } else {
            currentSelected.add(ingredientId)
        }

        _selectedIngredientIds.value = currentSelected
    }

    fun toggleAllIngredientsSelection(selectAll: Boolean) {
        val currentRecipes = _recipesWithIngredients.value
        // Every ingredient of every loaded recipe is included, and toSet merges duplicate ids.
        // Deselecting all ignores the recipes and empties the set.
        val allIngredientIds = currentRecipes.flatMap { it.ingredients.map { ing -> ing.postIngredientId.toString() } }

        _selectedIngredientIds.value = if (selectAll) allIngredientIds.toSet() else emptySet()
    }

    fun addSelectedIngredientsToGrocery(unitSystem: RMUnitSystem, servingSizesByRecipe: Map<String, Int>, callback:() -> Unit) {
        launchCatching { AddRecipesToGroceriesJob(this@RMMealPlanViewModel, callback, servingSizesByRecipe, unitSystem).run() }
    }

    fun toggleMealPlanItemSelection(itemId: Long) {
        // A copy is built for the same reason as in toggleIngredientSelection, so the StateFlow
        // sees a new value.
        val currentSelected = _selectedMealPlanItems.value.toMutableSet()
        if (currentSelected.contains(itemId)) {
            currentSelected.remove(itemId)
        } else {
            currentSelected.add(itemId)
        }
        _selectedMealPlanItems.value = currentSelected
    }

    /**
     * Serving sizes scale with how many times a recipe appears. A recipe selected 3 times with a
     * cached servingSize of 2 gives count 3 and total 6. If no post is found, or the lookup
     * throws, the default of 4 gives a total of 12. Each distinct postId triggers one blocking
     * lookup.
     */
    fun getRecipeOccurrences(selectedItems: List<RMMealPlanItem>): Map<String, RecipeOccurrence> {
        // Filter out items with null postId first
        val validItems = selectedItems.filter { it.postId != null }

        // The filter above guarantees postId is non-null here.
        val occurrences = validItems.groupBy { it.postId!! }
            .mapValues { (postId, items) -> items.size }

        return occurrences.mapValues { (postId, count) ->
            val defaultServingSize = getCachedRecipeInfo(postId)?.servingSize ?: 4
            val totalServingSize = defaultServingSize * count
            RecipeOccurrence(postId, count, totalServingSize)
        }
    }

    fun getCachedRecipeInfo(recipeId: String): RMPost? {
        return try {
            // runBlocking blocks the calling thread until fetchRecipePost returns. Any exception
            // becomes null, which getRecipeOccurrences turns into the default serving size.
            runBlocking { fetchRecipePost(this@RMMealPlanViewModel, recipeId) }
        } catch (e: Exception) {
            null
        }
    }

    // The occurrences the ingredients were last loaded for: the add page starts each recipe at its
    // combinedDefaultServings.
    var recipeOccurrences: Map<String, RecipeOccurrence> = emptyMap()

    fun generateGroceryListWithOccurrences(recipeOccurrences: Map<String, RecipeOccurrence>) {
        // The occurrences are stored before loading starts, so the add page can read their
        // combinedDefaultServings once ingredients arrive.
        this.recipeOccurrences = recipeOccurrences
        launchCatching { loadIngredientsForRecipes(this@RMMealPlanViewModel, recipeOccurrences) }
    }

    // Clears the grocery list selection state
    fun clearGroceryListSelection() {
        // Resets every part of the grocery flow at once, meaning selected items, context, selected
        // ingredients and loaded recipes, so the next preparation starts empty.
        _selectedMealPlanItems.value = emptySet()
        _groceryListContext.value = ""
        _selectedIngredientIds.value = emptySet()
        _recipesWithIngredients.value = emptyList()
    }

    fun prepareGroceryListFromMealPlan(context: String, items: List<RMMealPlanItem>) {
        _groceryListContext.value = context
        val validItems = items.filter { it.postId != null }
        // Items without a postId have no recipe to take ingredients from, so they are left out of
        // the selection.
        _selectedMealPlanItems.value = validItems.map { it.id }.toSet()
    }

    fun clearWeekRecipes() {
        val previousResponse = _mealPlanResponse.value
        if (previousResponse is NetworkResponse.Success) {
            val week = currentWeek.value
            val weekDates = mutableListOf<LocalDate>()
            var date = week.start
            // Collects every date from week.start to week.end inclusive, which is seven dates for
            // a Monday-to-Sunday range.
            while (!date.isAfter(week.end)) {
                weekDates.add(date)
                date = date.plusDays(1)
            }
            val weekDatesSet = weekDates.toSet()
            val itemsToDelete = previousResponse.data
                .filter { item -> LocalDate.of(item.year, item.month, item.day) in weekDatesSet }
            // When nothing falls in the week, this returns before any local change, delete job or
            // analytics event. When the response is not Success, the method does nothing at all.
            if (itemsToDelete.isEmpty()) return
            val updatedItems = previousResponse.data.filter { item ->
                LocalDate.of(item.year, item.month, item.day) !in weekDatesSet
            }
            _mealPlanResponse.value = NetworkResponse.Success(updatedItems)
            val idsToDelete = itemsToDelete.map { it.id }
            android.util.Log.d("MealPlanViewModel", "Clearing ${idsToDelete.size} items for current week")
            // The delete job receives the full list from before the clear, not only the deleted
            // items.
            deleteItemsWithRollback(idsToDelete, previousResponse.data)
            amplitudeManager.trackEvent("RMEventClearWholeWeeklyMealPlan", emptyMap())
        }
    }

    fun clearDayRecipes(date: LocalDate) {
        val previousResponse = _mealPlanResponse.value
        if (previousResponse is NetworkResponse.Success) {
            val itemsToDelete = previousResponse.data
                .filter { item ->
                    LocalDate.of(item.year, item.month, item.day) == date
                }
            val idsToDelete = itemsToDelete.map { it.id }
            // As in clearWeekRecipes, an empty day skips the delete job and the analytics event.
            if (idsToDelete.isEmpty()) return
            val updatedItems = previousResponse.data.filter { item ->
                LocalDate.of(item.year, item.month, item.day) != date
            }
            _mealPlanResponse.value = NetworkResponse.Success(updatedItems)
            android.util.Log.d("MealPlanViewModel", "Clearing ${idsToDelete.size} items for $date")
            deleteItemsWithRollback(idsToDelete, previousResponse.data)
            amplitudeManager.trackEvent("RMEventClearRecipesMealPlanSpecificDay", emptyMap())
        }
    }

    fun deleteMealItem(mealId: Long) {
        val previousResponse = _mealPlanResponse.value
        if (previousResponse is NetworkResponse.Success) {
            // The item is removed locally only when the response is Success. The delete job is
            // launched in every case and receives the response from before the removal.
            val updatedItems = previousResponse.data.filter { it.id != mealId }
            _mealPlanResponse.value = NetworkResponse.Success(updatedItems)
        }
        launchCatching { DeleteMealPlanItemJob(this@RMMealPlanViewModel, mealId, previousResponse).run() }
    }

    private fun updateItemSwipeState(mealId: Long, isSwiped: Boolean) {
        val currentResponse = _mealPlanResponse.value
        if (currentResponse is NetworkResponse.Success) {
            // Expanding one item collapses every other item, so at most one stays swiped open.
            // Collapsing changes only the given item.
            val updatedData = currentResponse.data.map { item ->
                if (item.id == mealId) {
                    item.copy(isSwiped = isSwiped)
                } else if (isSwiped) {
                    item.copy(isSwiped = false)
                } else {
                    item
                }
            }
            _mealPlanResponse.value = NetworkResponse.Success(updatedData)
        }
    }

    fun expandItemSwipe(itemId: Long) {
        updateItemSwipeState(itemId, true)
    }

    fun collapseItemSwipe(itemId: Long) {
        updateItemSwipeState(itemId, false)
    }
}
