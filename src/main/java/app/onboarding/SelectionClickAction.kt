/*
 * Acts as a ready-made onClick for attribution answers, turning one tap into a sequence of
 * view-model calls. Kind 0 and the fallback kind both work the same way: they record a
 * platform-specific follow-up label, report it with the raw option to tracking, fill step-data
 * slot 5 and call skipStep(2). Kind 1 instead stores the influencer answer in slots 5 and 6 and
 * calls nextStep.
 */
package app.onboarding

import com.pellafen.screens.onboarding.RMOnboardingViewModel

// Click handler for the attribution answers. `kind` selects the answer:
//   0 → ad seen on the chosen platform
//   1 → influencer with the chosen name
//   else → other source on the chosen platform
class SelectionClickAction(
    val viewModel: RMOnboardingViewModel,
    val option: String?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The label is derived twice, here and for tracking, with identical mappings; both
                // map null or an unrecognised platform to the Instagram label, e.g. "Youtube"
                // gives "YouTube Ad" and an unknown value gives "Instagram Ad".
                viewModel.setAttributionFollowupProperty(
                    option?.let {
                        when (option) {
                            "TikTok" -> "TikTok Ad"
                            "Youtube", "YouTube" -> "YouTube Ad"
                            "Instagram" -> "Instagram Ad"
                            else -> "Instagram Ad"
                        }
                    } ?: "Instagram Ad"
                )
                // A null option is tracked as an empty string, while its label still falls back to
                // the Instagram one.
                viewModel.trackSelectResponseAttribution(option ?: "", option?.let {
                    when (option) {
                        "TikTok" -> "TikTok Ad"
                        "Youtube", "YouTube" -> "YouTube Ad"
                        "Instagram" -> "Instagram Ad"
                        else -> "Instagram Ad"
                    }
                } ?: "Instagram Ad")
                // Slot 5 keeps the bare platform, normalised to "YouTube" for either spelling and
                // to "Instagram" for anything else, null included.
                viewModel.updateStepData(5, when (option) {
                    "TikTok" -> "TikTok"
                    "Youtube", "YouTube" -> "YouTube"
                    else -> "Instagram"
                })
                viewModel.skipStep(2)
            }
            1 -> {
                viewModel.updateStepData(5, "Influencer")
                // option is passed as is, so a null name reaches slot 6 unchanged.
                viewModel.updateStepData(6, option)
                viewModel.nextStep()
            }
            else -> {
                // Same mapping as kind 0 but with the "Other" suffix, e.g. "TikTok" gives "TikTok
                // Other".
                viewModel.setAttributionFollowupProperty(option?.let {
                    when (option) {
                        "TikTok" -> "TikTok Other"
                        "Youtube", "YouTube" -> "YouTube Other"
                        "Instagram" -> "Instagram Other"
                        else -> "Instagram Other"
                    }
                } ?: "Instagram Other")
                viewModel.trackSelectResponseAttribution(option ?: "", option?.let {
                    when (option) {
                        "TikTok" -> "TikTok Other"
                        "Youtube", "YouTube" -> "YouTube Other"
                        "Instagram" -> "Instagram Other"
                        else -> "Instagram Other"
                    }
                } ?: "Instagram Other")
                // Unlike kind 0, slot 5 records only "Other", not the platform.
                viewModel.updateStepData(5, "Other")
                viewModel.skipStep(2)
            }
        }
    }

}
