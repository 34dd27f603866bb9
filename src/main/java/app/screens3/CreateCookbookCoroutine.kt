/*
 * Asks the cookbook repository to create a cookbook with the given name, then records an analytics
 * event tagged with source IN-APP.
 */
package app.screens3

import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend inline fun RMBaseScreenViewModel.createCookbookCoroutine(
                                           cookbookName: String,
                                           noinline onComplete: () -> Unit
) {
    this@createCookbookCoroutine.cookbookRepository
        ?.createCookbook(cookbookName, onComplete)
    // The event is tracked even when cookbookRepository is null and nothing was created.
    amplitudeManager
        .trackEvent("RMEventCreateNewCookbook", mapOf("RMParameterSource" to "IN-APP"))
}
