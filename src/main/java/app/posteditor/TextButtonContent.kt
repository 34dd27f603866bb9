package app.posteditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Label contents for text buttons.
 */
object TextButtonContent {
    /**
     * Each label is a string resource looked up when the button content is composed.
     */
    val FirstContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131953669))
    }

    val SecondContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131953665))
    }
}
