package app.di2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class SnackbarCollector(
    val owner: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting, so it runs until the flow completes or the launching scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.logger.filterNotNull().collect { snackbar ->
            // A warning is marked by its action label, which SnackbarItem reads to pick its layout.
            val label = if (snackbar.navAction == NavAction.WARNING) "WARNING" else snackbar.actionText
            val result = owner.snackbarHostState.showSnackbar(
                snackbar.message,
                label,
                snackbar.dismissAction,
                SnackbarDuration.Short
            )
            // "View list" opens the grocery list.
            if (result == SnackbarResult.ActionPerformed && snackbar.navAction == NavAction.VIEW_LIST) {
                owner.navigateTo("groceries")
            }
        }
    }
}
