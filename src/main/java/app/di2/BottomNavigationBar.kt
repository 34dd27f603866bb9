package app.di2

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.NavigationItem
import app.settings.PageContentFactory
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel

/**
 * The bottom bar: one item per [NavigationItem.bottomBarItems] entry, the one whose route is the
 * current destination's selected. An item navigates to its route (and is tracked); "More" calls
 * [onMoreClick] instead (CallbackAction case 6, through the bar's menu-item content in
 * PageContentFactory).
 */
@Composable
fun BottomNavigationBar(
    navController: NavHostController,
    onMoreClick: () -> Unit,
    modifier: Modifier?,
    viewModel: RMBottomNavigationBarViewModel = hiltViewModel(),
) {
    val currentEntry by navController.currentBackStackEntryAsState()
    val currentRoute = currentEntry?.destination?.route
    val items = NavigationItem.bottomBarItems
    // The menu-item content is one remembered composable lambda whose block is replaced on every
    // recomposition, so a new selection (or any new input) recomposes the items.
    val menuItems = rememberComposableLambda(
        -1208470316, true, PageContentFactory(items, currentRoute, navController, viewModel, onMoreClick)
    )
    NavigationBar(modifier = modifier ?: Modifier, containerColor = Color.White) {
        menuItems(this, currentComposer, 0)
    }
}
