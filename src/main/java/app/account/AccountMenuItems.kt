package app.account

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.settings.ResetDialogLambda
import com.pellafen.R
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel

/**
 * The items of the account page's menu (ScreenContentLambda kind 2): change e-mail and change
 * password. Each closes the menu ([showMenu]) and opens its settings page (ResetDialogLambda kinds
 * 0 and 1).
 */
@Composable
fun AccountMenuItems(navController: NavHostController, showMenu: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.settings_title_update_email)) },
        onClick = remember(navController) { ResetDialogLambda(navController, showMenu, 0) },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.settings_title_update_password)) },
        onClick = remember(navController) { ResetDialogLambda(navController, showMenu, 1) },
    )
}

/** The account page's delete-account row and its chevron (kinds 0 and 1): open "delete_account". */
class AccountNavigation(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate("delete_account")
    }
}

/** The photo menu's first item (ScreenContentLambda kind 4): choose photos from the device. */
val LaunchItemText: @Composable () -> Unit = { Text(stringResource(R.string.create_menu_choose_photos)) }

/** The photo menu's second item: take a photo. */
val ActionItemText: @Composable () -> Unit = { Text(stringResource(R.string.image_option_take_photo)) }

/** Closes the photo menu ([expanded]) and opens the image picker ([launcher], a GetContent contract). */
class LaunchAction(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
        (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
    }
}

/** The import-from-text "Import" button (kind 9): hands the typed text to [onImport]. */
class ImportAction(
    private val kind: Int,
    private val viewModel: RMImportFromTextViewModel,
    private val onImport: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onImport(viewModel.textValue.value.text)
    }
}
