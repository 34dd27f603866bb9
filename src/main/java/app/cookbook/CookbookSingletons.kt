/*
 * Holds the fixed composable slots of the cookbook search bar: a placeholder text and two icons,
 * each with a localized string.
 */
package app.cookbook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/** Fixed contents of the cookbook screen's search bar (app.compose.ScreenContent variants 1 and 2). */
object CookbookSingletons {
    val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.home_search_recipes)) }
    val closeIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.search_clear)) }
    /**
     * The search icon reuses the placeholder's string as its accessibility description.
     */
    val searchIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.home_search_recipes)) }
}
