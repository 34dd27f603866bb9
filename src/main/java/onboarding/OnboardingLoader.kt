/*
 * Restores the onboarding step and loads the attribution options before the onboarding screens use
 * them. The step comes from the saved-state handle, else the repository's stored value, else 0. It
 * is written back to both stores and used to rebuild the view model's UI state. Remote Config
 * defaults are registered for four keys and a fetch-and-activate is attempted. Each key's JSON is
 * parsed with Gson into AttributionConfig, falling back to an empty list on any error. Finally, a
 * user with no account is signed in anonymously.
 */
package onboarding

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.screens.onboarding.AttributionConfig
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

private const val TAG = "RMOnboardingViewModel"

/**
 * Must be called from a coroutine, since it suspends on the repository read, the step save and the
 * remote fetch; moveToSignUp receives a route string.
 */
suspend fun OnboardingLoader(viewModel: RMOnboardingViewModel, context: Context, moveToSignUp: (String) -> Unit) {
  val savedStateStep: Int? = viewModel.savedStateHandle.get<Int>(key = "current_step")
  Log.i(TAG, "Saved step: $savedStateStep")
  // first() waits for the repository flow's first emission, and a null there also falls back to 0;
  // for example, no saved-state entry and a stored 3 gives 3.
  val initialStep: Int = savedStateStep ?: viewModel.onboardingRepository.savedCurrentStep.first() ?: 0
  Log.i(TAG, "Initial step: $initialStep")
  // Writing the chosen step back to the handle and to the repository keeps both stores in
  // agreement, so a later restore through either path reaches the same step.
  viewModel.savedStateHandle["current_step"] = initialStep
  // Replaces any existing UI state with one built for the restored step.
  viewModel._uiState.value = viewModel.freshState(initialStep)
  viewModel.onboardingRepository.saveCurrentStep(currentStep = initialStep)
  // These are local defaults, used when the fetch fails or the key has no remote value. They are
  // strict JSON (no trailing commas), which is what Gson parses.
  val aboutUsDefaults = Pair("onboarding_android_about_us_options", """
                        {
                          "sources": [
                            {
                              "name": "Instagram",
                              "title": {
                                "EN": "Instagram",
                                "ES": "Instagram",
                                "DE": "Instagram",
                                "FR": "Instagram"
                              },
                              "image": "https://media.example/instagram.png"
                            },
                            {
                              "name": "Through a friend",
                              "title": {
                                "EN": "Through a friend",
                                "ES": "A través de un amigo",
                                "DE": "Durch einen Freund",
                                "FR": "Par un ami"
                              },
                              "image": "https://media.example/speaking.png"
                            },
                            {
                              "name": "Facebook",
                              "title": {
                                "EN": "Facebook",
                                "ES": "Facebook",
                                "DE": "Facebook",
                                "FR": "Facebook"
                              },
                              "image": "https://media.example/facebook.png"
                            },
                            {
                              "name": "TikTok",
                              "title": {
                                "EN": "TikTok",
                                "ES": "TikTok",
                                "DE": "TikTok",
                                "FR": "TikTok"
                              },
                              "image": "https://media.example/tiktok.png"
                            },
                            {
                              "name": "Search on Google Play",
                              "title": {
                                "EN": "Search on Google Play",
                                "ES": "Buscar en Google Play",
                                "DE": "Im Google Play suchen",
                                "FR": "Rechercher sur Google Play"
                              },
                              "image": "https://cdn.example/assets/google_play.jpg"
                            },
                            {
                              "name": "Google Search",
                              "title": {
                                "EN": "Google Search",
                                "ES": "Búsqueda en Google",
                                "DE": "Google-Suche",
                                "FR": "Recherche Google"
                              },
                              "image": "https://media.example/google.png"
                            },
                            {
                              "name": "Youtube",
                              "title": {
                                "EN": "Youtube",
                                "ES": "Youtube",
                                "DE": "Youtube",
                                "FR": "Youtube"
                              },
                              "image": "https://media.example/youtube.png"
                            },
                            {
                              "name": "Pinterest",
                              "title": {
                                "EN": "Pinterest",
                                "ES": "Pinterest",
                                "DE": "Pinterest",
                                "FR": "Pinterest"
                              },
                              "image": "https://media.example/pinterest.png"
                            }
                          ]
                        }
                    """)
  val instagramDefaults = Pair("onboarding_instagram_attribution_options", """
                        { "sources": [] }
                    """)
  val tiktokDefaults = Pair("onboarding_tiktok_attribution_options", """
                        { "sources": [] }
                    """)
  val youtubeDefaults = Pair("onboarding_youtube_attribution_options", """
                        { "sources": [] }
                    """)
  // Defaults are registered before the fetch so that the getString calls below have a value for
  // keys the fetch does not supply.
  viewModel.remoteConfig.setDefaultsAsync(mapOf(aboutUsDefaults, instagramDefaults, tiktokDefaults, youtubeDefaults))
  try {
    // await suspends until the fetch task finishes; any failure, such as no network, is only
    // logged, and loading continues with defaults or previously activated values.
    viewModel.remoteConfig.fetchAndActivate().await()
  } catch(e: Exception) {
      Log.e(TAG, "Error fetching remote config", e)
  }
  val remoteAttributionConfig = viewModel.remoteConfig.getString("onboarding_android_about_us_options")
  var parsedConfig: AttributionConfig
  try {
    // Catching Throwable means malformed JSON yields an empty option list instead of aborting the
    // whole loader.
    parsedConfig = Gson().fromJson(remoteAttributionConfig, AttributionConfig::class.java)
  } catch(e: Throwable) {
      parsedConfig = AttributionConfig(emptyList())
  }
  // filterNotNull drops entries Gson left null, for example a null element in the JSON array; a
  // mutable copy is needed because the shuffle reorders in place.
  val sourcesList = parsedConfig.sources.filterNotNull().toMutableList()
  // Shuffling gives each load a random option order, so no source keeps a fixed top position.
  Collections.shuffle(sourcesList)
  viewModel._attributionSources.value = sourcesList
  // The three platform keys follow the same read, parse and fallback steps, each defaulting to an
  // empty sources array.
  val instagramConfig = viewModel.remoteConfig.getString("onboarding_instagram_attribution_options")
  var parsedInstagramConfig: AttributionConfig
  try {
    parsedInstagramConfig = Gson().fromJson(instagramConfig, AttributionConfig::class.java)
  } catch(e: Throwable) {
      parsedInstagramConfig = AttributionConfig(emptyList())
  }
  // Unlike the about-us list, the platform lists are published without null-filtering or
  // shuffling, so they keep the remote order.
  viewModel._instagramInfluencers.value = parsedInstagramConfig.sources
  val tiktokConfig = viewModel.remoteConfig.getString("onboarding_tiktok_attribution_options")
  var parsedTikTokConfig: AttributionConfig
  try {
    parsedTikTokConfig = Gson().fromJson(tiktokConfig, AttributionConfig::class.java)
  } catch(e: Throwable) {
      parsedTikTokConfig = AttributionConfig(emptyList())
  }
  viewModel._tiktokInfluencers.value = parsedTikTokConfig.sources
  val youtubeConfig = viewModel.remoteConfig.getString("onboarding_youtube_attribution_options")
  var parsedYouTubeConfig: AttributionConfig
  try {
    parsedYouTubeConfig = Gson().fromJson(youtubeConfig, AttributionConfig::class.java)
  } catch(e: Throwable) {
      parsedYouTubeConfig = AttributionConfig(emptyList())
  }
  viewModel._youtubeInfluencers.value = parsedYouTubeConfig.sources
  // Users without an account are signed in anonymously in the app's language
  if (!viewModel.accountService.hasUser()) {
    val language = RMLanguage.EN.iso
    // The EN iso code is passed with the context, and getAppLanguage returns the language code
    // actually used for sign-in.
    val appLocale = RMLocalization.getAppLanguage(context, language)
    // Locale.ROOT keeps the uppercasing independent of device locale rules, for example Turkish
    // dotted and dotless i.
    val languageCode = appLocale.uppercase(Locale.ROOT)
    // The first callback does nothing; only the second one navigates, passing the sign_up route to
    // the caller.
    viewModel.accountService.signInAnonymously(languageCode, { }, {
      moveToSignUp("sign_up")
    })
  }
}
