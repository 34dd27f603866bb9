/*
 * Two onboarding questions, one about diet and one about how recipes are kept, share one page
 * layout and one option list. Each screen reads its earlier answer from the view model's
 * uiState.stepData at its step index, keeps the selection in rememberSaveable state, builds its
 * options and hands them to OnboardingQuestionLayout. Tapping an option marks it, stores its text
 * through updateStepData for that step and calls nextStep, so a single tap both answers and
 * advances. The step index used for reading must match the one used for writing: 8 for diet and 15
 * for the other question.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import com.pellafen.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import onboarding.OnboardingOption
import theme.AppColors

@Composable
fun OnboardingIntroScreen(
    viewModel: RMOnboardingViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started. The value
    // can be null, which is why the calls below are safe calls.
    val onboardingUiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The answer saved for this step (stepData is keyed by step index); the as? cast yields null
    // when there is none or it isn't a String.
    val savedAnswer = onboardingUiState.value?.stepData?.get(8) as? String
    // The selection is seeded only on first composition and restored from saved state afterwards.
    // Later uiState changes don't overwrite it.
    val selectedAnswer = rememberSaveable { mutableStateOf(savedAnswer) }
    // The list is rebuilt on each composition from string resources, so the option text follows
    // the current locale.
    val options = listOf(
        OnboardingOption("\ud83d\udeab", stringResource(R.string.onboarding_diet_none), null),
        OnboardingOption("\ud83c\udf31", stringResource(R.string.onboarding_diet_vegetarian), null),
        OnboardingOption("\ud83c\udf57\ufe0f", stringResource(R.string.onboarding_diet_high_protein), null),
        OnboardingOption("\ud83c\udf5e", stringResource(R.string.onboarding_diet_gluten_free), null),
    )
    // The header, options and footer are passed as lambdas, and the shared layout decides where
    // each one goes.
    OnboardingQuestionLayout(
        title = AnnotatedString(stringResource(R.string.onboarding_diet_title)),
        header = { DietQuestionHeader() },
        content = { DietOptionsList(options, selectedAnswer, viewModel) },
        footer = { DietQuestionFooter() },
    )
}

@Composable
fun OnboardingSurveyScreen(
    viewModel: RMOnboardingViewModel,
) {
    val onboardingUiState = viewModel.uiState.collectAsStateWithLifecycle()
    // This is the same lookup as the diet screen, at step 15. A stored answer is matched against
    // the option text, so an answer saved under another locale marks no option.
    val savedAnswer = onboardingUiState.value?.stepData?.get(15) as? String
    val selectedAnswer = rememberSaveable { mutableStateOf(savedAnswer) }
    // Here the third value of each option is a fixed English sentence, while the shown text comes
    // from resources.
    val options = listOf(
        OnboardingOption(
            "\ud83d\udcc2",
            stringResource(R.string.onboarding_organize_notes_apps),
            "I save them in apps like Notes or Google Docs",
        ),
        OnboardingOption("\ud83d\uddbc\ufe0f", stringResource(R.string.onboarding_organize_screenshots), "I screenshot or save images"),
        OnboardingOption("\u270d\ud83c\udffb", stringResource(R.string.onboarding_organize_write_down), "I write them down"),
        OnboardingOption("\ud83d\udcf1", stringResource(R.string.onboarding_organize_social_apps), "In social media apps"),
        OnboardingOption("\ud83e\udd37", stringResource(R.string.onboarding_organize_none), "I don\u2019t organize them"),
    )
    OnboardingQuestionLayout(
        title = AnnotatedString(stringResource(R.string.onboarding_organize_title)),
        header = { OrganizeQuestionHeader() },
        content = { OrganizeOptionsList(options, selectedAnswer, viewModel) },
        footer = { OrganizeQuestionFooter() },
    )
}

// The parts of the two onboarding questions: the diet (step 8) and how recipes are kept (step 15).

/** A question page: the title and its header above, the options, a footer at the bottom. */
@Composable
private fun OnboardingQuestionLayout(
    title: AnnotatedString,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    // navigationBarsPadding keeps the footer clear of the system navigation bar.
    Column(Modifier.fillMaxSize().navigationBarsPadding().padding(horizontal = 16.dp)) {
        header()
        Text(title, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary, modifier = Modifier.padding(vertical = 16.dp))
        // weight(1f) gives the options whatever height the header, title and footer leave, and
        // only that part scrolls, so the footer stays at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { content() }
        footer()
    }
}

/** One row per option; picking one saves it as the step's answer and goes to the next step. */
@Composable
private fun QuestionOptions(step: Int, options: List<OnboardingOption>, selectedAnswer: MutableState<String?>, viewModel: RMOnboardingViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (option in options) {
            // Selection is matched by text, so two options with the same text would both be
            // highlighted.
            val selected = selectedAnswer.value == option.text
            // clip comes before clickable, so the press ripple stays inside the rounded shape, and
            // padding comes after it, so the padded area is tappable too. The border is 2 dp in
            // the primary color when selected and 1 dp otherwise.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .border(if (selected) 2.dp else 1.dp, if (selected) AppColors.Primary else AppColors.Border, RoundedCornerShape(16.dp))
                    .clickable {
                        // The local selection is set first so the highlight shows at once. Then
                        // the answer is stored for this step and the flow moves on.
                        selectedAnswer.value = option.text
                        viewModel.updateStepData(step, option.text)
                        viewModel.nextStep()
                    }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(option.icon, fontSize = 22.sp)
                Spacer(Modifier.width(12.dp))
                Text(option.text, fontSize = 16.sp, color = AppColors.TextPrimary)
            }
        }
    }
}

/**
 * The header and footer of both questions are the same 24 dp spacer.
 */
@Composable
private fun DietQuestionHeader() {
    Spacer(Modifier.height(24.dp))
}

@Composable
private fun DietOptionsList(options: List<OnboardingOption>, selectedAnswer: MutableState<String?>, viewModel: RMOnboardingViewModel) {
    // This 8 must match the index OnboardingIntroScreen reads from stepData, or the saved answer
    // won't come back.
    QuestionOptions(8, options, selectedAnswer, viewModel)
}

@Composable
private fun DietQuestionFooter() {
    Spacer(Modifier.height(24.dp))
}

@Composable
private fun OrganizeQuestionHeader() {
    Spacer(Modifier.height(24.dp))
}

@Composable
private fun OrganizeOptionsList(options: List<OnboardingOption>, selectedAnswer: MutableState<String?>, viewModel: RMOnboardingViewModel) {
    // This 15 must match the index OnboardingSurveyScreen reads from stepData, or the saved answer
    // won't come back.
    QuestionOptions(15, options, selectedAnswer, viewModel)
}

@Composable
private fun OrganizeQuestionFooter() {
    Spacer(Modifier.height(24.dp))
}
