/*
 * Turns free-text ingredient names into grocery-list entries by sending them to the ingredient
 * parsing endpoint, then keeps an observable copy of the grocery list. Every write follows the
 * same order: parse names with postGroceriesIngredients, convert each parsed Ingredient with
 * mapIngredient, send the grocery write, and on HTTP success call refreshGroceries without a
 * loading state so the list updates in place. groceriesState holds the latest list or error,
 * isLoadedFlow turns true after the first successful fetch, and scrollIntoGroceryItemId carries
 * the id of the item that addGroceryIngredient last created. Failures come back as
 * NetworkResponse.Error, and only addGroceryIngredient also catches thrown exceptions.
 */
package app.cookbooks

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di2.AppLogger
import app.network.api.RecipeApi
import com.pellafen.R
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesIngredient
import com.pellafen.data.network.model.RMGroceriesIngredientItemToBeAdded
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMGroceriesItemToBeAdded
import com.pellafen.data.network.model.RMGroceriesRecipeItemsToAdd
import com.pellafen.data.network.model.request.RMDeleteGroceriesItemsRequest
import com.pellafen.data.network.model.request.RMDeleteGroceriesRecipeRequest
import com.pellafen.data.network.model.request.RMPatchGroceriesItemsRequest
import com.pellafen.data.network.model.request.RMPostGroceriesIngredientsRequest
import com.pellafen.data.network.model.request.RMPostGroceriesItemsRequest
import com.pellafen.data.network.model.request.RMPostGroceriesRecipesItemsRequest
import com.pellafen.data.network.model.request.RMPutGroceriesItemsRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The three state holders below are shared by every method. application is only used to read the
 * generic failure string that is logged through AppLogger.
 */
class GroceryRepository(
    private val application: Application,
    private val pellaFenApi: RecipeApi,
) {

    /**
     * Starts as Loading, so observers see a loading state until the first refreshGroceries
     * finishes. It is written by refreshGroceries and by the optimistic edit in updateCheckItems.
     * LiveData only allows value to be set on the main thread, so these suspend functions must run
     * there when they write it.
     */
    private val _groceriesState =
        MutableLiveData<NetworkResponse<RMGroceries>>(NetworkResponse.Loading)

    val groceriesState: LiveData<NetworkResponse<RMGroceries>> = _groceriesState

    /**
     * Only a fetch that succeeds and has a body sets this to true. Nothing in this class sets it
     * back to false.
     */
    private val _isLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadedFlow: StateFlow<Boolean> = _isLoaded.asStateFlow()

    /**
     * Only addGroceryIngredient sets this, and this class never clears it. StateFlow skips equal
     * values, so setting the same id twice emits only once.
     */
    private val _scrollIntoGroceryItemId = MutableStateFlow<Int?>(null)
    val scrollIntoGroceryItemId: StateFlow<Int?> = _scrollIntoGroceryItemId.asStateFlow()

    private companion object {

        // Holds two display strings and the same ingredient in the two request shapes.
        // groceryIngredient is used by the PATCH in updateItem, and groceryIngredientToAdd is used
        // by the POST paths. Both are null when the parsed ingredient has no id.
        data class IngredientMapping(
            val displayQuantity: String,
            val displayName: String,
            val groceryIngredient: RMGroceriesIngredient?,
            val groceryIngredientToAdd: RMGroceriesIngredientItemToBeAdded?
        )

        fun mapIngredient(ingredient: Ingredient): IngredientMapping {
            val hasIngId = ingredient.id != null
            /**
             * A quantity of 0.0 counts as missing. It gives an empty displayQuantity and a null
             * quantity in both payloads.
             */
            val hasQty = ingredient.quantity != null && ingredient.quantity != 0.0
            val hasUnit = !ingredient.unitDisplay.isNullOrBlank()

            /**
             * qtyDisplay is preferred. If it is null, the raw number is used as text, so a
             * quantity of 2.0 shows as "2.0".
             */
            val displayQuantity =
                if (hasQty) ingredient.qtyDisplay ?: ingredient.quantity.toString() else ""
            /**
             * The modifier is trimmed, so a blank modifier becomes empty and is left out of the
             * name.
             */
            val modifier = ingredient.productModifier?.trim().orEmpty()
            /**
             * The base name falls back from rawProduct to product to rawText.
             */
            val baseName = ingredient.rawProduct ?: ingredient.product ?: ingredient.rawText
            // Without an ingredient id the preprocessed text is shown instead of the product name
            val displayName =
                if (hasIngId) {
                    // With modifier "fresh" and baseName "basil" the result is "fresh basil".
                    // Without a modifier it is just baseName, or "" when every fallback is null.
                    if (modifier.isNotEmpty()) "$modifier $baseName" else baseName ?: ""
                } else {
                    // An ingredient without an id has no product to show, so its preprocessed text
                    // is used, then rawText, then "".
                    ingredient.preProcessedText ?: ingredient.rawText ?: ""
                }

            /**
             * A blank unitDisplay is sent as null instead of an empty unit.
             */
            val unit = if (hasUnit) ingredient.unitDisplay else null
            val groceryIngredient =
                if (!hasIngId) null else RMGroceriesIngredient(
                    id = ingredient.id,
                    quantity = if (hasQty) ingredient.quantity else null,
                    unit = unit,
                )
            /**
             * Carries the same id, quantity and unit as groceryIngredient, but in the type that
             * the add-item requests expect.
             */
            val groceryIngredientToAdd =
                if (!hasIngId) null else RMGroceriesIngredientItemToBeAdded(
                    quantity = if (hasQty) ingredient.quantity else null,
                    unit = unit,
                    id = ingredient.id,
                )

            return IngredientMapping(
                displayQuantity = displayQuantity,
                displayName = displayName,
                groceryIngredient = groceryIngredient,
                groceryIngredientToAdd = groceryIngredientToAdd,
            )
        }
    }

    /**
     * Adds one free-text item in two calls: it parses the name, then posts a single grocery item.
     * On success it publishes a scroll target and refreshes the list. Any exception from these
     * calls is turned into an Error result.
     */
    suspend fun addGroceryIngredient(ingredientName: String): NetworkResponse<Unit> {
        try {
            Log.d("addGroceryIngredient", "🟡 Start – ingredientName = \"$ingredientName\"")

            // 1) Create base ingredient first
            val ingredientReq = RMPostGroceriesIngredientsRequest(
                ingredients = listOf(ingredientName),
            )
            val ingredientResp = pellaFenApi.postGroceriesIngredients(ingredientReq)
            // raw() exposes the underlying HTTP response, which is used for the status code and
            // the success check.
            val ingredientHttp = ingredientResp.raw()

            Log.d(
                "addGroceryIngredient",
                "🔵 ingredientResp code=${ingredientHttp.code} body=${ingredientResp.body()}",
            )

            // The localized message is only logged. The returned Error carries an English text
            // with the HTTP code.
            if (!ingredientHttp.isSuccessful) {
                val errorMessage = application.getString(R.string.generate_failed_error)
                AppLogger.logWarning(errorMessage)
                return NetworkResponse.Error("Failed to create ingredient (HTTP ${ingredientHttp.code})")
            }

            // A null body and an empty list give the same error. Only the first parsed ingredient
            // is used, even if the server returned more.
            val ingredients = ingredientResp.body() ?: return NetworkResponse.Error("Empty ingredient response")
            val ingredient = ingredients.firstOrNull() ?: return NetworkResponse.Error("Empty ingredient response")
            val mapped = mapIngredient(ingredient)

            // 2) Add the mapped item to groceries
            val itemToBeAdded = RMGroceriesItemToBeAdded(
                quantity = mapped.displayQuantity,
                name = mapped.displayName,
                ingredient = mapped.groceryIngredientToAdd,
            )
            val request = RMPostGroceriesItemsRequest(
                items = listOf(itemToBeAdded)
            )
            Log.d("addGroceryIngredient", "🟢 requestBody = $request")


            val response = pellaFenApi.postGroceriesItems(request)
            val http = response.raw()
            val createdItems = response.body()

            Log.d("addGroceryIngredient", "🟢 itemResp code=${http.code} body=$createdItems")

            // The scroll target is set before the refresh, so it is already present when the
            // refreshed list is published. If the body has no items, success is still returned but
            // no scroll target is set.
            return if (http.isSuccessful) {
                val created = createdItems?.firstOrNull()
                if (created != null) {
                    _scrollIntoGroceryItemId.value = created.id
                    Log.d("addGroceryIngredient", "🔸 scroll target itemId=${created.id}")
                }
                // The refresh result is ignored. A failed refresh shows up only in groceriesState,
                // and this call still returns Success.
                refreshGroceries(showLoading = false)
                Log.d("addGroceryIngredient", "✅ Success – groceries refreshed")
                NetworkResponse.Success(Unit)
            } else {
                NetworkResponse.Error("Failed to add ingredient to groceries (HTTP ${http.code})")
            }

        } catch (e: Exception) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            Log.e("addGroceryIngredient", "🔴 Error", e)
            return NetworkResponse.Error(e.message ?: "Unexpected error")
        }
    }

    /**
     * Passing showLoading = false keeps the current list visible while fetching. A non-2xx status
     * and a null body both publish and return the same Error. Exceptions are not caught here and
     * reach the caller.
     */
    suspend fun refreshGroceries(showLoading: Boolean = true): NetworkResponse<RMGroceries> {
        if (showLoading) {
            _groceriesState.value = NetworkResponse.Loading
        }

        val response = pellaFenApi.getGroceries()
        if (!response.raw().isSuccessful) {
            _groceriesState.value = NetworkResponse.Error("Failed to get groceries list")
            return NetworkResponse.Error("Failed to get groceries list")
        }

        val groceries = response.body()
        if (groceries != null) {
            Log.d("getGroceries", "🟢 groceries = $groceries")
            _groceriesState.value = NetworkResponse.Success(groceries)
            _isLoaded.value = true
            return NetworkResponse.Success(groceries)
        }

        _groceriesState.value = NetworkResponse.Error("Failed to get groceries list")
        return NetworkResponse.Error("Failed to get groceries list")
    }

    /**
     * Posts ingredients from multiple recipes to groceries.
     * Uses a single API call for all ingredients from all recipes.
     * Each entry holds the recipe id, its ingredient names and its serving.
     */
    suspend fun postIngredientsFromMultipleRecipes(
        groceriesId: String,
        recipes: ArrayList<Triple<String, List<String>, Int>>,
    ): NetworkResponse<Unit> {
        Log.d("postIngredientsFromMultipleRecipes", "🟡 Start – groceriesId=$groceriesId recipeCount=${recipes.size}")

        // An empty recipe list returns before any network call.
        if (recipes.isEmpty()) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("No recipes to add")
        }

        // Collect all ingredients from all recipes into a single list
        val allIngredients = ArrayList<String>()
        // Names are flattened in recipe order. The parsed results are later split back by
        // position, so this order must match the loop below.
        recipes.forEach { recipeEntry ->
            allIngredients.addAll(recipeEntry.second)
        }

        Log.d("postIngredientsFromMultipleRecipes", "🔵 Processing ${allIngredients.size} ingredients from ${recipes.size} recipes")

        // Single API call to ingredients endpoint
        val ingredientResult = createIngredients("postIngredientsFromMultipleRecipes", allIngredients)
        // This also fails when every recipe has an empty name list, because createIngredients
        // rejects an empty input.
        if (ingredientResult !is NetworkResponse.Success) {
            return NetworkResponse.Error("Failed to process ingredients")
        }

        val groceryRecipeItems = ArrayList<RMGroceriesRecipeItemsToAdd>()
        // This is a running offset into the parsed list, advanced by each recipe's name count.
        var ingredientIndex = 0

        recipes.forEach { recipeEntry ->
            val recipeId = recipeEntry.first
            val ingredientCount = recipeEntry.second.size
            val serving = recipeEntry.third
            val allMappedItems = ingredientResult.data

            val iterationStart = ingredientIndex
            // With recipes of 3 and 2 names, the first recipe takes parsed items 0 until 3 and the
            // second takes 3 until 5. This requires the server to return exactly one parsed
            // ingredient per name, in order. If it returns fewer, subList throws
            // IndexOutOfBoundsException, and nothing here catches it.
            val iterationEnd = iterationStart + ingredientCount

            // Extract ingredients for this recipe
            val recipeMappedItems = allMappedItems.subList(iterationStart, iterationEnd)
            ingredientIndex += ingredientCount

            groceryRecipeItems.add(
                RMGroceriesRecipeItemsToAdd(
                    recipeId = recipeId,
                    items = recipeMappedItems
                )
            )

            Log.d("postIngredientsFromMultipleRecipes", "🟣 Recipe $recipeId: ${recipeMappedItems.size} items (serving: ${serving})")
        }

        // Single API call to groceries recipes items endpoint
        val requestBody = RMPostGroceriesRecipesItemsRequest(
            id = groceriesId,
            recipes = groceryRecipeItems
        )
        Log.d("postIngredientsFromMultipleRecipes", "🟢 requestBody = $requestBody")
        // The total item count equals the number of names sent only when the server's results line
        // up one-to-one with the names.
        Log.d("postIngredientsFromMultipleRecipes", "🟢 Batch request: ${groceryRecipeItems.size} recipes, ${groceryRecipeItems.sumOf { it.items.size }} total items")

        val response = pellaFenApi.postGroceriesRecipesItems(requestBody)
        val http = response.raw()

        // On failure the list is not refreshed, so groceriesState keeps its previous value.
        if (!http.isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("Failed to add ingredients (HTTP ${http.code})")
        }

        // All recipes are added in one request, so there is a single refresh. Its result is
        // ignored, as in the other write paths.
        refreshGroceries(showLoading = false)
        Log.d("postIngredientsFromMultipleRecipes", "✅ Finished – groceries refreshed")
        return NetworkResponse.Success(Unit)
    }

    /**
     * This is the single-recipe form of the batch method. Every parsed item goes to one recipe, so
     * no positional split is needed. An empty ingredientNames list fails inside createIngredients
     * before any request is sent.
     */
    suspend fun postIngredientsFromRecipe(
        groceriesId: String,
        recipeId: String,
        ingredientNames: List<String>,
    ): NetworkResponse<Unit> {
        Log.d("postIngredientsFromRecipe", "🟡 Start – groceriesId=$groceriesId recipeId=$recipeId ingredientNames=$ingredientNames")

        // 1) Reuse shared ingredient creation and mapping
        val ingredientResult = createIngredients("postIngredientsFromRecipe", ingredientNames)
        if (ingredientResult !is NetworkResponse.Success) {
            return NetworkResponse.Error("Failed to process ingredients")
        }
        val mappedItems = ingredientResult.data
        Log.d("postIngredientsFromRecipe", "🟣 mappedItems=$mappedItems")

        // 2) Add the mapped items of the recipe to groceries
        val requestBody = RMPostGroceriesRecipesItemsRequest(
            id = groceriesId,
            recipes = listOf(
                RMGroceriesRecipeItemsToAdd(
                    recipeId = recipeId,
                    items = mappedItems,
                )
            )
        )
        val response = pellaFenApi.postGroceriesRecipesItems(requestBody)
        val http = response.raw()

        // The list is refreshed only on success. On failure groceriesState is left unchanged.
        return if (http.isSuccessful) {
            refreshGroceries(showLoading = false)
            Log.d("postIngredientsFromRecipe", "✅ Finished – groceries refreshed")
            NetworkResponse.Success(Unit)
        } else {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            NetworkResponse.Error("Failed to add ingredients")
        }
    }

    /**
     * Creates ingredients from raw strings and returns mapped items ready for the groceries recipes items request.
     * @param tag A tag for logging to identify the caller (e.g. "postIngredientsFromMultipleRecipes")
     */
    private suspend fun createIngredients(
        tag: String,
        ingredientNames: List<String>,
    ): NetworkResponse<List<RMGroceriesItemToBeAdded>> {
        // An empty input is rejected before the network call.
        if (ingredientNames.isEmpty()) {
            return NetworkResponse.Error("No ingredients to process")
        }

        // All names are parsed in one request, and the response order is what the batch caller
        // relies on to split the results per recipe.
        val ingredientReq = RMPostGroceriesIngredientsRequest(ingredients = ingredientNames)
        val ingredientResp = pellaFenApi.postGroceriesIngredients(ingredientReq)
        val ingredientHttp = ingredientResp.raw()

        Log.d(
            tag,
            "🔵 ingredientsResp code=${ingredientHttp.code} body=${ingredientResp.body()}"
        )

        if (!ingredientHttp.isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            val errorMsg = "Failed to create ingredients (HTTP ${ingredientHttp.code})"
            return NetworkResponse.Error(errorMsg)
        }

        val ingredients = ingredientResp.body()
        // A null body returns without the AppLogger warning, while an empty list logs it. Both
        // return the same error text.
        if (ingredients == null) {
            return NetworkResponse.Error("Empty ingredient response")
        }
        if (ingredients.isEmpty()) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("Empty ingredient response")
        }

        // Each parsed ingredient becomes one item with its display quantity and name. Items whose
        // ingredient had no id carry a null ingredient and only text.
        val mappedItems = ingredients.map { ingredient ->
            val mapped = mapIngredient(ingredient)
            RMGroceriesItemToBeAdded(
                quantity = mapped.displayQuantity,
                name = mapped.displayName,
                ingredient = mapped.groceryIngredientToAdd,
            )
        }

        Log.d(tag, "🟣 Processed ${mappedItems.size} ingredients")
        return NetworkResponse.Success(mappedItems)
    }

    /**
     * The items are not removed locally. The list changes only through the refresh after the
     * delete succeeds.
     */
    suspend fun removeGroceriesItems(groceriesId: String, itemIds: List<String>): NetworkResponse<Unit> {
        Log.d("removeGroceriesItems", "groceriesId = $groceriesId, itemIds = $itemIds")
        // 1) Perform the network request first
        val request = RMDeleteGroceriesItemsRequest(
            id = groceriesId,
            itemIds = itemIds,
        )
        val response = pellaFenApi.deleteGroceriesItems(request)
        Log.d("removeGroceriesItems", "response = $response")
        if (!response.raw().isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("Failed to delete groceries items")
        }
        refreshGroceries(showLoading = false)
        return NetworkResponse.Success(Unit)
    }

    /**
     * The parameter order is recipeId then groceriesId, unlike the other methods here, which take
     * groceriesId first or alone.
     */
    suspend fun removeGroceryRecipe(recipeId: String, groceriesId: String): NetworkResponse<Unit> {
        Log.d("removeGroceryRecipe", "recipeId = $recipeId, groceriesId = $groceriesId")
        // 1) Perform the network request first
        val request = RMDeleteGroceriesRecipeRequest(
            id = groceriesId,
            recipeId = recipeId,
        )
        val response = pellaFenApi.deleteGroceriesRecipe(request)
        Log.d("removeGroceryRecipe", "response = $response")
        if (!response.raw().isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("Failed to remove recipe")
        }
        refreshGroceries(showLoading = false)
        return NetworkResponse.Success(Unit)
    }

    suspend fun updateCheckItems(
        uncheckedItemIds: List<String>,
        checkedItemIds: List<String>,
        groceriesId: String,
    ): NetworkResponse<Unit> {
        Log.d("updateCheckItems", "uncheckedItemIds = $uncheckedItemIds, checkedItemIds = $checkedItemIds")
        val request = RMPutGroceriesItemsRequest(
            id = groceriesId,
            checkedItemIds = checkedItemIds,
            uncheckedItemIds = uncheckedItemIds,
        )
        Log.d("updateCheckItems", "requestBody = $request")

        // 1) Update current groceries state optimistically
        val currentGroceries = _groceriesState.value
        if (currentGroceries is NetworkResponse.Success) {
            val groceries = currentGroceries.data
            if (groceries != null) {
                Log.d("updateCheckItems", "current groceries = $groceries")
                val updatedItems = groceries.items.map { item ->
                    when {
                        // Ids are compared as strings through item.id.toString(). If an id appears
                        // in both lists, the checked branch wins because it is tested first.
                        checkedItemIds.contains(item.id.toString()) -> item.copy(checked = true)
                        uncheckedItemIds.contains(item.id.toString()) -> item.copy(checked = false)
                        else -> item
                    }
                }
                Log.d("updateCheckItems", "updated items = $updatedItems")
                val updatedGroceries = groceries.copy(items = updatedItems)
                // The state is written before the network call, so observers see the new check
                // marks immediately.
                _groceriesState.value = NetworkResponse.Success(updatedGroceries)
                Log.d("updateCheckItems", "updated groceries = ${_groceriesState.value}")
            }

        }

        // 2) Perform the network request
        val response = pellaFenApi.putGroceriesItems(request)
        Log.d("updateCheckItems", "response = $response")

        // Neither branch writes groceriesState again or refreshes it. The local edit stays whether
        // or not the server accepted it.
        return if (response.raw().isSuccessful) {
            NetworkResponse.Success(Unit)
        } else {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            NetworkResponse.Error("Failed to update check items")
        }
    }

    /**
     * The new name is parsed again, so the quantity, unit and display name are rebuilt from it.
     * The patch uses the RMGroceriesIngredient shape, unlike the POST paths. No exceptions are
     * caught here.
     */
    suspend fun updateItem(
        groceriesId: String,
        itemId: String,
        ingredientName: String,
        callback : () -> Unit,
    ): NetworkResponse<Unit> {
        Log.d("updateItem", "groceriesId = $groceriesId, itemId = $itemId, ingredientName = $ingredientName")
        // 1) patch groceries items
        // 1.1) submit the updated name to backend to get quantity, unit, and name
        val ingredientReq = RMPostGroceriesIngredientsRequest(
            ingredients = listOf(ingredientName),
        )
        val ingredientResp = pellaFenApi.postGroceriesIngredients(ingredientReq)
        val ingredientHttp = ingredientResp.raw()

        Log.d(
            "updateItem",
            "🔵 ingredientResp code=${ingredientHttp.code} body=${ingredientResp.body()}",
        )

        if (!ingredientHttp.isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            return NetworkResponse.Error("Failed to create ingredient (HTTP ${ingredientHttp.code})")
        }

        val ingredients = ingredientResp.body()
        // A null body and an empty list return the same error, and only the first parsed
        // ingredient is used.
        if (ingredients == null) {
            return NetworkResponse.Error("Empty ingredient response")
        }

        val ingredient = ingredients.firstOrNull() ?: return NetworkResponse.Error("Empty ingredient response")
        val mappedItem = mapIngredient(ingredient)

        // ingredient is null when the parsed name has no id, so the item is patched with text
        // only.
        val requestBody = RMPatchGroceriesItemsRequest(
            id = groceriesId,
            itemId = itemId,
            name = mappedItem.displayName,
            quantity = mappedItem.displayQuantity,
            ingredient = mappedItem.groceryIngredient,
        )
        Log.d("updateItem", "mappedIngredientToBeUpdated = $requestBody")


        val response = pellaFenApi.patchGroceriesItems(requestBody)
        Log.d("updateItem", "response = $response")
        return if (!response.raw().isSuccessful) {
            val errorMessage = application.getString(R.string.generate_failed_error)
            AppLogger.logWarning(errorMessage)
            NetworkResponse.Error("Failed to update item")
        } else {
            // callback runs only on success and after the refresh, so it already sees the
            // refreshed groceriesState when the fetch succeeded.
            refreshGroceries(showLoading = false)
            callback()
            NetworkResponse.Success(Unit)
        }
    }
}
