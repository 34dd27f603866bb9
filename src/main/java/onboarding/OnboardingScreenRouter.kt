/*
 * Renders one onboarding destination. It is invoked with the animation scope, back-stack entry,
 * composer and changed flags, chooses a screen by routeIndex, and composes that screen with the
 * shared view model. Every branch goes through compose, which calls a composable lambda directly
 * with the given composer. Only route 2 does more: inside a replace group it builds a list of four
 * keyframes once and keeps it in the composition across recompositions. It then composes a
 * keyframe animation ahead of the celebration screen.
 */
package onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.effects.Keyframe
import app.effects.Point
import app.effects.timing.Timing
import app.onboarding.AgeRangeScreen
import app.onboarding.KeyframeAnimation
import app.onboarding.OnboardingCelebrationScreen
import app.onboarding.OnboardingDietScreen
import app.onboarding.OnboardingGoals
import app.onboarding.OnboardingHeaderScreen
import app.onboarding.OnboardingHighlights
import app.onboarding.OnboardingImportScreen
import app.onboarding.OnboardingIntro
import app.onboarding.OnboardingLastScreen
import app.onboarding.OnboardingSourcesScreen
import app.onboarding.OnboardingStatsScreen
import app.onboarding.OnboardingStepScreen
import app.onboarding.OnboardingSurveyScreen
import app.ui.helpers.OnboardingFrequencyPage
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import java.util.concurrent.TimeUnit

/** Destinations of the onboarding navigation graph; [routeIndex] selects the screen. */
class OnboardingScreenRouter(
    val viewModel: RMOnboardingViewModel,
    val routeIndex: Int,
) : Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * scope, entry and changed are not read. Indices 0 to 12 each name a screen; any other index,
     * such as -1 or 13, falls through to OnboardingLastScreen.
     */
    override fun invoke(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (routeIndex) {
            0 -> {
                compose(composer) { OnboardingHeaderScreen(viewModel) }
            }
            1 -> {
                compose(composer) { OnboardingImportScreen(viewModel, null) }
            }
            2 -> {
                val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Groups the cached keyframe list under a fixed key; endReplaceGroup must follow
                // on every path, whether the list is built or reused.
                composerImpl.startReplaceGroup(1555647293)
                // Yields the value stored here by an earlier composition, or Composer.Empty the
                // first time through.
                var keyframes = composerImpl.rememberedValue()
                // The list is built only when L() returns androidx.compose.runtime.Composer.Empty. Any other returned value is
                // used as the keyframes unchanged.
                if (keyframes === androidx.compose.runtime.Composer.Empty) {
                    // Each Timing gets 1 second converted to 1000 ms and a rate of 1/120, about
                    // 0.0083; the four Timing objects are separate but equal.
                    val unit = TimeUnit.SECONDS
                    val millis = TimeUnit.MILLISECONDS
                    val rate = 1.0f / 120

                    val firstTiming = Timing()
                    firstTiming.durationMillis = millis.convert(1L, unit)
                    firstTiming.rate = rate
                    // Two keyframes take 0 as their first argument (x 0.0 and 0.2) and two take
                    // 120 (x 1.0 and 0.8); every y is 0.0.
                    val first = Keyframe(0, Point(0.0, 0.0), firstTiming)

                    val secondTiming = Timing()
                    secondTiming.durationMillis = millis.convert(1L, unit)
                    secondTiming.rate = rate
                    val second = Keyframe(0, Point(0.2, 0.0), secondTiming)

                    val thirdTiming = Timing()
                    thirdTiming.durationMillis = millis.convert(1L, unit)
                    thirdTiming.rate = rate
                    val third = Keyframe(120, Point(1.0, 0.0), thirdTiming)

                    val fourthTiming = Timing()
                    fourthTiming.durationMillis = millis.convert(1L, unit)
                    fourthTiming.rate = rate
                    val fourth = Keyframe(120, Point(0.8, 0.0), fourthTiming)

                    keyframes = listOf(first, second, third, fourth)
                    // Storing the list lets later recompositions skip this block and reuse the
                    // same four keyframes.
                    composerImpl.updateRememberedValue(keyframes)
                }
                composerImpl.endReplaceGroup()
                // Throws ClassCastException if the slot held a value that is not a list.
                val parties = keyframes as List<*>
                // The animation is composed before the celebration screen, so it comes first in
                // the composition.
                compose(composerImpl) { KeyframeAnimation(modifier, parties) }
                compose(composerImpl) { OnboardingCelebrationScreen(viewModel, null) }
            }
            3 -> {
                compose(composer) { AgeRangeScreen(viewModel) }
            }
            4 -> {
                compose(composer) { OnboardingSurveyScreen(viewModel) }
            }
            5 -> {
                compose(composer) { OnboardingStepScreen(viewModel) }
            }
            6 -> {
                compose(composer) { OnboardingHighlights(viewModel) }
            }
            7 -> {
                compose(composer) { OnboardingIntro(viewModel) }
            }
            8 -> {
                compose(composer) { OnboardingGoals(viewModel) }
            }
            9 -> {
                compose(composer) { OnboardingStatsScreen(viewModel) }
            }
            10 -> {
                compose(composer) { OnboardingSourcesScreen(viewModel) }
            }
            11 -> {
                compose(composer) { OnboardingFrequencyPage(viewModel) }
            }
            12 -> {
                compose(composer) { OnboardingDietScreen(viewModel) }
            }
            else -> {
                compose(composer) { OnboardingLastScreen(viewModel) }
            }
        }
    }

    /** Runs [content] as composable content of [composer]. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        // Passes 0 as the changed flags, so no argument is marked as unchanged for the content.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
