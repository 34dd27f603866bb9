/*
 * Holds the onboarding quiz for its screens: a nullable QuizState in a StateFlow, whose
 * currentStep indexes the fixed onboardingSteps route list and whose answers are keyed by step
 * index. Every step-changing method updates that flow, copies the resulting step into the
 * SavedStateHandle under "current_step" and, unless told not to, hands it to SaveOnboardingStep
 * inside launchCatching. The methods use !! on the state, so a QuizState must be set first. They
 * throw while it is null. Alongside the quiz it exposes attribution and influencer lists, a
 * recipe-import result and two UI flags, and it forwards answers to the analytics manager and to
 * Superwall user attributes.
 */
package com.pellafen.screens.onboarding

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.identity.setUserAttributes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import onboarding.OnboardingLoader
import onboarding.QuizState
import onboarding.SaveOnboardingStep
import onboarding.ShowOnboardingPaywall
import onboarding.clearStep

class RMOnboardingViewModel(
    val savedStateHandle: SavedStateHandle,
    val remoteConfig: FirebaseRemoteConfig,
    val onboardingRepository: RMOnboardingRepository,
    val accountService: AccountService,
    val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    /**
     * Empty until written. The internal mutable flow lets code in this module fill the list, while
     * screens see only the read-only attributionSources. The three influencer flows below follow
     * the same pattern, one per platform name.
     */
    internal val _attributionSources = MutableStateFlow<List<AttributionSource>>(emptyList())
    val attributionSources: StateFlow<List<AttributionSource>> = _attributionSources.asStateFlow()

    internal val _instagramInfluencers = MutableStateFlow<List<AttributionSource>>(emptyList())
    val instagramInfluencers: StateFlow<List<AttributionSource>> = _instagramInfluencers.asStateFlow()

    internal val _tiktokInfluencers = MutableStateFlow<List<AttributionSource>>(emptyList())
    val tiktokInfluencers: StateFlow<List<AttributionSource>> = _tiktokInfluencers.asStateFlow()

    internal val _youtubeInfluencers = MutableStateFlow<List<AttributionSource>>(emptyList())
    val youtubeInfluencers: StateFlow<List<AttributionSource>> = _youtubeInfluencers.asStateFlow()

    /**
     * Null until a QuizState is assigned. Every quiz method below dereferences it with !! and
     * throws NullPointerException if called before that.
     */
    internal val _uiState = MutableStateFlow<QuizState?>(null)
    val uiState: StateFlow<QuizState?> = _uiState.asStateFlow()

    /**
     * Starts true, so the import-from-anywhere video is shown until hideImportFromAnywhereVideo
     * sets it false.
     */
    private val _showImportFromAnywhereVideo = MutableStateFlow<Boolean>(true)
    val showImportFromAnywhereVideo: StateFlow<Boolean> = _showImportFromAnywhereVideo

    /**
     * Starts as NetworkResponse.Loading, so observers see Loading until setRecipeValue stores
     * another response.
     */
    private val _recipeImportResult =
        MutableLiveData<NetworkResponse<RMImportingResult>>(NetworkResponse.Loading)
    val recipeImportResult: LiveData<NetworkResponse<RMImportingResult>> = _recipeImportResult

    /**
     * Starts false. markImportHandled and unmarkImportHandled are its only writers in this class.
     */
    private val _importHandled = MutableStateFlow(false)
    val importHandled: StateFlow<Boolean> = _importHandled.asStateFlow()

    fun markImportHandled() {
        _importHandled.value = true
    }

    fun unmarkImportHandled() {
        _importHandled.value = false
    }

    /**
     * Restores the quiz step, loads the attribution lists (Remote Config) and signs a new user in
     * anonymously (OnboardingLoader). A failed anonymous sign-in calls moveToSignUp("sign_up").
     */
    fun initialize(
        context: Context,
        moveToSignUp: (String) -> Unit
    ) {
        launchCatching {
            OnboardingLoader(this@RMOnboardingViewModel, context, moveToSignUp)
        }
    }

    // The quiz starts at step with no answers. Its steps are the quiz routes, in order.
    fun freshState(step: Int) = QuizState(
        currentStep = step,
        steps = onboardingSteps,
        stepData = emptyMap()
    )

    /**
     * Moves back to step 0 and drops every answer.
     */
    fun reset() {
        _uiState.update { state ->
            state!!.copy(
                currentStep = 0,
                stepData = emptyMap()
            )
        }
        // The step is read back after the update, so it is 0 here. Writing it to the
        // SavedStateHandle keeps it across ViewModel recreation, and SaveOnboardingStep persists
        // the same value.
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
    }

    /**
     * Only asks the repository to drop the stored step and continuation. uiState and the
     * SavedStateHandle keep their current values.
     */
    fun clear() {
        launchCatching {
            onboardingRepository.clearStepAndContinuation()
        }
    }

    // Applies the block to the current state, stores the resulting step and optionally persists it
    private inline fun mutate(emitSave: Boolean = true, block: QuizState.() -> QuizState) {
        _uiState.update { it!!.block() }
        val currentStep = _uiState.value!!.currentStep
        // The SavedStateHandle is written even when emitSave is false. Only the SaveOnboardingStep
        // call is skipped.
        savedStateHandle["current_step"] = currentStep
        if (emitSave) {
            launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
        }
    }

    /**
     * The index itself becomes the data key; it is not looked up in steps. A null value removes
     * the answer.
     */
    fun updateStepData(index: Int, value: Any?) {
        // The answer is stored under the given index, and the unchanged current step is still
        // written out and saved afterwards.
        _uiState.update { s ->
            s!!.copy(stepData = s.stepData.withAnswer(index, value))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
    }

    /**
     * Stores an answer for a step ahead of the current one without moving currentStep. With step 0
     * it writes under the current index.
     */
    fun updateNextStepData(value: Any?, step: Int = 1) {
        _uiState.update { s ->
            val next = s!!.currentStep + step
            // The target is clamped to the last step. For example, with 5 steps (lastIndex 4),
            // currentStep 3 and step 2, next is 5, so the value is written under step 4's index.
            val targetIndex = if (next > s.steps.lastIndex) s.steps.lastIndex else next
            s.copy(stepData = s.stepData.withAnswer(targetIndex, value))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
    }

    /**
     * Records the route being left, then advances by numberOfSteps, capped at the last step. With
     * 18 steps (lastIndex 17), currentStep 16 and numberOfSteps 3, next is 19 and the step becomes
     * 17.
     */
    fun skipStep(numberOfSteps: Int = 1) {
        _uiState.update { s ->
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to s!!.steps[s.currentStep])
            )
            val next = s.currentStep + numberOfSteps
            s.copy(currentStep = if (next > s.steps.lastIndex) s.steps.lastIndex else next)
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
    }

    /**
     * Records the route being left, then jumps to index clamped into the step range. With 18
     * steps, index 25 becomes 17 and index -1 becomes 0.
     */
    fun goToStep(index: Int) {
        _uiState.update { s ->
            val step = s!!.steps[s.currentStep]
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to step)
            )
            s.copy(currentStep = index.coerceIn(s.steps.indices))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { SaveOnboardingStep(this@RMOnboardingViewModel, currentStep) }
    }

    /**
     * Records the route being left and moves one step on. At the last step (17 of 18) next is 18,
     * so the step stays 17 and the event is still sent. Passing emitSave false keeps the move out
     * of SaveOnboardingStep.
     */
    fun nextStep(emitSave: Boolean = true) {
        mutate(emitSave) {
            val step = steps[currentStep]
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to step)
            )
            val next = currentStep + 1
            copy(currentStep = if (next > steps.lastIndex) steps.lastIndex else next)
        }
    }

    /**
     * Moves one step back, floored at 0, and sends no analytics event. At step 0 the step stays 0
     * but is still saved.
     */
    fun previousStep() {
        mutate {
            val previous = currentStep - 1
            copy(currentStep = if (previous < 0) 0 else previous)
        }
    }

    /**
     * Sets a user property through identifyUser rather than logging an event, and the quiz state
     * is not touched. setAttributionFollowupProperty works the same way under its own key.
     */
    fun setAttributionQuestionProperty(value: String) {
        amplitudeManager.identifyUser(
            mapOf(
                "attribution_channel_onboarding_question" to value
            )
        )
    }

    fun setAttributionFollowupProperty(value: String) {
        amplitudeManager.identifyUser(
            mapOf(
                "attribution_channel_onboarding_followup_question" to value
            )
        )
    }

    /**
     * The age goes both to the analytics user properties and to Superwall user attributes, while
     * trackUserGoalSuperwall sends the goal to Superwall only.
     */
    fun trackUserAgeSuperwall(age: String) {
        amplitudeManager.identifyUser(
            mapOf(
                "age_onboarding_question" to age
            )
        )
        Superwall.instance.setUserAttributes(mapOf("age" to age))
    }

    fun trackUserGoalSuperwall(goal: String) {
        Superwall.instance.setUserAttributes(mapOf("goal" to goal))
    }

    /**
     * A subscribed user goes straight to sign-up. Otherwise the onboarding paywall is shown: a
     * user let through goes to sign-up, and a dismissed, failed or skipped paywall goes home
     * (ShowOnboardingPaywall).
     */
    fun showOnboardingPaywall(
        moveToSignUp: (String) -> Unit,
        moveToHome: () -> Unit
    ) {
        launchCatching {
            // The quiz is finished: onboarding is marked completed (clearStep) before the paywall.
            clearStep(this@RMOnboardingViewModel)
            ShowOnboardingPaywall(this@RMOnboardingViewModel, moveToSignUp, moveToHome)
        }
    }

    /**
     * Both answers travel in one event, so the follow-up is always reported together with the main
     * attribution answer.
     */
    fun trackSelectResponseAttribution(attribution: String, followup: String) {
        amplitudeManager.trackEvent(
            "RMEventSelectResponseMarketingAttribution",
            mapOf(
                "RMParameterResponse" to attribution,
                "RMParameterFollowupResponse" to followup
            )
        )
    }

    /**
     * The response parameter is the fixed text "Influencer Skip", not a user answer.
     */
    fun trackSkipInfluencer() {
        amplitudeManager.trackEvent(
            "RMEventTapSkipSearchInfluencerOnboarding",
            mapOf(
                "RMParameterResponse" to "Influencer Skip"
            )
        )
    }

    fun setRecipeValue(recipe: NetworkResponse<RMImportingResult>) {
        // LiveData.value must be set on the main thread. The given response replaces whatever
        // observers saw before, starting with Loading.
        _recipeImportResult.value = recipe
    }

    /**
     * This method and hideImportFromAnywhereVideo are the only writers of the video flag. Both set
     * the value outright rather than toggling it.
     */
    fun showImportFromAnywhereVideo() {
        _showImportFromAnywhereVideo.value = true
    }

    fun hideImportFromAnywhereVideo() {
        _showImportFromAnywhereVideo.value = false
    }

    /**
     * Shared by every instance: freshState puts onboardingSteps into each QuizState, and
     * withAnswer is the one place in this class where answers are added or removed.
     */
    companion object {
        // The quiz routes of the onboarding graph, in the order the quiz walks them.
        val onboardingSteps: List<Any> = listOf(
            "t_social_proof", "q_goal", "t_thats_great", "q_attribution", "q_optional_attribution",
            "q_optional_influencer", "q_cook_times", "q_diet", "q_recipes", "t_import",
            "t_import_from_anywhere", "q_choose_recipe", "t_import_result", "q_age", "q_organize",
            "t_cookbooks", "t_loader", "t_quiz_results",
        )

        // A null answer removes the key, since the quiz state holds no null answers.
        private fun Map<Any, Any>.withAnswer(key: Any, value: Any?): Map<Any, Any> =
            if (value == null) this - key else this + (key to value)
    }
}
