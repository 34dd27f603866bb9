package app.callbacks

import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * A tapped attribution suggestion (app.compose.ScreenContent variant 7, [kind] 24): the source is
 * kept as the follow-up answer to [question] and tracked, and the quiz moves on. Case 24 of
 * app/posteditor/ScreenActionCallback.kt (same constructor; not in the build yet) does the same.
 */
class SourceSelectAction(
    val viewModel: RMOnboardingViewModel,
    val source: AttributionSource,
    val question: String?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.setAttributionFollowupProperty(source.name)
        // A null question is reported as an empty string.
        viewModel.trackSelectResponseAttribution(question ?: "", source.name)
        viewModel.nextStep()
    }
}
