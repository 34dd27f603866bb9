/*
 * Draws the import screen's cookbook selector. It appears only when the import response succeeded
 * with a recipe that has both instructions and ingredients, and only outside the createCookbook
 * and reportMistake routes. The view model holds the committed choice in selectedCookbooks, and
 * selectedCookbooksDraft is a copy that the selectCookbook page edits. isLoadingState shows a
 * saving header and blocks dismissal. showCookbookSheet, once set by dismissal, brings up the
 * saved-recipe sheet.
 */
package app.importer

import com.pellafen.R
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import app.cookbooks.RecipeImportResult
import app.recipe.ui.ImportScreenComposeUtils
import app.share.ui.ShareScreens
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

class ImportScreenContent(
    private val responseState: State<NetworkResponse<*>?>,
    private val route: String,
    private val viewModel: RMInAppImportScreenViewModel,
    private val navController: NavHostController,
    private val onCookbookClick: (Cookbook) -> Unit,
    private val onClose: () -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val showCookbookSheet: MutableState<Boolean>,
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = responseState.value
        // isNullOrEmpty treats null and empty lists alike, so a recipe with no ingredients renders
        // nothing here, including the header and the sheet.
        if (state is NetworkResponse.Success && route != "createCookbook" && route != "reportMistake" &&
            !(state.data as RecipeImportResult).recipe.instructions.isNullOrEmpty() &&
            !(state.data as RecipeImportResult).recipe.ingredients.isNullOrEmpty()
        ) {
            // Before each navigation to selectCookbook, the draft is refilled from the committed
            // selection, so edits left from an earlier abandoned visit are dropped.
            ImportScreenComposeUtils.CookbookSelector(
                modifier = Modifier.background(color = Color.White, shape = RectangleShape),
                onNavigateBack = { navController.popBackStack() },
                onDismissClick = {
                    if (!isLoadingState.value && viewModel.selectedCookbooks.isNotEmpty()) {
                        // Dismissal opens the sheet only when nothing is saving and at least one
                        // cookbook is selected; otherwise the tap does nothing.
                        showCookbookSheet.value = true
                    }
                },
                onCancelClick = { navController.popBackStack() },
                selectedCookbooks = viewModel.selectedCookbooks,
                onRemoveCookbook = remember(viewModel) { CookbookActionHandler(viewModel, kind = 0) },
                route = route,
                onAddToCookbookClick = {
                    viewModel.selectedCookbooksDraft.clear()
                    viewModel.selectedCookbooksDraft.addAll(viewModel.selectedCookbooks)
                    navController.navigate("selectCookbook")
                },
                selectedCookbooksDraft = viewModel.selectedCookbooksDraft,
            )
            if (isLoadingState.value) {
                ShareScreens.SectionHeader(title = ShareScreens.getLocalizedString(id = R.string.import_saving))
            }
            // The sheet of the saved recipe: "View cookbook" calls onCookbookClick once per
            // selected cookbook; Done only calls onClose.
            if (showCookbookSheet.value) {
                RecipeSavedSheet(
                    onCloseClick = { viewModel.selectedCookbooks.forEach { onCookbookClick(it) } },
                    onOkClick = { onClose() },
                )
            }
        }
    }
}
