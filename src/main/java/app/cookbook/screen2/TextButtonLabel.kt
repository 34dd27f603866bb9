/*
 * Button label lambda with a RowScope receiver, fitting a button's content slot, that shows the
 * text_button_label string.
 */
package app.cookbook.screen2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

val TextButtonLabel: @Composable RowScope.() -> Unit = {
  Text(stringResource(R.string.text_button_label))
}
