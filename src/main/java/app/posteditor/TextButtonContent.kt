/*
 * Holds two composable RowScope lambdas for text button labels. FirstContent shows the cancel
 * string and SecondContent shows the discard string, both from string resources.
 */
package app.posteditor

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Label contents for text buttons.
 */
object TextButtonContent {
    val FirstContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    val SecondContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.editor_discard_button))
    }
}
