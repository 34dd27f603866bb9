/*
 * Shows the cookbook at index as a card whose clicks report that cookbook; index must be within
 * cookbooks.
 */
package app.screens.mealplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pellafen.data.network.model.Cookbook
import app.ui.screens.CookbookCard

@Composable
fun CookbookItem(index: Int, cookbooks: List<Cookbook>, callback: (clickedCookbook: Cookbook) -> Unit) {
    val cookbook = cookbooks[index]
    // Keyed on callback and cookbook, so the click lambda is rebuilt only when either changes; its
    // argument is ignored.
    val clickCallback = remember(callback, cookbook) {
        { _: Any? ->
            callback(cookbook)
        }
    }
    CookbookCard(cookbook = cookbook, clickCallback = clickCallback)
}
