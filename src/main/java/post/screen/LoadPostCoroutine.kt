package post.screen

import com.pellafen.screens.post.RMPostScreenViewModel

internal suspend fun RMPostScreenViewModel.loadPost(postId: String) {
    // Steps run in order: user, then cookbooks if not loaded, then the post. The view event is
    // logged after the fetch returns.
    getUser()
    // Load the user's cookbooks if they are not loaded yet
    if (
        cookbookRepository != null &&
        isCookbooksLoaded != null &&
        !isCookbooksLoaded.value
    ) {
        cookbookRepository.loadCookbooks(false)
    }
    fetchByPostId(postId = postId)
    amplitudeManager.trackEvent("RMEventViewRecipe", emptyMap())
}
