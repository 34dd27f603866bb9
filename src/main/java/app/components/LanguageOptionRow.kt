/*
 * Draws one row of a single-choice language list. The whole row is a selectable with the
 * radio-button role, and it reports taps through onClick. The caller decides which row is
 * selected.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.LanguageOption
import theme.AppColors

/** One language of the language page: its label, with a check mark when it is the app's language. */
@Composable
fun LanguageOptionRow(option: LanguageOption, selected: Boolean, onClick: () -> Unit) {
    // Padding comes after selectable, so taps on the padded area also count as taps on the row.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all the width the check mark leaves, which pushes the icon to
        // the right edge.
        Text(option.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, color = AppColors.textPrimary)
        if (selected) {
            // The icon has no description because the selectable already reports the selected
            // state to accessibility.
            Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent)
        }
    }
}
