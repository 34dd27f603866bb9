/*
 * Builds indicator lambdas for a tab row that draw the secondary indicator in the theme colour.
 * They read the selected index from a shared `MutableIntState` when drawn, so changing that state
 * moves the indicator. One form positions it from the list of tab positions, and the other from
 * the index inside a `TabIndicatorScope`.
 */
package app.ui.cookbook

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

fun tabPositionsIndicator(selectedTabIndex: MutableIntState): @Composable (List<TabPosition>) -> Unit =
    { tabPositions ->
        // The selected index can be out of range while the tabs are being replaced
        if (selectedTabIndex.intValue < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.intValue]),
                color = ColorPalette.homeScreenTabRowContentColor
            )
        }
    }

/**
 * Passes the raw index to the scope's `tabIndicatorOffset`, which positions by tab index rather
 * than by a `TabPosition` entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun secondaryTabIndicator(selectedTabIndex: MutableIntState): @Composable TabIndicatorScope.() -> Unit =
    {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(selectedTabIndex.intValue),
            color = ColorPalette.homeScreenTabRowContentColor
        )
    }
