package app.onboarding.quiz

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import app.onboarding.OnboardingOptionRow
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * One answer of the attribution question (app.posteditor.ActionHandler's question list): the
 * source's title in the app language [language] (its name when that title is missing), picked
 * when [selection] holds its name; a tap picks it.
 */
class QuestionItemLambda(
    val questions: List<*>,
    val selection: MutableState<*>,
    val viewModel: RMOnboardingViewModel,
    val language: String,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val source = questions[index] as AttributionSource
        @Suppress("UNCHECKED_CAST")
        val picked = selection as MutableState<String?>
        val content: @Composable () -> Unit = {
            Box(Modifier.padding(vertical = 6.dp)) {
                OnboardingOptionRow(source.title[language] ?: source.name, picked.value == source.name, imageUrl = source.image) {
                    picked.value = source.name
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
