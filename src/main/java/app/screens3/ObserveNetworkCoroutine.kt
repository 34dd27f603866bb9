package app.screens3

import app.screens.settings.SettingsFlowCollector
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend inline fun RMBaseScreenViewModel.observeNetworkCoroutine() {
    // Suspends while networkState keeps emitting; code after it waits.
    networkObserver.networkState.collect(SettingsFlowCollector(this@observeNetworkCoroutine, 6))
}
