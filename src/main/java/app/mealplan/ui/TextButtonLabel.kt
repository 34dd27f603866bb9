package app.mealplan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Receiver is RowScope so this can be passed straight in as a button's content slot.
 */
val TextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(2131953428), fontWeight = FontWeight.SemiBold)
}
