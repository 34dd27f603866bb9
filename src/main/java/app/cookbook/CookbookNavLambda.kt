/*
 * Registers navigation destinations on the builder given to invoke, choosing one of two route sets
 * by the kind field that each constructor fixes. The groceries constructor stores kind 1 with
 * state holders in every slot, while the cookbook constructor stores kind 0 with callbacks, a
 * String id and a snapshot list. invoke casts the shared fields back to the types its branch
 * expects, so a field set by one constructor must only be read by the matching branch. Each route
 * name is paired with a content object wrapped by n0.c_2 and passed to Y1.g_2.v.
 */
package app.cookbook

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.groceries.GroceriesContentLambda
import app.groceries.GroceriesScreenContent
import app.selection.SelectCookbookContent
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.superwall.sdk.network.a_2

/**
 * Builds the navigation graph of either the cookbook flow (kind 0) or the groceries flow (kind 1).
 */
class CookbookNavLambda : Function1<p2.w_2, Unit> {
    /**
     * 0 selects the cookbook routes and any other value the groceries routes; only the
     * constructors set it, to 0 or 1.
     */
    val kind: Int
    /**
     * Declared with the common supertype so either view model fits; invoke casts it to
     * RMCookbookScreenViewModel or RMGroceriesViewModel depending on kind.
     */
    val viewModel: PellaFenAppViewModel
    val state: f0.b0_2
    val selectionState: f0.b0_2
    val extraState: f0.b0_2
    val onBack: Function1<*, *>
    val navController: p2.y_2
    val draftState: f0.b0_2
    /**
     * This and the next three fields are Any? because kind 0 stores functions, a String and a
     * SnapshotStateList in them while kind 1 stores f0.b0_2 holders.
     */
    val onSelect: Any?
    val onDone: Any?
    val cookbookId: Any?
    val selectedCookbooks: Any?

    constructor(
        viewModel: RMGroceriesViewModel,
        state: f0.b0_2,
        selectionState: f0.b0_2,
        extraState: f0.b0_2,
        onBack: Function1<*, *>,
        navController: p2.y_2,
        draftState: f0.b0_2,
        onSelect: f0.b0_2,
        onDone: f0.b0_2,
        cookbookId: f0.b0_2,
        selectedCookbooks: f0.b0_2,
    ) {
        kind = 1
        this.viewModel = viewModel
        this.state = state
        this.selectionState = selectionState
        this.extraState = extraState
        this.onBack = onBack
        this.navController = navController
        this.draftState = draftState
        this.onSelect = onSelect
        this.onDone = onDone
        this.cookbookId = cookbookId
        this.selectedCookbooks = selectedCookbooks
    }

    /**
     * The cookbook constructor orders its parameters differently from the groceries one, so
     * callers must pass arguments in exactly this order.
     */
    constructor(
        state: f0.b0_2,
        viewModel: RMCookbookScreenViewModel,
        onBack: Function1<*, *>,
        onDone: Function0<*>,
        onSelect: Function1<*, *>,
        selectionState: f0.b0_2,
        extraState: f0.b0_2,
        navController: p2.y_2,
        draftState: f0.b0_2,
        cookbookId: String,
        selectedCookbooks: SnapshotStateList<*>,
    ) {
        kind = 0
        this.state = state
        this.viewModel = viewModel
        this.onBack = onBack
        this.onDone = onDone
        this.onSelect = onSelect
        this.selectionState = selectionState
        this.extraState = extraState
        this.navController = navController
        this.draftState = draftState
        this.cookbookId = cookbookId
        this.selectedCookbooks = selectedCookbooks
    }

    override fun invoke(builder: p2.w_2) {
        when (kind) {
            0 -> {
                val viewModel = this.viewModel as RMCookbookScreenViewModel
                val cookbookId = this.cookbookId as String
                val onDone = this.onDone as Function0<*>
                val onSelect = this.onSelect as Function1<*, *>
                val cookbookContent = CookbookDestinationContent(
                    state, viewModel, onBack, onDone, onSelect, selectionState, extraState, navController,
                    draftState, cookbookId
                )
                // The cookbook route is registered first, with every optional argument null and
                // mask 254.
                Y1.g_2.v(builder, "cookbook", null, null, null, null, null, null, n0.c_2(-122873396, cookbookContent, true), 254)
                val enterTransition = a_2(21)
                val exitTransition = a_2(22)
                val selectedCookbooks = this.selectedCookbooks as SnapshotStateList<*>
                val selectContent = SelectCookbookContent(selectedCookbooks, viewModel, selectionState, extraState, navController)
                // Unlike the other cookbook routes, this one passes enter and exit transitions,
                // and its mask 230 is 254 with bits 8 and 16 cleared.
                Y1.g_2.v(
                    builder, "selectCookbook", null, null, enterTransition, exitTransition, null, null,
                    n0.c_2(-1520053259, selectContent, true), 230
                )
                // The create route gets only the view model and nav controller, none of the
                // selection or draft state.
                val createContent = CookbookRouteContent(viewModel, navController, 0)
                Y1.g_2.v(builder, "createCookbook", null, null, null, null, null, null, n0.c_2(-806855340, createContent, true), 254)
            }
            else -> {
                val viewModel = this.viewModel as RMGroceriesViewModel
                // In kind 1 the onSelect and onDone slots hold state holders, so they are cast to
                // f0.b0_2 rather than to functions; a kind-0 value here would fail the cast.
                val selectState = onSelect as f0.b0_2
                val doneState = onDone as f0.b0_2
                val groceriesContent = GroceriesContentLambda(
                    viewModel, state, selectionState, extraState, onBack, navController, draftState, selectState, doneState
                )
                Y1.g_2.v(builder, "groceries", null, null, null, null, null, null, n0.c_2(1837662604, groceriesContent, true), 254)
                val enterTransition = a_2(28)
                val exitTransition = a_2(29)
                // cookbookId and selectedCookbooks are likewise reused as state holders for the
                // edit route.
                val idState = cookbookId as f0.b0_2
                val listState = selectedCookbooks as f0.b0_2
                val editItemContent = GroceriesScreenContent(
                    selectionState, idState, navController, onBack, state, viewModel, listState
                )
                // Like selectCookbook, this route passes transitions and therefore uses mask 230.
                Y1.g_2.v(
                    builder, "editItem", null, null, enterTransition, exitTransition, null, null,
                    n0.c_2(863171317, editItemContent, true), 230
                )
            }
        }
    }
}
