package app.importerror

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import com.pellafen.R
import theme.AppColors

/**
 * The page of a failed import: [message], "Save link only" (invokes [onAction] with a completion:
 * only the page's link is saved as a recipe), "Report mistake" (invokes [onAction] with the
 * "reportMistake" route) and Close ([onClose]). [inSheet] is set by the share extension, whose
 * sheet already keeps clear of the navigation bar.
 */
fun ImportErrorContent(
    onAction: Function2<Any?, Any?, Any?>?,
    onClose: () -> Unit,
    inSheet: Boolean,
    message: String,
    composer: Composer,
    changed: Int,
) {
    composer.compose {
        val base = Modifier.fillMaxSize().padding(24.dp)
        Column(
            if (inSheet) base else base.navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, fontSize = 16.sp, color = AppColors.TextPrimary, textAlign = TextAlign.Center, modifier = Modifier.testTag("import_error"))
            if (onAction != null) {
                Button(onClick = { onAction({}, null) }, modifier = Modifier.fillMaxWidth().testTag("import_save_link")) {
                    Text(stringResource(R.string.import_save_link))
                }
                TextButton(onClick = { onAction("reportMistake", null) }) {
                    Text(stringResource(R.string.import_report_mistake), color = AppColors.accent)
                }
            }
            OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_close))
            }
        }
    }
}
