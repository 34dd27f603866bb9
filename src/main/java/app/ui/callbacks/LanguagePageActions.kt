package app.ui.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.LanguageOptionRow
import app.sheet.SheetConfig
import app.ui.LanguageOption
import com.pellafen.R
import com.pellafen.screens.settings.RMLanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import theme.AppColors

/**
 * The language page's auto-translate switch: shows the new setting in [checkedState] and saves it
 * for the account with the app language [iso] through [viewModel].
 */
class CheckedChangeAction(
    private val viewModel: RMLanguageViewModel,
    private val iso: String,
    private val checkedState: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (checkedState as MutableState<Boolean?>).value = checked
        viewModel.changeAutoTranslate(iso.uppercase(Locale.ROOT), checked) {}
    }
}

/** The auto-translate info dialog's "OK": closes the dialog ([visible]). */
@Composable
fun InfoDialogConfirmButton(visible: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick = { (visible as MutableState<Boolean>).value = false }) {
        Text(stringResource(R.string.dialog_ok), color = AppColors.accent, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The language sheet: [config]'s title and one row per language ([items], LanguageOption); a tap
 * shows the saving state ([saving], as the language page's overlay flag), hands the language's
 * code to [onSelect] and closes the sheet ([sheetVisible] false once [sheetState] is hidden, in
 * [scope]). [autoTranslate] is the page's auto-translate state, which the sheet does not show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun LanguageSheetContent(
    items: List<*>,
    onSelect: Function1<*, *>,
    scope: CoroutineScope,
    sheetState: SheetState,
    sheetVisible: MutableState<*>,
    autoTranslate: MutableState<*>,
    saving: MutableState<*>,
    config: SheetConfig,
) {
    val visible = sheetVisible as MutableState<Boolean>
    ModalBottomSheet(onDismissRequest = { visible.value = false }, sheetState = sheetState) {
        Text(config.title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        items.forEach { element ->
            val option = element as LanguageOption
            LanguageOptionRow(option, false) {
                val language = option.language
                if (language != null) {
                    (saving as MutableState<Boolean>).value = true
                    (onSelect as (String) -> Unit)(language.iso)
                    scope.launch { sheetState.hide() }.invokeOnCompletion { visible.value = false }
                }
            }
        }
    }
}
