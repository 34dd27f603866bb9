package app.browser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellafen.R

/** Fixed contents of the in-app browser (app.compose.ScreenContent variant 3). */
object BrowserSingletons {
    /** The Import button's label. */
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_import), fontWeight = FontWeight.SemiBold)
    }
}
