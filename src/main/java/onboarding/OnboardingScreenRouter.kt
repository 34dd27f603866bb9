package onboarding

import app.effects.Keyframe
import app.effects.Point
import app.effects.timing.Timing
import app.goals.GoalScreens
import app.profile.ProfileScreens
import app.support.checkComposableArgs
import app.survey.SurveyScreens
import app.survey.SurveySteps
import app.ui.helpers.AppUtils
import app.ui.helpers.UiHelpers
import app.ui.screens.ScreenComposables
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import java.util.concurrent.TimeUnit

/** Destinations of the onboarding navigation graph; [routeIndex] selects the screen. */
class OnboardingScreenRouter(
    val viewModel: RMOnboardingViewModel,
    val routeIndex: Int,
) : Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * changed only reaches the argument checks, and every screen is passed 0 instead.
     */
    override fun invoke(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (routeIndex) {
            0 -> {
                // "$this$composable" and "it" are the names shown if scope or entry is null.
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                ScreenComposables.OnboardingHeaderScreen(viewModel, composer, 0)
            }
            1 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                UiHelpers.OnboardingImportScreen(viewModel, null, composer, 0)
            }
            2 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1555647293)
                var keyframes = composerImpl.rememberedValue()
                // The list is built only when L() returns androidx.compose.runtime.Composer.Empty. Any other returned value is
                // used as the keyframes unchanged.
                if (keyframes === androidx.compose.runtime.Composer.Empty) {
                    val unit = TimeUnit.SECONDS
                    val millis = TimeUnit.MILLISECONDS
                    // 1 / 120 is about 0.008333, and the same rate is given to all four timings.
                    val rate = 1.0f / 120

                    val firstTiming = Timing()
                    // Converting 1 second to milliseconds gives 1000, so every keyframe lasts 1000
                    // ms.
                    firstTiming.durationMillis = millis.convert(1L, unit)
                    firstTiming.rate = rate
                    val first = Keyframe(0, Point(0.0, 0.0), firstTiming)

                    val secondTiming = Timing()
                    secondTiming.durationMillis = millis.convert(1L, unit)
                    secondTiming.rate = rate
                    val second = Keyframe(0, Point(0.2, 0.0), secondTiming)

                    val thirdTiming = Timing()
                    thirdTiming.durationMillis = millis.convert(1L, unit)
                    thirdTiming.rate = rate
                    // Two keyframes sit at 0 (x 0.0 and 0.2) and two at 120 (x 1.0 and 0.8). Every
                    // y is 0.0, and the list keeps this order.
                    val third = Keyframe(120, Point(1.0, 0.0), thirdTiming)

                    val fourthTiming = Timing()
                    fourthTiming.durationMillis = millis.convert(1L, unit)
                    fourthTiming.rate = rate
                    val fourth = Keyframe(120, Point(0.8, 0.0), fourthTiming)

                    keyframes = listOf(first, second, third, fourth)
                    composerImpl.updateRememberedValue(keyframes)
                }
                composerImpl.endReplaceGroup()
                // If the stored value is not a List, this cast throws ClassCastException. The
                // animation is emitted before the celebration screen.
                ProfileScreens.KeyframeAnimation(modifier, keyframes as List<*>, composerImpl, 6)
                ProfileScreens.OnboardingCelebrationScreen(viewModel, null, composerImpl, 0)
            }
            3 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                ProfileScreens.AgeRangeScreen(viewModel, composer, 0)
            }
            4 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                SurveyScreens.OnboardingSurveyScreen(viewModel, composer, 0)
            }
            5 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                SurveySteps.OnboardingStepScreen(viewModel, composer, 0)
            }
            6 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                UiHelpers.OnboardingHighlights(viewModel, composer, 0)
            }
            7 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                ProfileScreens.OnboardingIntro(viewModel, composer, 0)
            }
            8 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                GoalScreens.OnboardingGoals(viewModel, composer, 0)
            }
            9 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                ScreenComposables.OnboardingStatsScreen(viewModel, composer, 0)
            }
            10 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                ScreenComposables.OnboardingSourcesScreen(viewModel, composer, 0)
            }
            11 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                AppUtils.OnboardingScreen(viewModel, composer, 0)
            }
            12 -> {
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                SurveyScreens.OnboardingIntroScreen(viewModel, composer, 0)
            }
            else -> {
                // Every routeIndex outside 0 to 12, including negatives, shows the last screen.
                checkComposableArgs(changed, scope, "\$this\$composable", entry, "it")
                GoalScreens.OnboardingLastScreen(viewModel, composer, 0)
            }
        }
    }
}
