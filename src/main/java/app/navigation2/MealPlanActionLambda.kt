/*
 * Implements one Function1 whose behaviour is picked by an integer kind, so a single class serves
 * as many different callbacks, each casting its captured state and context back to the types it
 * needs. Kinds 0 and 2 deal with navigation: one adjusts navigation options against the
 * destination hierarchy, the other moves the flow view model's lifecycle observer onto a new
 * owner. Most other kinds forward a toggle, click or selection to a captured callback or state
 * list, and the fallback kind maps a cookbook title to a route.
 */
package app.navigation2

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.w_2
import app.cache.CacheEntry
import app.cache.CacheKey
import app.content.ItemContentWrapper
import app.cookbook.screen.ListIndexAction
import app.mealplan2.AnimationCallbacks
import app.onboarding.ImportStateReset
import app.screens.mealplan.CookbookItemContent
import app.support.ViewTreeObserverDisposer
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesIngredientRecipe
import com.pellafen.data.network.model.RMMealPlanItem
import f0.a1_2
import f0.b0_2
import java.time.LocalDate
import L.i_2
import n0.c_2

// Runs one of several callbacks, chosen by [kind], over the captured state and context.
class MealPlanActionLambda(val kind: Int, val state: Any?, val context: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 2 and stores the lifecycle owner as state and the controller as context, which
     * is the layout branch 2 casts back to.
     */
    constructor(controller: FlowController, owner: w_2) : this(2, owner, controller)

    override fun invoke(arg: Any?): Any? {
        val ctx = this.context
        val st = this.state
        when (this.kind) {
            0 -> {
                val builder = arg as SyncState
                val options = builder.options
                // Animations are cleared before the hierarchy check, so they stay zero even when
                // the loop below returns early.
                options.enterAnim = 0
                options.exitAnim = 0
                val entryData = st as FlowEntryData
                if (entryData is FlowEntryDestination) {
                    // Walks the destination and its enclosing graphs; if any of them is the parent
                    // of the controller's current state, nothing further is set.
                    val entries = FlowEntryHierarchy.hierarchy(entryData).iterator()
                    // Leave the options alone when the current destination's parent is in the hierarchy
                    while (entries.hasNext()) {
                        val entry = entries.next() as FlowEntryData
                        val navState = (ctx as FlowController).impl.h()
                        if (entry == navState?.parent) {
                            return Unit
                        }
                    }
                    // Otherwise navigation pops back to the start destination of the controller's
                    // graph, keeping that destination and saving the state of what is popped.
                    builder.popUpToId = FlowEntryHierarchy.startDestination(
                        (ctx as FlowController).impl.i()
                    ).info.id
                    builder.inclusive = false
                    builder.inclusive = false
                    builder.saveState = true
                    return Unit
                }
                return Unit
            }
            1 -> {
                return ViewTreeObserverDisposer(16, st as a1_2<*>, ctx as CacheKey)
            }
            2 -> {
                val controller = ctx as FlowController
                val newOwner = st as w_2
                val flowViewModel = controller.impl
                // Acts only when the owner changes, so repeated calls with the same owner do not
                // register the observer again.
                if (newOwner != flowViewModel.n_2) {
                    val previousOwner = flowViewModel.n_2
                    val observer = flowViewModel.r
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            // Detaches the shared observer from the old owner before attaching it
                            // to the new one, so it is not left listening to the old lifecycle.
                            lifecycle.b(observer)
                        }
                    }
                    flowViewModel.n_2 = newOwner
                    newOwner.lifecycle.a(observer)
                }
                // A fresh CacheEntry is returned whether or not the owner changed.
                return CacheEntry()
            }
            3 -> {
                val isLiked = arg as Boolean
                // A null callback makes this a no-op; otherwise it receives the item's id and the
                // new liked value.
                val toggleLike = st as Function2<String?, Boolean?, Unit>?
                toggleLike?.invoke((ctx as RMMealPlanItem).id, isLiked)
                return Unit
            }
            4 -> {
                val scope = arg as i_2
                // The response must be a Success whose data is a list; its size and the
                // list-backed index and content lambdas are handed to the scope.
                val data = (st as NetworkResponse.Success<*>).data as List<*>
                val txtIndex = AnimationCallbacks(10)
                val count = data.size
                val routesBySection = ItemContentWrapper(19, txtIndex, data)
                scope.o(count, routesBySection, ListIndexAction(data, 5), c_2(699646206, CookbookItemContent(0, data, ctx as Function1<Any?, Unit>), true))
                return Unit
            }
            5 -> {
                // The callback receives the ingredient id converted with toString rather than the
                // raw id.
                val key = (ctx as RMGroceriesIngredientRecipe).postIngredientId.toString()
                (st as Function1<String?, Unit>).invoke(key)
                return Unit
            }
            6 -> {
                val mealType = arg as MealType
                val date = ctx as LocalDate
                (st as Function2<MealType, LocalDate, Unit>).invoke(mealType, date)
                return Unit
            }
            7 -> {
                val checked = arg as Boolean
                val selectedIds = st as SnapshotStateList<Int>
                val ingredient = ctx as Ingredient
                // Checking appends the id and unchecking removes one occurrence; add does not look
                // for an existing entry, so checking twice stores the id twice.
                if (checked) {
                    selectedIds.add(ingredient.postIngredientId)
                } else {
                    selectedIds.remove(ingredient.postIngredientId)
                }
                return Unit
            }
            8 -> {
                val txtIndex = arg as ByteArray
                val pendingImportHelp = ctx as b0_2<Boolean>
                // The flag is raised before the callback runs, and the ImportStateReset passed
                // along wraps that same state object.
                pendingImportHelp.value = true
                (st as Function2<ByteArray, Any?, Unit>).invoke(txtIndex, ImportStateReset(pendingImportHelp, 11))
                return Unit
            }
            else -> {
                // state: List<Cookbook>, context: navigation callback taking a route
                val cookbooks = st as List<Cookbook>
                val title = arg as String
                // Only the first cookbook whose title equals the argument is routed; a match with
                // id 7 sends "cookbook/7", and no match sends nothing.
                for (cookbook in cookbooks) {
                    if (cookbook.title == title) {
                        if (cookbook.type == CookbookType.UNCATEGORIZED) {
                            // uncategorized cookbooks are routed by their type name
                            (ctx as Function1<Any?, Unit>).invoke("cookbook/${cookbook.type}")
                        } else {
                            (ctx as Function1<Any?, Unit>).invoke("cookbook/${cookbook.id}")
                        }
                        break
                    }
                }
                return Unit
            }
        }
    }
}
