package content

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import ui.composables.ImportFromTextScreen
import ui.composables.NoImportsRemainingScreen

/**
 * The "import_from_text" route: the paste-a-recipe screen. Without a view model passed in, the
 * route's own one is used.
 */
@Composable
fun ContentScreen(
    viewModel: RMImportFromTextViewModel?,
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
) {
    ImportFromTextScreen(viewModel ?: hiltViewModel(), popUpScreen, openScreen)
}

/**
 * The "no_imports_remaining" route: the import limit is reached, with the subscribe offer.
 */
@Composable
fun ContentConfirmScreen(
    popUpScreen: () -> Unit,
    viewModel: RMNoImportsRemainingViewModel?,
) {
    NoImportsRemainingScreen(popUpScreen, viewModel ?: hiltViewModel())
}
