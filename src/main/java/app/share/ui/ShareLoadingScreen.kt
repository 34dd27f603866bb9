/*
 * Lays out the import-in-progress page as one full-screen column; the function takes the Composer
 * and change mask as parameters instead of being marked @Composable, and hands its layout to the
 * compose extension on that composer.
 */
package app.share.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.compose
import com.pellafen.R
import theme.AppColors

/** The page shown while a recipe is being imported: a spinner over "Importing recipe…". */
fun ShareLoadingScreen(composer: Composer, changed: Int) {
    composer.compose {
        // The test tag lets UI tests find this page, and spacedBy with CenterVertically keeps the
        // spinner and text 16dp apart as one group in the vertical middle.
        Column(
            Modifier.fillMaxSize().testTag("import_loading"),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed 40dp size keeps the spinner's size from depending on the column's width.
            CircularProgressIndicator(Modifier.size(40.dp), color = AppColors.accent)
            Text(stringResource(R.string.share_importing), color = AppColors.TextPrimary)
        }
    }
}
