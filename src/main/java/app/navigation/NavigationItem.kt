package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One entry of the bottom bar. Its route is the destination it opens; the "More" entry navigates
 * nowhere and opens the side drawer instead (ScreenActions case 6).
 */
data class NavigationItem(
    val route: String,
    val label: String,
    val icon: ImageVector,
) {
    companion object {
        /** The bottom bar's entries, in order: cookbooks (home), meal plan, groceries, more. */
        val bottomBarItems: List<NavigationItem> = listOf(
            NavigationItem("base", "Cookbooks", Icons.Filled.Home),
            NavigationItem("meal_plan", "Meal Plan", Icons.Filled.DateRange),
            NavigationItem("groceries", "Groceries", Icons.Filled.ShoppingCart),
            NavigationItem("More", "More", Icons.Filled.Menu),
        )
    }
}
