package app.onboarding

import androidx.compose.runtime.MutableState
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import kotlinx.coroutines.delay

// Shows each example link for two seconds; after the last one it marks the
// demo as finished, waits two more seconds and moves on to the next step.
suspend fun autoAdvanceCoroutine(items: List<String>, viewModel: RMOnboardingViewModel, currentLink: MutableState<String>, isDemoFinished: MutableState<Boolean>) {
    // An empty list never enters the loop, so the demo is never marked finished and nextStep is
    // not called. For n links the total is 2n + 2 seconds, e.g. 3 links take 8 s.
    val lastIndex = items.lastIndex
    for (indexed in items.withIndex()) {
        currentLink.value = indexed.value
        delay(2000)
        if (indexed.index == lastIndex) {
            isDemoFinished.value = true
            delay(2000)
            viewModel.nextStep()
        }
    }
}
