/*
 * Shows a confirmation sheet with a title and two full-width buttons, stacked 12 dp apart. The
 * caller supplies both actions, and the sheet keeps no state of its own beyond the sheet state it
 * remembers.
 */
package app.importer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellafen.R

/**
 * The sheet over the import screen once its recipe is saved into the chosen cookbooks: "View
 * cookbook" ([onCloseClick]) and Done ([onOkClick]); swiping it away counts as Done.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeSavedSheet(onCloseClick: () -> Unit, onOkClick: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway. onDismissRequest reuses the Done callback, so the caller cannot tell a swipe from a
    // tap on Done.
    ModalBottomSheet(
        onDismissRequest = onOkClick,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
    ) {
        // navigationBarsPadding is applied before the 16 dp inner padding, which keeps the buttons
        // above the system navigation bar.
        Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.import_saved), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            // testTag gives UI tests a stable handle for each button, so changing either tag
            // string changes what tests must look up.
            OutlinedButton(onClick = onCloseClick, modifier = Modifier.fillMaxWidth().testTag("import_view_cookbook")) {
                Text(stringResource(R.string.import_view_cookbook))
            }
            Button(onClick = onOkClick, modifier = Modifier.fillMaxWidth().testTag("import_saved_ok")) {
                Text(stringResource(R.string.button_done))
            }
        }
    }
}
