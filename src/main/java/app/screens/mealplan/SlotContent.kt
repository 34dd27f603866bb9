/*
 * Holds two fixed bottom-app-bar row contents as shared lambdas: one empty, and one showing the
 * rm_getIngredients_main_text string.
 */
package app.screens.mealplan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

object SlotContent {
    val BottomAppBar1: @Composable RowScope.() -> Unit = {}
    val BottomAppBar2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.rm_getIngredients_main_text)) }
}
