package app.onboarding.quiz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding.OnboardingOptionRow
import com.pellafen.R
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * The last item of the attribution question's list (app.posteditor.ActionHandler's question
 * list): "Other", picked when [selection] holds "Other"; a tap picks it. (The decompiled body is
 * kind 2 of app.settings.DynamicContentLambda, a merged class that is not in the build.) The flag
 * is accepted for call-site compatibility and not used.
 */
class OtherAnswerLambda(val selection: MutableState<*>, val flag: Boolean, val viewModel: RMOnboardingViewModel, val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val picked = selection as MutableState<String?>
        // A null value compares unequal, so nothing is picked then.
        val isOther = "Other" == picked.value
        val content: @Composable () -> Unit = {
            Box(Modifier.padding(vertical = 6.dp)) {
                OnboardingOptionRow(stringResource(R.string.onboarding_other), isOther, "\ud83d\udcac") { picked.value = "Other" }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
