/*
 * Shows a titled list of choices from a SheetItem and reports the tapped option, unchanged,
 * through the callback, so each caller decides what a choice does.
 */
package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.SheetItem

/** A choice sheet: [item]'s title, then one row per option; a tap hands the option to [onItemSelected]. */
@Composable
fun BottomSheetContent(item: SheetItem, onItemSelected: (Any?) -> Unit) {
    // The bottom padding keeps the last option clear of the sheet's lower edge.
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Text(item.title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        // Each option becomes a full-width row; clickable comes before padding, so the padded 14dp
        // margins are part of the tap area, and an empty list leaves only the title.
        item.options.forEach { option ->
            Text(
                option,
                Modifier.fillMaxWidth().clickable { onItemSelected(option) }.padding(horizontal = 16.dp, vertical = 14.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
