package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The label of the onboarding's continue button: [ButtonContent.continueButton]. */
val OnboardingButtonLabel: @Composable RowScope.() -> Unit = { ButtonContent.continueButton(this, currentComposer, 0) }
