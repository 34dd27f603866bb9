package com.pellafen.screens.base_screen

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.datastore.NetworkObserver
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.di.RMUserPreferencesStore
import com.pellafen.di.RMUserScope
import com.pellafen.domain.model.AccountService
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.PellaFenAppViewModel
import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.register
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.cookbooks.RecipeRepository
import app.cookbooks.CookbooksViewModel
import app.screens3.createCookbookCoroutine
import app.screens3.initialLoadCoroutine
import app.screens3.loadPostsCoroutine
import app.screens3.loadUserCoroutine
import app.screens3.observeNetworkCoroutine
import app.screens3.refreshCookbooksCoroutine

/**
 * ViewModel for the RMBaseScreen, managing user authentication, network status, and data fetching.
 *
 * @param application Application instance for resource access and context.
 * @property accountService Service for handling authentication operations.
 * @property recipeRepository Repository for recipe data.
 * @property cookbookRepository Repository for cookbook data.
 * @property userStore Preferences storage for user-specific data.
 *
 * > Observes network and user data; triggers data refresh and handles user interactions.
 */
class RMBaseScreenViewModel(
    application: Application,
    internal val accountService: AccountService,
    internal val recipeRepository: RecipeRepository?,
    internal val cookbookRepository: CookbooksViewModel?,
    internal val amplitudeManager: RMAnalyticsManager,
    @RMUserPreferencesStore @RMUserScope internal val userStore: DataStore<Preferences>
) : PellaFenAppViewModel() {

    // MutableStateFlow to hold the authenticated user
    internal val _user = MutableStateFlow<RMUser?>(null)
    // Read-only StateFlow for the authenticated user
    private val user: StateFlow<RMUser?> = _user.asStateFlow()

    // Network monitoring setup
    val networkObserver = NetworkObserver(application)

    // Internal state for cookbooks and resource loading
    private val cookbooksResult = cookbookRepository?.cookbooks
    /**
     * This is null when cookbookRepository is null, as cookbooksResult is, so callers of both
     * getters must handle null.
     */
    private val isCookbooksLoaded = cookbookRepository?.isLoadedFlow // Whether the cookbooks are loaded

    // Flow to hold a list of post IDs
    val _allPostIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * This is a read-only view, but _allPostIds is public and can still be written from outside.
     */
    private val postIds = _allPostIds.asStateFlow()

    // Page loading state for posts
    internal val _postsLoaded = MutableStateFlow(false)
    /**
     * This starts false; each load of the post ids sets it false and then true again.
     */
    private val postsLoaded = _postsLoaded.asStateFlow()

    /**
     * Observes network connectivity changes.
     *
     * > Launches coroutine to observe network and update UI accordingly.
     */
    fun observeNetwork() {
        // The collection runs in viewModelScope, so clearing the ViewModel cancels it.
        launchCatching {
            observeNetworkCoroutine()
        }
    }

    // Flow for the selected option in the base screen
    private val selectedOption: Flow<String> = userStore.data
        .map { preferences -> preferences[SELECTED_OPTION_KEY] ?: DEFAULT_OPTION }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2000),
            DEFAULT_OPTION
        )

    // StateFlow indicating if the onboarding "Add PellaFen" shortcut has been clicked
    private val hasClickedOnboardingAddPellafenShortcut = userStore.data
        .map { preferences -> preferences[HAS_CLICKED_ONBOARDING_ADD_PELLAFEN_SHORTCUT_KEY] ?: false }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2000),
            false
        )

    // Function to change the selected option in the base screen
    fun changeSelectedOption(newOption: String) {
        launchCatching {
            // The edit suspends until the write is persisted. A failed write goes to the
            // launchCatching handler.
            userStore.edit { preferences ->
                preferences[SELECTED_OPTION_KEY] = newOption
            }
        }
    }

    // Function to create a new cookbook with a given title
    fun createCookbook(title: String, onSuccess: () -> Unit) {
        launchCatching {
            // The repository calls onSuccess once the cookbook exists; the creation is tracked.
            createCookbookCoroutine(title, onSuccess)
        }
    }

    // Function to fetch all recipes
    fun getAllRecipes() {
        launchCatching {
            // The ids of every recipe of the user (a search for the empty term). A null repository
            // yields an empty list, and the posts are still marked loaded.
            loadPostsCoroutine()
        }
    }

    /**
     * Getter for cookbooks result.
     *
     * @return LiveData of cookbooks data.
     */
    fun getCookbooksResult() = cookbooksResult

    /**
     * Getter for the onboarding "Add PellaFen" shortcut click state.
     *
     * @return StateFlow indicating if the shortcut was clicked.
     */
    fun getHasClickedOnboardingAddPellafenShortcut() = hasClickedOnboardingAddPellafenShortcut

    /**
     * Getter for post IDs.
     *
     * @return StateFlow of post IDs.
     */
    fun getPostIds() = postIds

    /**
     * Getter for page loading state.
     *
     * @return StateFlow of Boolean.
     */
    fun getPostsLoaded() = postsLoaded

    /**
     * Getter for the selected option in the base screen.
     *
     * @return Flow of String.
     */
    fun getSelectedOption() = selectedOption

    /**
     * Getter for the current authenticated user.
     *
     * > Returns internal StateFlow of User.
     *
     * @return StateFlow of User?.
     */
    fun getUser() = user

    // Handles the click on the onboarding "Add PellaFen" shortcut
    fun handleOnboardingAddPellafenShortcutClicked() {
        launchCatching {
            // The flag is only ever set to true and no path here clears it.
            userStore.edit { preferences ->
                preferences[HAS_CLICKED_ONBOARDING_ADD_PELLAFEN_SHORTCUT_KEY] = true
            }
        }
    }

    /**
     * Initializes the ViewModel: observes the network, loads the cookbooks (cached first), the
     * recipes and the user, and applies the user's app language.
     *
     * @param context Context used for the initial load.
     * @param activity Optional Activity; not used.
     */
    fun initialize(context: Context, activity: Activity?) {
        launchCatching {
            // With a null cookbookRepository this does nothing but observe the network.
            initialLoadCoroutine(context)
        }
    }

    /**
     * Getter for cookbooks loaded state.
     *
     * @return StateFlow of Boolean.
     */
    fun isCookbooksLoaded() = isCookbooksLoaded

    /**
     * Default option for the base screen.
     */
    companion object {
        /**
         * DEFAULT_OPTION is used when no option is stored. It is also the initial value of
         * selectedOption before the first DataStore read.
         */
        private const val DEFAULT_OPTION = "Cookbooks"
    }

    /**
     * Cleanup function called when the ViewModel is destroyed.
     *
     * > Ensures that the network observer is unregistered when the ViewModel is no longer needed.
     */
    override fun onCleared() {
        // Unregistering runs on every clear, whether or not observeNetwork was called.
        super.onCleared()
        // Unregister the network callback
        networkObserver.connectivityManager.unregisterNetworkCallback(networkObserver.networkCallback)
    }

    /**
     * Triggers a refresh of cookbook data.
     */
    fun pullCookbookToRefresh() {
        launchCatching {
            // With a null repository this does nothing.
            refreshCookbooksCoroutine()
        }
    }

    // Triggers a refresh of recipe data
    fun pullRecipesToRefresh() {
        launchCatching {
            // With a null repository the ids are cleared.
            loadPostsCoroutine()
        }
    }

    /**
     * Refreshes the user profile.
     *
     * > Retrieves current authenticated user and updates user state.
     */
    fun refreshUserProfile() {
        launchCatching {
            // This is a one-time snapshot, and user stays null until this runs. It does not follow
            // later auth changes unless called again.
            loadUserCoroutine()
        }
    }

    /**
     * Shows the paywall for subscribing to cookbooks.
     *
     * > Marks the user as subscribed once the paywalled feature is unlocked.
     */
    fun showSubscribePaywall() {
        // The feature lambda runs only when Superwall lets the user through. The placement name
        // matches the event tracked below.
        Superwall.instance.register(
            "RMEventTapSubscribeCookbooksTab",
            feature = { accountService.markUserAsSubscribed() }
        )
        // This event is tracked on every call, whatever the paywall outcome.
        amplitudeManager.trackEvent("RMEventTapSubscribeCookbooksTab", emptyMap())
    }

    // Tracks an event when a cookbook is opened, with its title
    fun trackOpenCookbook(title: String) {
        // The cookbook title is sent unchanged as an event property.
        amplitudeManager.trackEvent(
            "RMEventOpenCookbook",
            properties = mapOf(
                "RMParameterCookbookTitle" to title
            )
        )
    }

    // Tracks an event when the create menu is opened
    fun trackOpenCreateMenu() {
        amplitudeManager.trackEvent("RMEventOpenCreateMenuView", emptyMap())
    }

    // Tracks an event when the user selects the "Uncategorized" view
    fun trackOpenUncategorized() {
        amplitudeManager.trackEvent(
            "RMEventTapSelectUncategorizedView",
            properties = emptyMap()
        )
    }

    // Tracks an event when switching between recipe tabs, recording the from and to tabs
    fun trackSwitchViewRecipesTab(from: String, to: String) {
        amplitudeManager.trackEvent(
            "RMEventSwitchViewRecipesTab",
            properties = mapOf(
                "RMParameterFrom" to from,
                "RMParameterTo" to to
            )
        )
    }

    // Tracks an event when the camera option is tapped
    fun trackTapCamera() {
        amplitudeManager.trackEvent("RMEventTapCameraOption", emptyMap())
    }

    // Tracks an event when the import browser button is tapped
    fun trackTapImportBrowser() {
        amplitudeManager.trackEvent("RMEventTapImportBrowser", emptyMap())
    }

    // Tracks an event when creating a new cookbook is tapped
    fun trackTapNewCookbook() {
        amplitudeManager.trackEvent("RMEventTapCreateNewCookbook", emptyMap())
    }

    // Tracks an event when the "paste text" option is tapped
    fun trackTapPasteText() {
        amplitudeManager.trackEvent("RMEventTapPasteTextOption", emptyMap())
    }

    // Tracks an event when the "write from scratch" option is tapped
    fun trackTapWriteFromScratch() {
        amplitudeManager.trackEvent("RMEventOpenEditor", emptyMap())
    }

    /**
     * Retry attempt after a failure.
     *
     * @param restartApp Callback to restart the app.
     *
     * > Launches a coroutine that restarts the app.
     */
    fun tryAgainClick(restartApp: (String) -> Unit) {
        launchCatching {
            // viewModelScope dispatches on the main thread, so restartApp is called there. After
            // clearing, the launch is cancelled and restartApp does not run.
            restartApp("splash")
        }
    }
}

// Preference keys for the base screen state
private val SELECTED_OPTION_KEY = stringPreferencesKey("selected_option")
/**
 * These strings are the stored keys. Renaming one leaves values saved under the old name unread.
 */
private val HAS_CLICKED_ONBOARDING_ADD_PELLAFEN_SHORTCUT_KEY =
    booleanPreferencesKey("has_clicked_onboarding_add_pellafen_shortcut")
