package app.importer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.report.ReportMistakeContent
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import kotlin.jvm.internal.A_2
import kotlinx.coroutines.CoroutineScope

/**
 * routeRegistry is a CoroutineScope and is only handed to ReportMistakeContent.
 */
class ImportNavGraph(
    private val onRemoveCookbook: (Cookbook) -> Unit,
    private val routeRegistry: CoroutineScope,
    private val scaffoldState: SnackbarHostState,
    private val viewModel: RMInAppImportScreenViewModel,
    private val selectedCookbooksState: MutableState<Boolean>,
    private val showSheetState: MutableState<Boolean>,
    private val startRoute: String,
    private val onBack: () -> Unit,
    private val scrollState: A_2,
    private val navController: NavHostController,
    ) : Function1<NavGraphBuilder, Unit> {

    /**
     * These route strings must match the navigate calls and the route checks in
     * ImportScreenContent, such as "selectCookbook".
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(route = "recipe", content = ImportContentLambda(viewModel, selectedCookbooksState, onRemoveCookbook, startRoute, onBack, scrollState, showSheetState))
        // Two TrackStartTrialState constructors, told apart only by argument order.
        navGraphBuilder.composable(route = "selectCookbook", content = TrackStartTrialState(viewModel, navController))
        navGraphBuilder.composable(route = "createCookbook", content = TrackStartTrialState(navController, viewModel))
        navGraphBuilder.composable(route = "reportMistake", content = ReportMistakeContent(navController, scaffoldState, routeRegistry, 1))
    }
}
