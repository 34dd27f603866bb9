package web

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.importer.InAppImportScreen
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

/**
 * The "import?url={url}" route: the in-app import result. Without a view model passed in, the
 * route's own one is used; a null [url] imports the pasted text or the photos instead of a page.
 */
@Composable
fun WebScreen(
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    viewModel: RMInAppImportScreenViewModel?,
    url: String?,
) {
    InAppImportScreen(viewModel ?: hiltViewModel(), url, openScreen, popUpScreen)
}
