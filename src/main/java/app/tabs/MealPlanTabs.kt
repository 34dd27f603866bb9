package app.tabs

import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.ui.cookbook.tabPositionsIndicator

/** The meal plan tab row's indicator under the selected tab ([tabPositionsIndicator]). */
@Composable
fun MealPlanTabIndicator(selectedTab: MutableIntState, tabPositions: List<TabPosition>) {
    tabPositionsIndicator(selectedTab)(tabPositions)
}

/** One tab per title in [titles]; a tap selects it in [selectedTab]. */
@Composable
fun MealPlanTabs(titles: List<*>, selectedTab: MutableIntState) {
    titles.forEachIndexed { index, title ->
        Tab(
            selected = selectedTab.intValue == index,
            onClick = { selectedTab.intValue = index },
            text = { Text(title.toString()) },
        )
    }
}
