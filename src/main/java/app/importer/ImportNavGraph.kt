package app.importer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.report.ReportMistakeContent
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import app.readonly.asComposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The import screen's own graph: the recipe ("recipe"), the cookbook choice ("selectCookbook"),
 * a new cookbook ("createCookbook") and the report of a mistake ("reportMistake"). Each page's
 * content object is a (scope, entry, composer, changed) function, wrapped as a composable lambda.
 * routeRegistry is a CoroutineScope and is only handed to ReportMistakeContent.
 */
class ImportNavGraph(
    private val openRoute: (Any?) -> Any?,
    private val routeRegistry: CoroutineScope,
    private val scaffoldState: SnackbarHostState,
    private val viewModel: RMInAppImportScreenViewModel,
    private val importResult: State<*>,
    private val isSaving: MutableState<*>,
    private val url: String,
    private val onBack: () -> Any?,
    private val saveLinkDialog: Ref.ObjectRef<*>,
    private val navController: NavHostController,
    ) : Function1<NavGraphBuilder, Unit> {

    /**
     * These route strings must match the navigate calls and the route checks in
     * ImportScreenContent, such as "selectCookbook".
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(route = "recipe", content = page(-1873016225, ImportContentLambda(viewModel, importResult, openRoute, url, onBack, saveLinkDialog, isSaving)))
        // Two TrackStartTrialState constructors, told apart only by argument order.
        navGraphBuilder.composable(route = "selectCookbook", content = page(1093570180, TrackStartTrialState(viewModel, navController)))
        navGraphBuilder.composable(route = "createCookbook", content = page(-458723517, TrackStartTrialState(navController, viewModel)))
        navGraphBuilder.composable(route = "reportMistake", content = page(2011052646, ReportMistakeContent(navController, scaffoldState, routeRegistry, 1)))
    }
}

/** A page's (scope, entry, composer, changed) content object as the composable content of a route. */
private fun page(key: Int, content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    composableLambdaInstance(key, true, content).asComposable()
