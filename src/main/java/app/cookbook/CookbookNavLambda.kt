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
     * Chooses the flow that invoke builds: 0 for the cookbook constructor, 1 for the groceries
     * constructor. It is set only by the constructors.
     */
    val kind: Int
    val viewModel: PellaFenAppViewModel
    val state: androidx.compose.runtime.MutableState<Any?>
    val selectionState: androidx.compose.runtime.MutableState<Any?>
    val extraState: androidx.compose.runtime.MutableState<Any?>
    val onBack: Function1<*, *>
    val navController: androidx.navigation.NavHostController
    val draftState: androidx.compose.runtime.MutableState<Any?>
    /**
     * These four fields hold different types in each flow, so invoke casts them back according to
     * kind.
     */
    val onSelect: Any?
    val onDone: Any?
    val cookbookId: Any?
    val selectedCookbooks: Any?

    constructor(
        viewModel: RMGroceriesViewModel,
        state: androidx.compose.runtime.MutableState<Any?>,
        selectionState: androidx.compose.runtime.MutableState<Any?>,
        extraState: androidx.compose.runtime.MutableState<Any?>,
        onBack: Function1<*, *>,
        navController: androidx.navigation.NavHostController,
        draftState: androidx.compose.runtime.MutableState<Any?>,
        onSelect: androidx.compose.runtime.MutableState<Any?>,
        onDone: androidx.compose.runtime.MutableState<Any?>,
        cookbookId: androidx.compose.runtime.MutableState<Any?>,
        selectedCookbooks: androidx.compose.runtime.MutableState<Any?>,
    ) {
        // In the groceries flow, onSelect, onDone, cookbookId and selectedCookbooks all hold
        // androidx.compose.runtime.MutableState<Any?> state holders.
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

    constructor(
        state: androidx.compose.runtime.MutableState<Any?>,
        viewModel: RMCookbookScreenViewModel,
        onBack: Function1<*, *>,
        onDone: Function0<*>,
        onSelect: Function1<*, *>,
        selectionState: androidx.compose.runtime.MutableState<Any?>,
        extraState: androidx.compose.runtime.MutableState<Any?>,
        navController: androidx.navigation.NavHostController,
        draftState: androidx.compose.runtime.MutableState<Any?>,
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

    /**
     * Each cast below holds only for the constructor that set kind; any other pairing throws
     * ClassCastException.
     */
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
                // The "cookbook" route must stay registered because CookbookScaffoldContent passes
                // "cookbook" alongside navController.
                builder.composable("cookbook", content = androidx.compose.runtime.internal.composableLambdaInstance(-122873396, true, cookbookContent))
                val enterTransition = a_2(21)
                val exitTransition = a_2(22)
                // This is a SnapshotStateList only in the cookbook flow; the groceries flow stores
                // an androidx.compose.runtime.MutableState<Any?> here.
                val selectedCookbooks = this.selectedCookbooks as SnapshotStateList<*>
                val selectContent = SelectCookbookContent(selectedCookbooks, viewModel, selectionState, extraState, navController)
                // Only selectCookbook and editItem get enter and exit transitions; the other
                // routes leave them null.
                builder.composable("selectCookbook", content = androidx.compose.runtime.internal.composableLambdaInstance(-1520053259, true, selectContent))
                val createContent = CookbookRouteContent(viewModel, navController, 0)
                builder.composable("createCookbook", content = androidx.compose.runtime.internal.composableLambdaInstance(-806855340, true, createContent))
            }
            else -> {
                // Every kind other than 0 lands here, not only 1.
                val viewModel = this.viewModel as RMGroceriesViewModel
                val selectState = onSelect as androidx.compose.runtime.MutableState<Any?>
                val doneState = onDone as androidx.compose.runtime.MutableState<Any?>
                val groceriesContent = GroceriesContentLambda(
                    viewModel, state, selectionState, extraState, onBack, navController, draftState, selectState, doneState
                )
                builder.composable("groceries", content = androidx.compose.runtime.internal.composableLambdaInstance(1837662604, true, groceriesContent))
                val enterTransition = a_2(28)
                val exitTransition = a_2(29)
                // The edit-item screen reuses the cookbookId and selectedCookbooks fields as state
                // holders.
                val idState = cookbookId as androidx.compose.runtime.MutableState<Any?>
                val listState = selectedCookbooks as androidx.compose.runtime.MutableState<Any?>
                val editItemContent = GroceriesScreenContent(
                    selectionState, idState, navController, onBack, state, viewModel, listState
                )
                builder.composable("editItem", content = androidx.compose.runtime.internal.composableLambdaInstance(863171317, true, editItemContent))
            }
        }
    }
}
