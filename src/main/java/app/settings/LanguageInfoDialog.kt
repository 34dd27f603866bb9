package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellafen.R

/** The auto-translate info dialog has only its "OK" button: no dismiss button. */
@Composable
fun InfoDialogDismissButton() {
}

/** The auto-translate info dialog's title. */
@Composable
fun InfoDialogTitle() {
    Text(stringResource(R.string.language_auto_translate), fontWeight = FontWeight.SemiBold)
}

/** The auto-translate info dialog's text. */
@Composable
fun InfoDialogText() {
    Text(
        stringResource(R.string.language_auto_translate_info),
        style = MaterialTheme.typography.bodyMedium,
    )
}
