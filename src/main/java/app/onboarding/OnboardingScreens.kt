/*
 * Draws each page of the onboarding quiz and keeps its answers in the view model's quiz state.
 * Question pages read the current step and that step's saved answer from uiState. On continue they
 * store the answer under the step, run any tracking callback and only then call nextStep, so the
 * next page already sees the answer. The import pages share the view model's recipeImportResult
 * LiveData: the choose-recipe page writes a result, a launched handler reacts to it, and the
 * result page shows and saves it. KeyframeAnimation draws confetti frame by frame from a seeded
 * random set of pieces.
 */
package app.onboarding

import android.net.Uri
import android.widget.VideoView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.effects.Keyframe
import app.theme.ColorPalette
import app.ui.helpers.OnboardingTextInputPage
import coil3.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMNotificationRequester
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingOption

// The quiz pages of onboarding, one composable per quiz route (see OnboardingRoute and
// onboarding.OnboardingScreenRouter). Every question page keeps its answer in the quiz state
// under its own step index, so going back shows it again.

/** The onboarding screens' background. */
val onboardingBackground = Color(0xFFFFFDF1)

/** Continue / Get started buttons: the app's filled button, full width, 48dp high. */
@Composable
fun OnboardingButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit = ButtonContent.continueButton.asRowContent(),
) {
    // ButtonColors takes container, content, disabled container and disabled content colour in
    // that order, so the text stays white when the button is disabled.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        colors = ButtonColors(
            Color(ColorPalette.buttonContainer.toULong()),
            Color.White,
            Color(ColorPalette.buttonDisabledContainer.toULong()),
            Color.White,
        ),
        content = content,
    )
}

/**
 * Unchecked casts of shared objects to the lambda types the Compose and coroutine APIs take; a
 * wrong type fails only when the lambda is called.
 */
@Suppress("UNCHECKED_CAST")
private fun MessageContent.asMessageContent() = this as @Composable AnimatedContentScope.(String) -> Unit

@Suppress("UNCHECKED_CAST")
private fun Any.asEffect() = this as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun ButtonContent.asRowContent() = this as @Composable RowScope.() -> Unit

/**
 * One onboarding page: the [title] over the scrolling [content], with the [footer] (usually the
 * continue button) pinned below.
 */
@Composable
fun OnboardingPage(
    title: String,
    footer: @Composable ColumnScope.() -> Unit,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The weighted, scrolling column takes the height the footer leaves, so the footer stays
        // pinned however long the content is.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                color = Color(ColorPalette.titleColor.toULong()),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = Color(ColorPalette.secondaryText.toULong()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(Modifier.height(8.dp))
            content()
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = footer
        )
    }
}

/** A selectable answer: the option's emoji (or image) and text in a rounded, outlined row. */
@Composable
fun OnboardingOptionRow(text: String, selected: Boolean, icon: String? = null, imageUrl: String? = null, onClick: () -> Unit) {
    // Selection shows both as the accent colour and as a 2dp border in place of 1dp.
    val borderColor = if (selected) Color(ColorPalette.accent.toULong()) else Color(ColorPalette.outlineColor.toULong())
    Row(
        Modifier
            .fillMaxWidth()
            .height(58.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White, RoundedCornerShape(24.dp))
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(24.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An image URL wins over the emoji; with neither, the row shows only its text.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        } else if (icon != null) {
            Text(icon, fontSize = 20.sp)
        }
        Text(text, color = Color(ColorPalette.textPrimary.toULong()), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The current quiz state's answer for [step]. */
@Composable
fun onboardingAnswer(viewModel: RMOnboardingViewModel, step: Int): Any? {
    // Null until the quiz state exists, so a page composed before then sees no saved answer.
    val state by viewModel.uiState.collectAsState()
    return state?.stepData?.get(step)
}

/** The quiz step on screen. */
@Composable
fun onboardingStep(viewModel: RMOnboardingViewModel): Int {
    val state by viewModel.uiState.collectAsState()
    // Falls back to step 0 while there is no quiz state.
    return state?.currentStep ?: 0
}

/**
 * A question with one answer: the choice is kept under the question's step, and "Continue" runs
 * [onAnswer] with the chosen option before moving on.
 */
@Composable
fun OnboardingSingleChoice(
    viewModel: RMOnboardingViewModel,
    title: String,
    options: List<OnboardingOption>,
    onAnswer: (OnboardingOption) -> Unit = {},
) {
    val step = onboardingStep(viewModel)
    // A saved answer of another type, such as a list, reads as no selection.
    val saved = onboardingAnswer(viewModel, step) as? String
    // Keyed on the step, so reaching this composable under another step starts from that step's
    // saved answer, not from the previous page's choice.
    val selected = rememberSaveable(step) { mutableStateOf(saved) }
    OnboardingPage(
        title = title,
        footer = {
            OnboardingButton(enabled = selected.value != null, onClick = {
                val option = options.firstOrNull { (it.name ?: it.text) == selected.value } ?: return@OnboardingButton
                viewModel.updateStepData(step, option.name ?: option.text)
                onAnswer(option)
                viewModel.nextStep()
            })
        }
    ) {
        // A row is selected when its key equals the single saved key; tapping another row replaces
        // it.
        options.forEach { option ->
            val key = option.name ?: option.text
            OnboardingOptionRow(option.text, selected.value == key, option.icon) { selected.value = key }
        }
    }
}

/** A question with any number of answers, kept as a list under the question's step. */
@Composable
fun OnboardingMultiChoice(
    viewModel: RMOnboardingViewModel,
    title: String,
    options: List<OnboardingOption>,
) {
    val step = onboardingStep(viewModel)
    @Suppress("UNCHECKED_CAST")
    val saved = (onboardingAnswer(viewModel, step) as? List<String>).orEmpty()
    val selected = rememberSaveable(step) { mutableStateOf(saved) }
    OnboardingPage(
        title = title,
        footer = {
            OnboardingButton(enabled = selected.value.isNotEmpty(), onClick = {
                viewModel.updateStepData(step, selected.value)
                viewModel.nextStep()
            })
        }
    ) {
        options.forEach { option ->
            val key = option.name ?: option.text
            val isSelected = key in selected.value
            OnboardingOptionRow(option.text, isSelected, option.icon) {
                // Tapping toggles membership. For example, ["Healthy"] plus a tap on Baking gives
                // ["Healthy", "Baking"], and a second tap on Baking gives ["Healthy"] again.
                selected.value = if (isSelected) selected.value - key else selected.value + key
            }
        }
    }
}

/** A page of text with a continue button. */
@Composable
fun OnboardingMessage(viewModel: RMOnboardingViewModel, emoji: String, title: String, message: String) {
    // The continue button only advances; a message page stores nothing in stepData.
    OnboardingPage(title = title, footer = { OnboardingButton(onClick = { viewModel.nextStep() }) }) {
        Spacer(Modifier.height(24.dp))
        Text(emoji, fontSize = 64.sp)
        Spacer(Modifier.height(16.dp))
        Text(
            message,
            color = Color(ColorPalette.secondaryText.toULong()),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

// t_social_proof
@Composable
fun OnboardingIntro(viewModel: RMOnboardingViewModel) {
    OnboardingMessage(
        viewModel,
        "\ud83c\udf73",
        stringResource(R.string.onboarding_welcome_title),
        stringResource(R.string.onboarding_welcome_message)
    )
}

// q_goal
@Composable
fun OnboardingGoals(viewModel: RMOnboardingViewModel) {
    // The tracking callback gets the option's stable name, not its translated text.
    OnboardingSingleChoice(
        viewModel,
        stringResource(R.string.onboarding_goal_title),
        listOf(
            OnboardingOption("\ud83d\udcda", stringResource(R.string.onboarding_goal_organize), "Organize recipes"),
            OnboardingOption("\ud83c\udf72", stringResource(R.string.onboarding_goal_cook_more), "Cook more"),
            OnboardingOption("\ud83d\udcc5", stringResource(R.string.onboarding_goal_plan_meals), "Meal planning"),
            OnboardingOption("\ud83d\uded2", stringResource(R.string.onboarding_goal_groceries), "Groceries"),
            OnboardingOption("\ud83e\udd57", stringResource(R.string.onboarding_goal_eat_healthier), "Eat healthier"),
        )
    ) { viewModel.trackUserGoalSuperwall(it.name ?: it.text) }
}

// t_thats_great
@Composable
fun OnboardingStatsScreen(viewModel: RMOnboardingViewModel) {
    OnboardingMessage(
        viewModel,
        "\ud83d\ude4c",
        stringResource(R.string.onboarding_great_title),
        stringResource(R.string.onboarding_great_message)
    )
}

/**
 * Answers that lead to the follow-up questions; both spellings of YouTube appear in the checks
 * here.
 */
private val influencerPlatforms = setOf("Instagram", "TikTok", "Youtube", "YouTube")

// q_attribution
@Composable
fun OnboardingSourcesScreen(viewModel: RMOnboardingViewModel) {
    val sources by viewModel.attributionSources.collectAsState()
    // The app language code, upper-cased without locale rules, is the key into each source's title
    // map; a source without that key shows its name.
    val language = RMLocalization.rememberAppLanguage().first.uppercase(Locale.ROOT)
    val step = onboardingStep(viewModel)
    val saved = onboardingAnswer(viewModel, step) as? String
    val selected = rememberSaveable(step) { mutableStateOf(saved) }
    OnboardingPage(
        title = stringResource(R.string.onboarding_attribution_title),
        footer = {
            OnboardingButton(enabled = selected.value != null, onClick = {
                val name = selected.value ?: return@OnboardingButton
                viewModel.updateStepData(step, name)
                viewModel.setAttributionQuestionProperty(name)
                if (name in influencerPlatforms) {
                    // The platform is the answer the follow-up question is asked about.
                    viewModel.updateNextStepData(name)
                    // For a platform answer the quiz moves one step, onto the follow-up about that
                    // platform.
                    viewModel.nextStep()
                } else {
                    // Any other answer is tracked at once with an empty second value, since no
                    // follow-up will supply one.
                    viewModel.trackSelectResponseAttribution(name, "")
                    // Past the two follow-up questions about the platform.
                    viewModel.skipStep(3)
                }
            })
        }
    ) {
        // The spinner shows while no sources have arrived, above an empty list of options.
        if (sources.isEmpty()) {
            CircularProgressIndicator(color = Color(ColorPalette.accent.toULong()))
        }
        sources.forEach { source: AttributionSource ->
            OnboardingOptionRow(source.title[language] ?: source.name, selected.value == source.name, imageUrl = source.image) {
                selected.value = source.name
            }
        }
    }
}

/**
 * Null and unknown platforms get the Instagram title, as the ad option's text below falls back to
 * "Instagram".
 */
private fun platformTitle(platform: String?): Int = when (platform) {
    "TikTok" -> R.string.onboarding_influencer_tiktok
    "Youtube", "YouTube" -> R.string.onboarding_influencer_youtube
    else -> R.string.onboarding_influencer_instagram
}

/**
 * q_optional_attribution: how the user found PellaFen on [platform] (the answer to the attribution
 * question): an ad, a creator they follow (asked next), or something else.
 */
@Composable
fun OnboardingStepContent(viewModel: RMOnboardingViewModel, platform: String?) {
    OnboardingPage(title = stringResource(platformTitle(platform)), footer = {}) {
        // The ad option fills the "{0}" placeholder with the platform, or with "Instagram" when
        // there is none.
        OnboardingOptionRow(stringResource(R.string.onboarding_attribution_ad).replace("{0}", platform ?: "Instagram"), false, "\ud83d\udce3") {
            SelectionClickAction(viewModel, platform, 0).invoke()
        }
        OnboardingOptionRow(stringResource(R.string.onboarding_attribution_influencer), false, "\u2b50") {
            // This choice passes no platform, unlike the other two.
            SelectionClickAction(viewModel, null, 1).invoke()
        }
        OnboardingOptionRow(stringResource(R.string.onboarding_attribution_something_else), false, "\ud83d\udcac") {
            SelectionClickAction(viewModel, platform, 2).invoke()
        }
    }
}

/** q_optional_influencer: the creator's name, typed or picked from the platform's creators. */
@Composable
fun OnboardingStepView(viewModel: RMOnboardingViewModel, platform: String?) {
    // Same platform mapping as platformTitle: anything other than TikTok or YouTube reads the
    // Instagram creators.
    val creators by when (platform) {
        "TikTok" -> viewModel.tiktokInfluencers
        "Youtube", "YouTube" -> viewModel.youtubeInfluencers
        else -> viewModel.instagramInfluencers
    }.collectAsState()
    OnboardingTextInputPage(viewModel, stringResource(R.string.onboarding_influencer_input_title), creators)
}

// q_diet
@Composable
fun OnboardingDietScreen(viewModel: RMOnboardingViewModel) {
    OnboardingMultiChoice(
        viewModel,
        stringResource(R.string.onboarding_diet_title),
        listOf(
            OnboardingOption("\ud83d\udeab", stringResource(R.string.onboarding_diet_none), null),
            OnboardingOption("\ud83c\udf31", stringResource(R.string.onboarding_diet_vegetarian), null),
            OnboardingOption("\ud83c\udf57", stringResource(R.string.onboarding_diet_high_protein), null),
            OnboardingOption("\ud83c\udf5e", stringResource(R.string.onboarding_diet_gluten_free), null),
        )
    )
}

// q_recipes
@Composable
fun OnboardingLastScreen(viewModel: RMOnboardingViewModel) {
    OnboardingMultiChoice(
        viewModel,
        stringResource(R.string.onboarding_recipes_title),
        listOf(
            OnboardingOption("\u23f1\ufe0f", stringResource(R.string.onboarding_recipes_quick), "Quick dinners"),
            OnboardingOption("\ud83e\udd66", stringResource(R.string.onboarding_recipes_healthy), "Healthy"),
            OnboardingOption("\ud83e\uddc1", stringResource(R.string.onboarding_recipes_baking), "Baking"),
            OnboardingOption("\ud83c\udf0d", stringResource(R.string.onboarding_recipes_world), "World cuisine"),
            OnboardingOption("\ud83c\udf89", stringResource(R.string.onboarding_recipes_parties), "Entertaining"),
        )
    )
}

// q_organize
@Composable
fun OnboardingSurveyScreen(viewModel: RMOnboardingViewModel) {
    OnboardingSingleChoice(
        viewModel,
        stringResource(R.string.onboarding_organize_title),
        listOf(
            OnboardingOption("\ud83d\udcc2", stringResource(R.string.onboarding_organize_notes_apps), "I save them in apps like Notes or Google Docs"),
            OnboardingOption("\ud83d\uddbc\ufe0f", stringResource(R.string.onboarding_organize_screenshots), "I screenshot or save images"),
            OnboardingOption("\u270d\ud83c\udffb", stringResource(R.string.onboarding_organize_write_down), "I write them down"),
            OnboardingOption("\ud83d\udcf1", stringResource(R.string.onboarding_organize_social_apps), "In social media apps"),
            OnboardingOption("\ud83e\udd37", stringResource(R.string.onboarding_organize_none), "I don\u2019t organize them"),
        )
    )
}

// q_age
@Composable
fun AgeRangeScreen(viewModel: RMOnboardingViewModel) {
    // Each age range is both the option's text and its name, with an empty icon, so the stored key
    // and the tracked value are the range as shown, e.g. "25-34".
    OnboardingSingleChoice(
        viewModel,
        stringResource(R.string.onboarding_age_title),
        listOf("18-24", "25-34", "35-44", "45-54", "55-64", "65+").map { OnboardingOption("", it, it) }
    ) { viewModel.trackUserAgeSuperwall(it.text) }
}

// t_import
@Composable
fun OnboardingHeaderScreen(viewModel: RMOnboardingViewModel) {
    OnboardingPage(
        title = stringResource(R.string.onboarding_import_title),
        subtitle = stringResource(R.string.onboarding_import_subtitle),
        footer = { OnboardingButton(onClick = { viewModel.nextStep() }, content = ButtonContent.textButton.asRowContent()) }
    ) {
        Spacer(Modifier.height(24.dp))
        Text("\ud83d\udd17", fontSize = 64.sp)
    }
}

/** t_import_from_anywhere: the "import from anywhere" video, while the view model shows it. */
@Composable
fun OnboardingImportAnywhereScreen(viewModel: RMOnboardingViewModel) {
    val showVideo by viewModel.showImportFromAnywhereVideo.collectAsState()
    // Keyed on the view model, so ShowImportVideoCoroutine runs once per view model, not on each
    // recomposition.
    LaunchedEffect(viewModel, block = ShowImportVideoCoroutine(viewModel, null).asEffect())
    OnboardingPage(
        title = stringResource(R.string.import_anywhere_title),
        subtitle = stringResource(R.string.onboarding_import_anywhere_subtitle),
        footer = {
            OnboardingButton(onClick = {
                viewModel.hideImportFromAnywhereVideo()
                viewModel.nextStep()
            })
        }
    ) {
        if (showVideo) {
            val context = LocalContext.current
            // The resource URI is built from the package name and a resource id and remembered, so
            // the VideoView factory gets one stable value.
            val uri = remember { Uri.parse("android.resource://" + context.packageName + "/" + 2131886097) }
            // The factory runs once when the view is created: looping is set when the video is
            // prepared, and playback starts right away.
            AndroidView(
                factory = { viewContext ->
                    VideoView(viewContext).apply {
                        setOnPreparedListener { it.isLooping = true }
                        setVideoURI(uri)
                        start()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.56f)
                    .clip(RoundedCornerShape(16.dp))
            )
        }
    }
}

/**
 * q_choose_recipe: the bundled example recipes; picking one runs the demo import, then the quiz
 * moves on to its result. A failed import lets the user pick again.
 */
@Composable
fun OnboardingImportScreen(viewModel: RMOnboardingViewModel, importViewModel: RMOnboardingImportViewModel?) {
    val importModel = importViewModel ?: hiltViewModel()
    // Examples without a recipe URL are dropped here, which is what lets the click handler below
    // use recipeUrl!!.
    val examples = remember(importModel) { importModel.getExamples().filter { it.recipeUrl != null } }
    val scope = rememberCoroutineScope()
    // Coming back to this page after an import starts a new choice.
    remember(viewModel) {
        // Runs once per view model on first composition: an import already handled is unmarked and
        // the result reset to Loading, so the handler below does not advance again on an old
        // success.
        if (viewModel.importHandled.value) {
            viewModel.unmarkImportHandled()
            viewModel.setRecipeValue(NetworkResponse.Loading)
        }
    }
    val response = viewModel.recipeImportResult.observeAsState(NetworkResponse.Loading)
    val responseState = remember { mutableStateOf<NetworkResponse<*>>(NetworkResponse.Loading) }
    // Mirrors the latest LiveData value for the handler, with null read as Loading.
    responseState.value = response.value ?: NetworkResponse.Loading
    val importing = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val importDone = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    // A successful import moves the quiz on; an error shows the message and lets the user choose
    // again.
    LaunchedEffect(response.value, block = ImportResponseHandler(viewModel, responseState, importing, loading, importDone, failed, null).asEffect())
    OnboardingPage(title = stringResource(R.string.onboarding_choose_recipe_title), footer = {}) {
        // While loading, the options are hidden, so a second example can't be started mid-import.
        if (loading.value) {
            CircularProgressIndicator(color = Color(ColorPalette.accent.toULong()))
            Text(stringResource(R.string.share_importing), color = Color(ColorPalette.secondaryText.toULong()))
        } else {
            if (failed.value) {
                Text(stringResource(R.string.import_error_generic), color = Color(ColorPalette.errorColor.toULong()), textAlign = TextAlign.Center)
            }
            examples.forEach { example ->
                OnboardingOptionRow(example.title, false, imageUrl = example.imageUrl) {
                    // Clears the previous error, shows the spinner and marks an import in flight
                    // before the fetch starts.
                    failed.value = false
                    loading.value = true
                    importing.value = true
                    // The coroutine belongs to this page's composition scope and is cancelled if
                    // the page leaves before the fetch returns.
                    scope.launch {
                        val result = importModel.fetchRecipeByUrl(example.recipeUrl!!)
                        importing.value = false
                        // Publishing the result to the LiveData is what triggers the launched
                        // handler above; this coroutine does not advance the quiz itself.
                        viewModel.setRecipeValue(result)
                    }
                }
            }
        }
    }
}

/** t_import_result: confetti over the imported recipe; continuing saves it to the user's recipes. */
@Composable
fun OnboardingCelebrationScreen(viewModel: RMOnboardingViewModel, importViewModel: RMOnboardingImportViewModel?) {
    val importModel = importViewModel ?: hiltViewModel()
    val response = viewModel.recipeImportResult.observeAsState(NetworkResponse.Loading)
    val resultState = remember { mutableStateOf<NetworkResponse<*>>(NetworkResponse.Loading) }
    resultState.value = response.value ?: NetworkResponse.Loading
    val selectedTab = remember { mutableIntStateOf(0) }
    OnboardingPage(
        title = stringResource(R.string.onboarding_import_result_title),
        footer = {
            OnboardingButton(onClick = {
                importModel.saveRecipe(response.value ?: NetworkResponse.Loading)
                viewModel.nextStep()
            })
        }
    ) {
        // Label order must match ImportedRecipeTab: index 0 ingredients, index 1 method.
        ImportResultContent(resultState, selectedTab, listOf(stringResource(R.string.recipe_tab_ingredients), stringResource(R.string.recipe_tab_method)))
    }
}

/** One tab of the imported recipe card: its ingredients (0) or its steps (1). */
@Composable
fun ImportedRecipeTab(data: RMImportingResult, tab: Int) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Any tab other than 0 or 1 leaves the column empty.
        when (tab) {
            0 -> {
                val ingredients = data.ingredients
                if (ingredients.isNullOrEmpty()) {
                    Text(stringResource(R.string.onboarding_no_ingredients), color = Color(ColorPalette.mutedText.toULong()))
                } else {
                    ingredients.forEach { ingredient ->
                        val amount = listOfNotNull(
                            ingredient.quantity?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() },
                            ingredient.unit
                        ).joinToString(" ")
                        // Empty parts are dropped, so an ingredient with no quantity or unit shows
                        // just its product, e.g. "salt", without a leading space.
                        Text(listOf(amount, ingredient.product.orEmpty()).filter { it.isNotEmpty() }.joinToString(" "))
                    }
                }
            }
            // Steps are sorted by position but numbered by index from 1, so positions 3, 7, 10
            // show as 1., 2., 3.
            1 -> data.instructions.orEmpty().sortedBy { it.position }.forEachIndexed { index, instruction ->
                Text("${index + 1}. ${instruction.text}")
            }
        }
    }
}

/**
 * Confetti: each keyframe emits pieces from its position at its angle for its duration, at its
 * rate; the pieces fly out, fall and fade.
 */
@Composable
fun KeyframeAnimation(modifier: Modifier, keyframes: List<*>) {
    // Items that are not Keyframes are ignored.
    val bursts = keyframes.filterIsInstance<Keyframe>()
    val time = remember { mutableStateOf(0L) }
    LaunchedEffect(bursts) {
        val start = withFrameMillis { it }
        // The clock runs until the longest burst ends plus one piece's life; a 1000 ms burst keeps
        // it going for 3500 ms.
        val end = (bursts.maxOfOrNull { it.timing.durationMillis } ?: 0L) + PIECE_LIFE_MILLIS
        while (time.value < end) {
            // Elapsed time since the first frame, updated once per frame; each write redraws the
            // canvas.
            time.value = withFrameMillis { it } - start
        }
    }
    val pieces = remember(bursts) {
        // A fixed seed gives the same angles, speeds and colours each time the piece list is
        // rebuilt.
        val random = Random(7)
        bursts.flatMap { burst ->
            val perSecond = if (burst.timing.rate > 0f) 1f / burst.timing.rate else 0f
            // Traced with rate 0.05 and 1000 ms: perSecond is 20 and count is 20, so the pieces
            // start 50 ms apart (i * 1000 / 20). A rate of zero or less gives no pieces.
            val count = (perSecond * burst.timing.durationMillis / 1000f).toInt()
            List(count) { i ->
                ConfettiPiece(
                    burst,
                    startMillis = if (count == 0) 0L else burst.timing.durationMillis * i / count,
                    angle = Math.toRadians((burst.angle + random.nextInt(-30, 30)).toDouble()),
                    speed = 0.6f + random.nextFloat() * 0.8f,
                    color = confettiColors[random.nextInt(confettiColors.size)],
                )
            }
        }
    }
    Canvas(modifier.fillMaxSize()) {
        val now = time.value
        pieces.forEach { piece ->
            val age = (now - piece.startMillis) / 1000f
            // Pieces not yet emitted, or past their 2.5 s life, are not drawn.
            if (age < 0f || age > PIECE_LIFE_MILLIS / 1000f) return@forEach
            // Speed is in canvas widths per second; the random factor of 0.6 to 1.4 spreads the
            // pieces out.
            val speed = piece.speed * size.width
            // The burst's position is a fraction of the canvas, so 0.5 starts the piece at the
            // centre.
            val x = piece.burst.position.x.toFloat() * size.width + (cos(piece.angle) * speed * age).toFloat()
            // The last term pulls the piece down by 0.9 canvas heights times age squared, e.g. 0.9
            // heights after 1 s.
            val y = piece.burst.position.y.toFloat() * size.height - (sin(piece.angle) * speed * age).toFloat() * -1f +
                0.9f * size.height * age * age
            // Alpha falls linearly over the piece's life: at 1.25 s it is 0.5.
            val alpha = 1f - age / (PIECE_LIFE_MILLIS / 1000f)
            // Each piece is a 12 by 8 pixel rectangle, whatever the screen density.
            drawRect(piece.color.copy(alpha = alpha), Offset(x, y), Size(12f, 8f))
        }
    }
}

private const val PIECE_LIFE_MILLIS = 2500L
private val confettiColors = listOf(Color(0xFFFCE18A), Color(0xFFFF726D), Color(0xFFF4306D), Color(0xFFB48DEF), Color(0xFF6FCF97))

/**
 * Fixed per piece when the list is built; only the position and alpha are computed per frame.
 */
private class ConfettiPiece(val burst: Keyframe, val startMillis: Long, val angle: Double, val speed: Float, val color: Color)

// q_age follows; t_cookbooks:
@Composable
fun OnboardingStepScreen(viewModel: RMOnboardingViewModel) {
    OnboardingMessage(
        viewModel,
        "\ud83d\udcd6",
        stringResource(R.string.onboarding_cookbooks_title),
        stringResource(R.string.onboarding_cookbooks_message)
    )
}

/** t_loader: the cooking animation while the steps below tick by, then the quiz moves on. */
@Composable
fun OnboardingHighlights(viewModel: RMOnboardingViewModel) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cooking_loader))
    val items = listOf(stringResource(R.string.onboarding_loader_answers), stringResource(R.string.onboarding_loader_cookbooks), stringResource(R.string.onboarding_loader_grocery_list))
    val currentLink = remember { mutableStateOf(items.first()) }
    val isDemoFinished = remember { mutableStateOf(false) }
    // Keyed on the view model, so the coroutine that updates the message and the finished flag
    // starts once per view model.
    LaunchedEffect(viewModel) { autoAdvanceCoroutine(items, viewModel, currentLink, isDemoFinished) }
    OnboardingPage(title = stringResource(R.string.onboarding_loader_title), footer = {}) {
        LottieAnimation(composition.value, iterations = LottieConstants.IterateForever, modifier = Modifier.size(226.dp, 142.dp))
        // AnimatedContent animates between messages whenever the target string changes, from one
        // item to the next and then to the finished text.
        AnimatedContent(
            targetState = if (isDemoFinished.value) stringResource(R.string.onboarding_loader_done) else currentLink.value + "\u2026",
            label = "Loader message",
            content = MessageContent.asMessageContent()
        )
    }
}

/**
 * t_quiz_results: the end of the quiz. "Get started" asks for the notification permission, then
 * shows the onboarding paywall: a subscriber or a user let through goes to sign-up ([openScreen]),
 * a dismissed paywall goes home.
 */
@Composable
fun OnboardingPrompt(viewModel: RMOnboardingViewModel, openScreen: (String) -> Unit) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_animation))
    // Disables "Get started" and shows the spinner until the paywall reports back, so the paywall
    // can't be asked for twice.
    val showLoading = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        OnboardingPage(
            title = stringResource(R.string.onboarding_quiz_results_title),
            subtitle = stringResource(R.string.onboarding_quiz_results_subtitle),
            footer = {
                OnboardingButton(enabled = !showLoading.value, content = ButtonContent.signupButton.asRowContent(), onClick = {
                    showLoading.value = true
                    RMNotificationRequester.request()
                    viewModel.showOnboardingPaywall(
                        { route ->
                            showLoading.value = false
                            // Both outcomes clear the spinner before navigating; here the view
                            // model names the route.
                            openScreen(route)
                        },
                        {
                            showLoading.value = false
                            // A dismissed paywall goes to "base", the home route of the bottom
                            // bar.
                            openScreen("base")
                        }
                    )
                })
            }
        ) {
            LottieAnimation(composition.value, iterations = LottieConstants.IterateForever, modifier = Modifier.size(240.dp))
        }
        if (showLoading.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color(ColorPalette.accent.toULong()))
        }
    }
}
