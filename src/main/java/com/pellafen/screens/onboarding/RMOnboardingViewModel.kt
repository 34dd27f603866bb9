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

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import onboarding.QuizState
import quiz.onboardingSteps

class RMOnboardingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val remoteConfig: FirebaseRemoteConfig,
    private val onboardingRepository: RMOnboardingRepository,
    private val accountService: AccountService,
    private val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    private val _attributionSources = MutableStateFlow<List<String>>(emptyList())
    val attributionSources: StateFlow<List<String>> = _attributionSources.asStateFlow()

    private val _instagramInfluencers = MutableStateFlow<List<String>>(emptyList())
    val instagramInfluencers: StateFlow<List<String>> = _instagramInfluencers.asStateFlow()

    private val _tiktokInfluencers = MutableStateFlow<List<String>>(emptyList())
    val tiktokInfluencers: StateFlow<List<String>> = _tiktokInfluencers.asStateFlow()

    private val _youtubeInfluencers = MutableStateFlow<List<String>>(emptyList())
    val youtubeInfluencers: StateFlow<List<String>> = _youtubeInfluencers.asStateFlow()

    private val _uiState = MutableStateFlow<QuizState?>(null)
    val uiState: StateFlow<QuizState?> = _uiState.asStateFlow()

    /**
     * The import video is shown by default until hidden.
     */
    private val _showImportFromAnywhereVideo = MutableStateFlow<Boolean>(true)
    val showImportFromAnywhereVideo: StateFlow<Boolean> = _showImportFromAnywhereVideo

    /**
     * Starts as Loading until setRecipeValue supplies a result.
     */
    private val _recipeImportResult =
        MutableLiveData<NetworkResponse<RMImportingResult>>(NetworkResponse.Loading)
    val recipeImportResult: LiveData<NetworkResponse<RMImportingResult>> = _recipeImportResult

    private val _importHandled = MutableStateFlow(false)
    val importHandled: StateFlow<Boolean> = _importHandled.asStateFlow()

    fun markImportHandled() {
        _importHandled.value = true
    }

    fun unmarkImportHandled() {
        _importHandled.value = false
    }

    fun initialize(
        context: Context,
        goTo: (QuizState) -> QuizState
    ) {
        launchCatching {
            val language = accountService.getUserLanguage()
            _attributionSources.value = remoteConfig.getArrayWithLanguage(
                "onboarding_attribution_common",
                language
            )
            _instagramInfluencers.value = remoteConfig.getArrayWithLanguage(
                "onboarding_attribution_platform_instagram",
                language
            )
            _tiktokInfluencers.value = remoteConfig.getArrayWithLanguage(
                "onboarding_attribution_platform_tiktok",
                language
            )
            _youtubeInfluencers.value = remoteConfig.getArrayWithLanguage(
                "onboarding_attribution_platform_youtube",
                language
            )
            // A fresh state at step 0 with every step key mapped to null is passed as the initial
            // value.
            val state = onboardingRepository.observeOnboardingState(initial = freshState(0))
            _uiState.value = state
            // Restores the step kept in the saved-state handle under "current_step", the same key
            // every mutator writes, so a recreated screen resumes where it was. goTo is applied to
            // the restored state, and its result replaces the state set just above.
            val goToPage = savedStateHandle.get<Int>("current_step")
            goToPage?.let {
                _uiState.value = goTo(state.copy(currentStep = it))
            }
        }
    }

    fun freshState(step: Int) = QuizState(
        currentStep = step,
        steps = onboardingSteps,
        data = onboardingSteps.associate { it.key to null }
    )

    /**
     * Moves back to step 0 and nulls every answer while keeping all step keys.
     */
    fun reset() {
        _uiState.update { state ->
            state!!.copy(
                currentStep = 0,
                data = state.data.mapValues { null }
            )
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
    }

    fun clear() {
        launchCatching {
            onboardingRepository.clearStepAndContinuation()
        }
    }

    // Applies the block to the current state, stores the resulting step and optionally persists it
    private inline fun mutate(emitSave: Boolean = true, block: QuizState.() -> QuizState) {
        // The state is force-unwrapped, so every mutator requires initialize to have set the state
        // first; calling one earlier throws.
        _uiState.update { it!!.block() }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        if (emitSave) {
            launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
        }
    }

    /**
     * The index itself becomes the data key; it is not looked up in steps.
     */
    fun updateStepData(index: Int, value: Any?) {
        _uiState.update { s ->
            s!!.copy(data = s.data + (index to value))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
    }

    fun updateNextStepData(value: Any?, step: Int = 1) {
        _uiState.update { s ->
            val next = s!!.currentStep + step
            // The target is clamped to the last step. For example, with 5 steps (lastIndex 4),
            // currentStep 3 and step 2, next is 5, so the value is written under step 4's key.
            val targetIndex = if (next > s.steps.lastIndex) s.steps.lastIndex else next
            s.copy(data = s.data + (s.steps[targetIndex].key to value))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
    }

    fun skipStep(numberOfSteps: Int = 1) {
        _uiState.update { s ->
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to s!!.steps[s.currentStep].label)
            )
            // Clamped only at the upper end, so a negative numberOfSteps can move below 0.
            val next = s.currentStep + numberOfSteps
            s.copy(currentStep = if (next > s.steps.lastIndex) s.steps.lastIndex else next)
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
    }

    fun goToStep(index: Int) {
        _uiState.update { s ->
            val step = s!!.steps[s.currentStep]
            s.data[step.key]
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to step.label)
            )
            // coerceIn keeps the index within steps. For example, -2 becomes 0 and a too-large
            // index becomes lastIndex. An empty steps list makes the range empty, and coerceIn
            // throws.
            s.copy(currentStep = index.coerceIn(s.steps.indices))
        }
        val currentStep = _uiState.value!!.currentStep
        savedStateHandle["current_step"] = currentStep
        launchCatching { onboardingRepository.saveOnboardingStep(currentStep) }
    }

    /**
     * With emitSave false, the step is kept only in the saved-state handle and is not persisted to
     * the repository.
     */
    fun nextStep(emitSave: Boolean = true) {
        mutate(emitSave) {
            val step = steps[currentStep]
            data[step.key]
            amplitudeManager.trackEvent(
                "RMEventQuizScreenCompleted",
                mapOf("RMParameterPageView" to step.label)
            )
            val next = currentStep + 1
            copy(currentStep = if (next > steps.lastIndex) steps.lastIndex else next)
        }
    }

    fun previousStep() {
        mutate {
            val previous = currentStep - 1
            // Never goes below step 0, so calling this on the first step leaves it there.
            copy(currentStep = if (previous < 0) 0 else previous)
        }
    }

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

    fun trackUserAgeSuperwall(age: String) {
        amplitudeManager.identifyUser(
            mapOf(
                "age_onboarding_question" to age
            )
        )
        // The age is sent both as an analytics user property and as a Superwall user attribute.
        Superwall.instance.setUserAttributes(mapOf("age" to age))
    }

    fun trackUserGoalSuperwall(goal: String) {
        Superwall.instance.setUserAttributes(mapOf("goal" to goal))
    }

    fun showOnboardingPaywall(
        openScreen: (QuizState) -> QuizState?,
        onSuccess: () -> Unit
    ) {
        launchCatching {
            // Both collectors run concurrently inside this scope, and the outer coroutine waits
            // until both finish.
            coroutineScope {
                launch {
                    onboardingRepository.getOnboardingPlacement().collect { placement ->
                        when (placement) {
                            // A dismissed paywall and a failed presentation are treated alike:
                            // onboarding is marked completed and the next screen opens. If
                            // openScreen returns null, the state is left unchanged.
                            PaywallPresentationHandler.PaywallState.Dismissed,
                            is PaywallPresentationHandler.PaywallState.PresentationError -> {
                                onboardingRepository.setOnboardingCompleted(true)
                                openScreen(_uiState.value!!)?.let {
                                    _uiState.value = it
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                launch {
                    onboardingRepository.getOnboardingSubscriptionStatus().collect { status ->
                        when (status) {
                            // Both flags are persisted before onSuccess runs.
                            SubscriptionStatus.Active -> {
                                onboardingRepository.setOnboardingCompleted(true)
                                onboardingRepository.setOnboardingPaywall(true)
                                onSuccess.invoke()
                            }
                            // Inactive and Unknown are ignored, and collection keeps waiting for a
                            // later status.
                            SubscriptionStatus.Inactive -> {
                            }
                            SubscriptionStatus.Unknown -> {
                            }
                        }
                    }
                }
            }
        }
    }

    fun trackSelectResponseAttribution(attribution: String, followup: String) {
        amplitudeManager.trackEvent(
            "RMEventSelectResponseMarketingAttribution",
            mapOf(
                "RMParameterResponse" to attribution,
                "RMParameterFollowupResponse" to followup
            )
        )
    }

    fun trackSkipInfluencer() {
        amplitudeManager.trackEvent(
            "RMEventTapSkipSearchInfluencerOnboarding",
            mapOf(
                "RMParameterResponse" to "Influencer Skip"
            )
        )
    }

    fun setRecipeValue(recipe: NetworkResponse<RMImportingResult>) {
        _recipeImportResult.value = recipe
    }

    fun showImportFromAnywhereVideo() {
        _showImportFromAnywhereVideo.value = true
    }

    fun hideImportFromAnywhereVideo() {
        _showImportFromAnywhereVideo.value = false
    }
}
