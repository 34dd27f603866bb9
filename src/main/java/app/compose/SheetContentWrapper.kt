/*
 * Places the Material 3 pull-to-refresh indicator in the caller's Box, driven by state. isVisible
 * is passed as the refreshing flag, so the caller decides when it spins.
 */
package app.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.SheetContentWrapper(
    state: PullToRefreshState,
    isVisible: Boolean,
) {
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isVisible,
    )
}
