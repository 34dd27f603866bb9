package app.di2

import app.datastore.SlotCollector
import app.screens.settings.SettingsFlowCollector
import kotlinx.coroutines.CoroutineScope

class SnackbarCollector(
    val owner: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting, so it runs until the flow completes or the launching scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.snackbarManager.flow.collect(SlotCollector(SettingsFlowCollector(owner, 1), 1))
    }
}
