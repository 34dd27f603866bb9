/*
 * Drives an Explore screen by keeping one Compose-observable ExploreFeedState and replacing it
 * with a copy on every change, plus a channel for one-shot events such as FollowingChanged and
 * ShowError. On creation it sets up two search pipelines, one for users and one for posts, records
 * the current user id, and starts loading suggested users, categories, post categories and an
 * initial search. Featured posts, latest posts and following ids load only when their public
 * methods are called. UI actions go through onEvent, which sets flags the screen reads, logs
 * analytics, and applies follow or unfollow changes to suggested users before the use case
 * answers, reconciling when its flow emits. Every repository flow is collected in viewModelScope,
 * so collection ends when the ViewModel is cleared.
 */
package com.pellafen.feature_explore.presentation

import ab.sd_2
import ab.w3_2

import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import auth.AuthRepository

import cj.c_2

import com.algolia.search.model.APIKey
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch

import common.AmplitudeHelper
import common.SearchRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import explore.ExploreEvent
import explore.ExploreFeedState

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import model.PostCardItem
import model.ProfileUserItem

import org.json.JSONObject

import profile.FollowUserUseCase
import profile.ProfileRepository
import profile.UnfollowUserUseCase

import repository.CategoryRepository
import repository.FeaturedPostsRepository
import repository.FollowingRepository
import repository.LatestPostsRepository
import repository.PostCategoryRepository
import repository.SearchRepository
import repository.UsersRepository

import resource.ProfileUiEvent

/**
 * Hilt supplies every dependency; usersRepository and authRepository are plain constructor
 * parameters, so they can be used only inside init and are not kept as fields.
 */
@HiltViewModel
class ExploreFeedVM @Inject constructor(
    private val featuredRepository: FeaturedPostsRepository,
    private val latestPostsRepository: LatestPostsRepository,
    private val followingRepository: FollowingRepository,
    private val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    private val profileRepository: ProfileRepository,
    private val categoryRepository: CategoryRepository,
    usersRepository: UsersRepository,
    private val postCategoryRepository: PostCategoryRepository,
    private val searchRepository: SearchRepository,
    private val amplitudeHelper: AmplitudeHelper,
    authRepository: AuthRepository
) :
    ViewModel() {

        /**
         * Every update reads uiState.value and writes back a copy, so each handler sees the fields
         * that earlier handlers wrote; flows collected in viewModelScope run these updates on its
         * default main dispatcher.
         */
        private val _uiState = mutableStateOf(ExploreFeedState())

        /**
         * The read-only State the UI observes; it exposes the same object as _uiState, so each
         * write here triggers recomposition of readers.
         */
        val uiState: State<ExploreFeedState> = _uiState

        /**
         * A default Channel has no buffer, so send suspends until the screen collects; that is why
         * every send below is wrapped in its own launch.
         */
        private val eventChannel = Channel<ExploreEvent>()
        /**
         * receiveAsFlow hands each event to a single collector, so an event consumed once is not
         * replayed to a later collector.
         */
        val eventFlow = eventChannel.receiveAsFlow()

        // Users Paging
        private val usersSearcher = sd_2.f(
            l7.b_2(),
            APIKey("YOUR_ALGOLIA_SEARCH_API_KEY"),
            IndexName(if ("prod" == "prod") "users" else "r2_users")
        )

        /**
         * Separate value from sd_2.g() for the users side; it is passed to c_2.j together with the
         * users search box in init.
         */
        private val usersSearchBoxState = sd_2.g()
        /**
         * The lambda turns each hit's JSON into a ProfileUserItem through its kotlinx
         * serialization serializer, so the users paginator yields typed profile items.
         */
        private val usersPaginator = w3_2.b(usersSearcher) { hit: ResponseSearch.Hit ->
            v7.a_2.c_4.f(ProfileUserItem.serializer(), hit.json)
        }

        /**
         * Same construction as usersSearcher with the same key; the constant comparison is always
         * true, so the index name is "posts".
         */
        private val postsSearcher = sd_2.f(
            l7.b_2(),
            APIKey("YOUR_ALGOLIA_SEARCH_API_KEY"),
            IndexName(if ("prod" == "prod") "posts" else "r2_posts")
        )

        /**
         * Counterpart of usersSearchBoxState for posts, paired with the posts search box in init.
         */
        private val postsSearchBoxState = sd_2.g()
        /**
         * Hits from the posts side are decoded into PostCardItem instead of ProfileUserItem.
         */
        private val postsPaginator = w3_2.b(postsSearcher) { hit: ResponseSearch.Hit ->
            v7.a_2.c_4.f(PostCardItem.serializer(), hit.json)
        }

        /**
         * Search wiring runs first, then the user id is stored, then the data flows start, and the
         * initial search is launched last.
         */
        init {
            // Each search box is connected on creation, then bound to its view state and paginator
            val usersSearchBox = s6.a_2(usersSearcher)
            // linkedSetOf keeps insertion order, so connections stay in the order they were
            // created; at this point the set holds only the search box.
            val usersConnections = linkedSetOf<l6.b_2>(usersSearchBox)
            for (connection in usersConnections) {
                connection.a()
            }
            // The posts side repeats the users steps exactly, with its own searcher, set and
            // connections.
            val postsSearchBox = s6.a_2(postsSearcher)
            val postsConnections = linkedSetOf<l6.b_2>(postsSearchBox)
            for (connection in postsConnections) {
                connection.a()
            }
            // Each further connection follows one pattern: it is built, a() is called on it at
            // once, and then it is added to its side's set.
            val usersViewConnection = c_2.j(usersSearchBox, usersSearchBoxState)
            usersViewConnection.a()
            usersConnections.add(usersViewConnection)
            val usersPaginatorConnection = w3_2.o(usersSearchBox, usersPaginator)
            usersPaginatorConnection.a()
            usersConnections.add(usersPaginatorConnection)
            val postsViewConnection = c_2.j(postsSearchBox, postsSearchBoxState)
            postsViewConnection.a()
            postsConnections.add(postsViewConnection)
            val postsPaginatorConnection = w3_2.o(postsSearchBox, postsPaginator)
            postsPaginatorConnection.a()
            postsConnections.add(postsPaginatorConnection)

            // With no current user the id falls back to an empty string; requestCookList is reset
            // to false at the same time.
            _uiState.value =
                uiState.value.copy(
                    userId = authRepository.getCurrentUser()?.N() ?: "",
                    requestCookList = false
                )

            // Only Success emissions are stored; Loading and Failure are ignored, so any earlier
            // suggestedUsers list stays in place.
            usersRepository.getUsers().onEach { result ->
                if (result is ProfileUiEvent.Success) {
                    _uiState.value = uiState.value.copy(suggestedUsers = result.data)
                }
            }.launchIn(viewModelScope)
            // Same handling for categories; loadPostCategories reads this field later, so if no
            // categories have been stored by then it receives an empty list.
            categoryRepository.getCategories().onEach { result ->
                if (result is ProfileUiEvent.Success) {
                    _uiState.value = uiState.value.copy(categories = result.data)
                }
            }.launchIn(viewModelScope)

            loadPostCategories()

            // performSearch does not suspend; this launch only runs it, and the function then
            // starts its own flow collection with a null query.
            viewModelScope.launch { performSearch(this@ExploreFeedVM, null) }
        }

    /**
     * Calls i() on both searcher values when the ViewModel is cleared; the repository collections
     * need no step here because viewModelScope is cancelled along with the ViewModel.
     */
    override fun onCleared() {
        usersSearcher.i()
        postsSearcher.i()
    }

        /**
         * Each call starts a new collection, so repeated calls, for example through refresh, can
         * leave several collectors writing featuredPosts.
         */
        fun loadFeaturedPosts() {
            // LocalDate.now() uses the device's default time zone, so the date sent depends on
            // where the device is.
            val currentDate = LocalDate.now()
            // The pattern gives a zero-padded four-digit year, two-digit month and two-digit day
            // joined by hyphens.
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val formattedDate = currentDate.format(dateFormat)


            // isLoading is shared by all loaders, so a Failure or Success here clears a loading
            // flag that another loader may still have set.
            featuredRepository.getFeaturedPosts(formattedDate).onEach { result ->
                when (result) {
                    is ProfileUiEvent.Loading -> {
                        _uiState.value =
                            uiState.value.copy(isLoading = true)
                    }

                    is ProfileUiEvent.Failure -> {
                        _uiState.value = uiState.value.copy(isLoading = false)
                    }

                    is ProfileUiEvent.Success -> {
                        _uiState.value =
                            uiState.value.copy(featuredPosts = result.data, isLoading = false)
                    }

                    else -> {}
                }

            }.launchIn(viewModelScope)
        }

        /**
         * Only Success is stored; this is called from several onEvent branches, each call starting
         * a fresh collection.
         */
        fun loadLatestFollowingIds() {
            followingRepository.getLatestFollowingIds().onEach { result ->
                when (result) {
                    is ProfileUiEvent.Success -> {
                        _uiState.value =
                            uiState.value.copy(latestFollowingIds = result.data)
                    }

                    else -> {}
                }

            }.launchIn(viewModelScope)
        }

        /**
         * refresh is passed through unchanged to the repository; the handling of results matches
         * loadFeaturedPosts.
         */
        fun loadLatestPosts(refresh: Boolean) {
            latestPostsRepository.getLatestPosts(refresh).onEach { result ->
                when (result) {
                    is ProfileUiEvent.Loading -> {
                        _uiState.value =
                            uiState.value.copy(isLoading = true)
                    }

                    is ProfileUiEvent.Failure -> {
                        _uiState.value = uiState.value.copy(isLoading = false)
                    }

                    is ProfileUiEvent.Success -> {
                        _uiState.value =
                            uiState.value.copy(latestPosts = result.data, isLoading = false)


                    }

                    else -> {}
                }

            }.launchIn(viewModelScope)
        }

        /**
         * Loads post categories and, on each Success, starts a second collection for category
         * posts built from the post categories and categories stored at that moment.
         */
        fun loadPostCategories() {
            postCategoryRepository.getPostCategories().onEach { result ->
                when (result) {
                    is ProfileUiEvent.Loading -> {
                        _uiState.value =
                            uiState.value.copy(isLoading = true)
                    }

                    is ProfileUiEvent.Failure -> {
                        _uiState.value = uiState.value.copy(isLoading = false)
                    }

                    is ProfileUiEvent.Success -> {
                        _uiState.value =
                            uiState.value.copy(postCategories = result.data, isLoading = false)
                        // Reads back the value just written; a null field becomes an empty list so
                        // the category-posts request always receives lists.
                        val categoryPost = _uiState.value.postCategories ?: emptyList()
                        val categories = _uiState.value.categories ?: emptyList()
                        // Every Success of the outer flow launches another inner collection, so an
                        // outer flow that succeeds twice runs two category-post collectors.
                        categoryRepository.getCategoryPosts(
                            categoryPost = categoryPost,
                            categories = categories
                        ).onEach { categoryPostsResult ->
                            when (categoryPostsResult) {
                                is ProfileUiEvent.Loading -> {
                                    _uiState.value =
                                        uiState.value.copy(isLoading = true)
                                }

                                is ProfileUiEvent.Failure -> {
                                    _uiState.value =
                                        uiState.value.copy(isLoading = false)
                                }

                                is ProfileUiEvent.Success -> {
                                    _uiState.value =
                                        uiState.value.copy(categoryPosts = categoryPostsResult.data, isLoading = false)
                                }

                                else -> {}
                            }

                        }.launchIn(viewModelScope)
                    }

                    else -> {}
                }

            }.launchIn(viewModelScope)
        }

    /**
     * Clears category posts and both curated-list fields first, then reloads featured posts and
     * post categories; latest posts are not reloaded here.
     */
    fun refresh() {
        _uiState.value = uiState.value.copy(
            categoryPosts = emptyList(),
            curatedLists = emptyList(),
            curatedListPosts = emptyList()
        )
        loadFeaturedPosts()
        loadPostCategories()
    }

        /**
         * Matches the title by exact string equality; any title not listed falls into the last
         * branch and is treated as a curated list name.
         */
        fun trackScreenTitle(title: String) {

            if (title == "New to PellaFen") {
                amplitudeHelper.logEvent("Loads New to PellaFen View")


            } else if (title == "Initiate search in search by ingredients sheet") {
                amplitudeHelper.logEvent("Initiate search in search by ingredients sheet")

            } else if (title == "Tap to Filter Ingredient From Explore") {
                amplitudeHelper.logEvent("Tap to Filter Ingredient From Explore")

            }
            else if (title == "Tapped Apply Filter for Ingredient in Explore") {
                amplitudeHelper.logEvent("Tapped Apply Filter for Ingredient in Explore")

            }
            else if (title == "Opened Ingredient Filter Sheet") {
                amplitudeHelper.logEvent("Opened Ingredient Filter Sheet")
                // Opening the ingredient filter sheet also clears any previous ingredient
                // selection.
                _uiState.value = uiState.value.copy(selectedIngredients = emptyList())
            } else {
                // For example, a title of "Breakfast" logs "Loads Curated List View - Breakfast"
                // and turns on shouldFilterCuratedList.
                amplitudeHelper.logEvent("Loads Curated List View - $title")
                _uiState.value = uiState.value.copy(shouldFilterCuratedList = true)
            }

        }


        /**
         * Single entry point for screen actions; each branch updates state, logs analytics, or
         * starts repository flows, and unlisted event types do nothing.
         */
        fun onEvent(event: ExploreEvent) {
            when (event) {
                is ExploreEvent.SearchBarActiveChanged -> {
                    if (event.isActive) {
                        amplitudeHelper.logEvent("Search initiated in Explore")
                    }

                    // Following ids reload whether the bar opens or closes, and the query is
                    // cleared in both cases.
                    loadLatestFollowingIds()
                    _uiState.value = uiState.value.copy(searchQuery = "", isSearchBarActive = event.isActive)
                }


                is ExploreEvent.SearchLoadingChanged -> {
                    // Changing the loading flag also clears searchQuery.
                    _uiState.value = uiState.value.copy(searchQuery = "", isSearchLoading = event.isLoading)
                }

                is ExploreEvent.SearchQueryChanged -> {
                    _uiState.value =
                        uiState.value.copy(
                            searchQuery = event.query
                        )

                    // Mode 0 is the meals search per the analytics at 357. For example, typing
                    // "pa" in mode 0 sets isRecipeQueryEmpty false and requestRecipeList true;
                    // with any mode other than 0 or 1 only searchQuery changes.
                    if (_uiState.value.requestCategorySelection == 0) {
                        val isQueryEmpty = event.query.isEmpty()
                        _uiState.value =
                            uiState.value.copy(
                                isRecipeQueryEmpty = isQueryEmpty,
                                requestRecipeList = !isQueryEmpty
                            )
                        // The return keeps mode 0 from falling through to the mode 1 check.
                        return
                    }
                    if (_uiState.value.requestCategorySelection == 1) {
                        val isQueryEmpty = event.query.isEmpty()
                        _uiState.value =
                            uiState.value.copy(
                                isCookQueryEmpty = isQueryEmpty,
                                requestCookList = !isQueryEmpty
                            )
                    }

                }

                is ExploreEvent.SearchCategorySelected -> {
                    // Any index is stored below, but only 0 and 1 log an analytics event.
                    if (event.index == 0) {
                        amplitudeHelper.logEvent("Tapped to search meals")

                    } else if (event.index == 1) {
                        amplitudeHelper.logEvent("Tapped to search cooks")

                    }
                    _uiState.value = uiState.value.copy(requestCategorySelection = event.index)
                }

                is ExploreEvent.SearchSuggestion -> {
                }

                is ExploreEvent.NavigateToRecipeDetail -> {
                    _uiState.value = uiState.value.copy(shouldNavigateToRecipeDetail = event.detail)
                }

                is ExploreEvent.ProfileNotificationDeeplink,
                is ExploreEvent.RecipeNotificationDeeplink,
                is ExploreEvent.RecipeDeeplink,
                is ExploreEvent.ProfileDeeplink -> {
                    // Each deeplink type logs its own event name with the event's id under a
                    // property key, and no state changes.
                    when (event) {
                        is ExploreEvent.ProfileNotificationDeeplink -> {
                            amplitudeHelper.logEventWithProperties("RMEventProfileNotificationDeeplink", JSONObject().put("RMParameterUserld", event.userId))
                        }
                        is ExploreEvent.RecipeNotificationDeeplink -> {
                            amplitudeHelper.logEventWithProperties("RMEventRecipeNotificationDeeplink\u2019", JSONObject().put("RMParameterRecipeld:", event.recipeId))
                        }
                        is ExploreEvent.RecipeDeeplink -> {
                            amplitudeHelper.logEventWithProperties("RMEventRecipeDeeplink", JSONObject().put("RMParameterRecipeld:", event.recipeId))
                        }
                        is ExploreEvent.ProfileDeeplink -> {
                            amplitudeHelper.logEventWithProperties("RMEventProfileDeeplink", JSONObject().put("RMParameterUserld:", event.userId))
                        }
                        else -> {}

                    }
                }

                is ExploreEvent.IngredientsSelected -> {
                    // distinct drops entries that are equal, then the list is ordered by name, so
                    // the same ingredients picked in any order give the same list.
                    _uiState.value = uiState.value.copy(
                        selectedIngredients = event.ingredients.distinct().sortedBy { it.name }
                    )
                }

                is ExploreEvent.IngredientListChanged -> {
                    // Stores the given list as is, with no deduplication or sorting.
                    _uiState.value = uiState.value.copy(
                        requestIngredientList = event.ingredients
                    )
                }

                is ExploreEvent.IngredientQueryChanged -> {
                    // Shares searchQuery with the main search bar, so typing here replaces that
                    // query.
                    _uiState.value = uiState.value.copy(
                        searchQuery = event.query,
                    )

                    // An empty query clears the suggestions and returns before any filtering.
                    if (event.query.isEmpty()) {
                        _uiState.value = _uiState.value.copy(
                            suggestedIngredients = emptyList(),
                        )

                        return
                    }

                    // Case-insensitive substring match, so "EG" matches "Egg"; ingredients with a
                    // null name are excluded, and a null ingredients list leaves the suggestions
                    // null.
                    val ingredientList =
                        _uiState.value.ingredients?.filter {
                            it.name?.contains(event.query, ignoreCase = true) == true
                        }
                    _uiState.value = _uiState.value.copy(
                        suggestedIngredients = ingredientList
                    )
                }
                is ExploreEvent.FollowUser -> {
                    // Following ids are reloaded both before the request and again after success,
                    // so the list is refreshed once the follow has gone through.
                    loadLatestFollowingIds()
                    followUserUseCase.followUser(event.userId)
                        .onEach { result ->
                            when (result) {
                                is ProfileUiEvent.Success -> {
                                    amplitudeHelper.logEvent("Followed a User")
                                    loadLatestFollowingIds()
                                    viewModelScope.launch { eventChannel.send(ExploreEvent.FollowingChanged) }
                                }

                                else -> {}
                            }
                        }.launchIn(viewModelScope)
                }
                is ExploreEvent.UnfollowUser -> {
                    // Mirrors FollowUser, except that no analytics event is logged on success.
                    loadLatestFollowingIds()
                    unfollowUserUseCase.unfollowUser(event.userId)
                        .onEach { result ->
                            when (result) {
                                is ProfileUiEvent.Success -> {
                                    loadLatestFollowingIds()
                                    viewModelScope.launch { eventChannel.send(ExploreEvent.FollowingChanged) }
                                }

                                else -> {}
                            }
                        }.launchIn(viewModelScope)
                }

                is ExploreEvent.FollowSuggestedUser -> {
                    // Copies the list so the element can be replaced without changing the list
                    // held in state.
                    val suggestedUsersList =
                        (_uiState.value.suggestedUsers ?: emptyList()).toMutableList()

                    // Finds the user's position; when the user is absent the index is -1, no
                    // optimistic change is made, and the follow request is still sent.
                    val index = suggestedUsersList.indexOfFirst { it.id == event.userId }
                    if (index != -1) {
                        suggestedUsersList[index] =
                            suggestedUsersList[index].copy(isFollowing = true)
                        // Shows the user as followed before the server answers.
                        _uiState.value =
                            uiState.value.copy(suggestedUsers = suggestedUsersList)
                    }
                    followUserUseCase.followUser(event.userId)
                        .onEach { result ->
                            when (result) {
                                is ProfileUiEvent.Success -> {
                                    amplitudeHelper.logEvent("Followed a User")
                                    loadLatestFollowingIds()
                                    if (index != -1) {
                                        suggestedUsersList[index] =
                                            suggestedUsersList[index].copy(isFollowing = true)
                                    }
                                    // This marks the user in whatever suggestedUsers holds by then.
                                    _uiState.value =
                                        uiState.value.copy(suggestedUsers = uiState.value.suggestedUsers?.map {
                                            if (it.id == event.userId) it.copy(isFollowing = true) else it
                                        })

                                    viewModelScope.launch { eventChannel.send(ExploreEvent.FollowingChanged) }
                                }

                                is ProfileUiEvent.Failure -> {
                                    // Rollback happens only if the user was found and marked at
                                    // the start; it maps by id over the current list, so other
                                    // changes made since then are kept.
                                    if (index != -1) {
                                        _uiState.value = uiState.value.copy(suggestedUsers = uiState.value.suggestedUsers?.map {
                                            if (it.id == event.userId) it.copy(isFollowing = false) else it
                                        })
                                    }
                                    // A null failure message is sent as an empty string.
                                    viewModelScope.launch { eventChannel.send(ExploreEvent.ShowError(result.message ?: "")) }
                                }

                                else -> {}
                            }
                        }.launchIn(viewModelScope)
                }

                is ExploreEvent.UnfollowSuggestedUser -> {
                    // Same optimistic pattern as FollowSuggestedUser, with the values reversed:
                    // the user is marked as not followed first.
                    val suggestedUsersList = (_uiState.value.suggestedUsers ?: emptyList()).toMutableList()
                    val index = suggestedUsersList.indexOfFirst { it.id == event.userId }
                    if (index != -1) {
                        suggestedUsersList[index] = suggestedUsersList[index].copy(isFollowing = false)
                        _uiState.value = uiState.value.copy(suggestedUsers = suggestedUsersList)
                    }
                    unfollowUserUseCase.unfollowUser(event.userId).onEach { result ->
                        when (result) {
                            is ProfileUiEvent.Success -> {
                                loadLatestFollowingIds()
                                // Sets the flag by id on the current list instead of reusing the
                                // copy made before the request.
                                _uiState.value = uiState.value.copy(
                                    suggestedUsers = uiState.value.suggestedUsers?.map {
                                        if (it.id == event.userId) it.copy(isFollowing = false) else it
                                    },
                                )
                                viewModelScope.launch { eventChannel.send(ExploreEvent.FollowingChanged) }
                            }

                            is ProfileUiEvent.Failure -> {
                                // On failure the user is marked as followed again, but only if the
                                // optimistic change was applied.
                                if (index != -1) {
                                    _uiState.value = uiState.value.copy(suggestedUsers = uiState.value.suggestedUsers?.map {
                                        if (it.id == event.userId) it.copy(isFollowing = true) else it
                                    })
                                }
                                viewModelScope.launch { eventChannel.send(ExploreEvent.ShowError(result.message ?: "")) }
                            }

                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                }

                is ExploreEvent.NavigationRequested -> {
                    // All three navigation fields are overwritten together, so fields the event
                    // leaves empty also clear earlier requests.
                    _uiState.value = uiState.value.copy(
                        shouldNavigateToCookResult = event.toCookResult,
                        shouldNavigateToSearchResults = event.searchTerm,
                        requestProfileToNavigateTo = event.profileId
                    )
                }

                else -> {}
            }
        }

    /**
     * Takes the ViewModel as a parameter and reaches its private state through vm; init passes
     * this. Results are cleared before the request, so a failure leaves the list empty.
     */
    private fun performSearch(vm: ExploreFeedVM, query: String?) {
        vm._uiState.value = vm.uiState.value.copy(
            searchResults = emptyList(),
            shouldFilterCuratedList = false
        )
        val list = vm._uiState.value.selectedIngredients?.map { it.name }
        Log.d("TAG", "getSearchResult: $list")
        // With a null query the request carries the names of the selected ingredients, or null if
        // none are stored; with any query it carries an empty list.
        val ingredients = if (query == null && "" == "") {
            vm._uiState.value.selectedIngredients?.map { it.name }
        } else {
            emptyList()
        }
        // query and ingredients are the only arguments that vary; all others are fixed empties and
        // zeros.
        val searchRequest = SearchRequest(query, emptyList(), emptyList(), ingredients, 0, "", emptyList(), 0)
        // Only isSearchLoading and searchResults change here; isLoading, which the feed loaders
        // use, is left alone.
        vm.searchRepository.search(searchRequest).onEach { result ->
            when (result) {
                is ProfileUiEvent.Loading -> {
                    vm._uiState.value = vm.uiState.value.copy(
                        isSearchLoading = true
                    )
                }

                is ProfileUiEvent.Failure -> {
                    vm._uiState.value = vm.uiState.value.copy(
                        isSearchLoading = false
                    )
                }

                is ProfileUiEvent.Success -> {
                    vm._uiState.value = vm.uiState.value.copy(
                        isSearchLoading = false,
                        searchResults = result.data
                    )
                }

                else -> {}
            }
        }.launchIn(vm.viewModelScope)
    }
}
