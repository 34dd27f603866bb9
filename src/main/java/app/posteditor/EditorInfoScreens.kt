/*
 * Renders the post editor's info page from the view model's flows: a servings field, two tappable
 * time rows and one text field per link. Every edit goes straight back to the view model through
 * its update methods, and the page reads the collected values again, so the view model holds all
 * values. Tapping a time row records in pickerKind which time is edited and raises pickerVisible.
 * While both are set, a dialog splits that time into hours and minutes and hands the confirmed
 * total to a TimeSetter.
 */
package app.posteditor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.util.Patterns
import app.compose.compose
import app.postEditor.content.TimeSetter
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel

/**
 * The post editor's "info" page (PostEditorInfoRoute): servings, prep and cook time, and up to
 * three links to the recipe's source. With [showInvalidUrls] (set when a save met invalid links)
 * each link that is not a web address is marked.
 */
object EditorInfoScreens {
    /** Called from the Java route with its composer. */
    @JvmStatic
    fun InfoEditorScreen(viewModel: RMPostEditorInfoViewModel, showInvalidUrls: Boolean, composer: Composer, changed: Int) {
        // Only the composer from the Java caller hosts the content.
        composer.compose { InfoEditorContent(viewModel, showInvalidUrls) }
    }
}

/**
 * Used both as the page color and as the divider color, so the dividers and the 6 dp gaps read as
 * part of the page behind the white blocks.
 */
private val PageBackground = Color(0xFFF5F2ED)

@Composable
private fun InfoEditorContent(viewModel: RMPostEditorInfoViewModel, showInvalidUrls: Boolean) {
    val servings = viewModel.servings.collectAsState()
    val prepTime = viewModel.prepTime.collectAsState()
    val cookTime = viewModel.cookTime.collectAsState()
    val urls = viewModel.recipeUrlStates.collectAsState()
    // The palette holds packed color values, which are turned into Color here.
    val textPrimary = Color(ColorPalette.textPrimary.toULong())
    val secondary = Color(ColorPalette.secondaryText.toULong())
    // Which time the picker edits: prep (0), cook (1) or none.
    val pickerKind = remember { mutableStateOf<Int?>(null) }
    // Kept apart from pickerKind: dismissing lowers only this flag, and the dialog needs both to
    // be set.
    val pickerVisible = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxSize()
            .background(PageBackground)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(6.dp))
        Column(Modifier.background(Color.White)) {
            InfoRow(stringResource(R.string.editor_servings_label), textPrimary) {
                // Non-digit characters are dropped while the cursor and selection of the edited
                // value are kept, so typing "1a2" sends "12". A field cleared by the user is
                // passed on as empty text.
                OutlinedTextField(
                    value = servings.value,
                    onValueChange = { value -> viewModel.updateServings(value.copy(text = value.text.filter { it.isDigit() })) },
                    modifier = Modifier.width(100.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            HorizontalDivider(thickness = 1.dp, color = PageBackground)
            // A missing prep time is shown as 0 minutes, and so is a missing cook time below.
            TimeRow(stringResource(R.string.editor_prep_time), prepTime.value ?: 0, textPrimary, secondary) {
                pickerKind.value = 0
                pickerVisible.value = true
            }
            HorizontalDivider(thickness = 1.dp, color = PageBackground)
            TimeRow(stringResource(R.string.editor_cook_time), cookTime.value ?: 0, textPrimary, secondary) {
                pickerKind.value = 1
                pickerVisible.value = true
            }
        }
        Spacer(Modifier.height(6.dp))
        Column(Modifier.background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // One field is drawn per entry of recipeUrlStates, so the view model decides how many
            // links appear; the index tells updateRecipeUrl which entry changed.
            urls.value.forEachIndexed { index, url ->
                val invalid = showInvalidUrls && url.text.isNotBlank() && !Patterns.WEB_URL.matcher(url.text).matches()
                // A blank link is never marked, and nothing is marked while showInvalidUrls is
                // false. Otherwise the whole text must match Patterns.WEB_URL, because matches()
                // rejects an address followed by extra text. The label's {0} becomes the 1-based
                // position, so the first field reads as link 1.
                OutlinedTextField(
                    value = url,
                    onValueChange = { viewModel.updateRecipeUrl(index, it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    isError = invalid,
                    label = { Text(stringResource(R.string.editor_link_number).replace("{0}", "${index + 1}")) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                )
            }
        }
    }
    val kind = pickerKind.value
    // The dialog sits outside the Column so it draws over the page. When pickerVisible drops, the
    // dialog leaves composition, so its remembered fields are rebuilt from the current time the
    // next time it opens.
    if (pickerVisible.value && kind != null) {
        // Kind 0 edits the prep time and any other kind edits the cook time; a missing value
        // starts the picker at 0.
        val initial = (if (kind == 0) prepTime.value else cookTime.value) ?: 0
        // The confirm action is a TimeSetter built from the view model, the visibility flag and
        // the kind; it receives the total minutes as an Int.
        TimePickerDialog(
            initial,
            onConfirm = TimeSetter(viewModel, pickerVisible, kind) as (Any?) -> Any?,
            onDismiss = { pickerVisible.value = false },
        )
    }
}

@Composable
private fun InfoRow(label: String, color: Color, content: @Composable () -> Unit) {
    // The label sits on the left, and SpaceBetween pushes the content to the right edge.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

@Composable
private fun TimeRow(label: String, minutes: Int, color: Color, valueColor: Color, onClick: () -> Unit) {
    // clickable comes before padding, so taps on the padding also open the picker.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        // An empty formatted duration is shown as a dash.
        Text(ShareScreens.formatDuration(minutes).ifEmpty { "-" }, color = valueColor, fontSize = 14.sp)
    }
}

/** Hours and minutes of a time; confirming passes the total in minutes to [onConfirm]. */
@Composable
private fun TimePickerDialog(initialMinutes: Int, onConfirm: (Any?) -> Any?, onDismiss: () -> Unit) {
    // The time is split into whole hours and the remainder; for example, 135 minutes gives 2 and
    // 15.
    val hours = remember { mutableStateOf(TextFieldValue((initialMinutes / 60).toString())) }
    val minutes = remember { mutableStateOf(TextFieldValue((initialMinutes % 60).toString())) }
    // On OK, empty or unparsable fields count as 0, and only the minutes part is clamped to 0..59
    // before the two are added. For example, hours "2" and minutes "75" give 2*60+59 = 179.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val total = (hours.value.text.toIntOrNull() ?: 0) * 60 + (minutes.value.text.toIntOrNull() ?: 0).coerceIn(0, 59)
                onConfirm(total)
            }) { Text(stringResource(R.string.dialog_ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        text = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Both fields use TimeField, so each keeps at most three digits, which allows up
                // to 999 hours.
                TimeField(hours, stringResource(R.string.time_unit_hours_short))
                TimeField(minutes, stringResource(R.string.time_unit_minutes_short))
            }
        },
    )
}

@Composable
private fun TimeField(state: MutableState<TextFieldValue>, unit: String) {
    // Non-digits are removed and the text is cut to three characters, keeping the edited value's
    // cursor state.
    OutlinedTextField(
        value = state.value,
        onValueChange = { value -> state.value = value.copy(text = value.text.filter { it.isDigit() }.take(3)) },
        modifier = Modifier.width(96.dp),
        singleLine = true,
        suffix = { Text(unit) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
