package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector
import com.pellafen.R

/**
 * One entry of the bottom bar. Its route is the destination it opens; the "More" entry navigates
 * nowhere and opens the side drawer instead (ScreenActions case 6).
 */
data class NavigationItem(
    val route: String,
    val label: Int,
    val icon: ImageVector,
) {
    companion object {
        /** The bottom bar's entries, in order: cookbooks (home), meal plan, groceries, more. */
        val bottomBarItems: List<NavigationItem> = listOf(
            NavigationItem("base", R.string.home_tab_cookbooks, Icons.Filled.Home),
            NavigationItem("meal_plan", R.string.nav_meal_plan, Icons.Filled.DateRange),
            NavigationItem("groceries", R.string.nav_groceries, Icons.Filled.ShoppingCart),
            NavigationItem("More", R.string.nav_more, Icons.Filled.Menu),
        )
    }
}
