/*
 * Runs the start-up load for the base screen view model in a fixed order: network observing,
 * cached and then fresh cookbooks, all recipes, then the user profile and the app language taken
 * from it.
 */
package app.screens3

import android.content.Context
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import java.util.Locale

internal suspend inline fun RMBaseScreenViewModel.initialLoadCoroutine(
                                                                                  context: Context
                                                                              ) {

    observeNetwork()
    // Without a cookbook repository, everything after this is skipped, including the profile and
    // the language.
    val repository = cookbookRepository ?: return
    // A null result from isCookbooksLoaded ends the load here; any other value lets it continue.
    isCookbooksLoaded().also { if (it == null) return }
    repository.loadCachedCookbooks()
    repository.loadCookbooks(false)
    getAllRecipes()
    val userProfile: RMUser = accountService.getUserProfile()
    _user.value = userProfile
    // The profile language is lowercased, so "FR" becomes "fr"; it is applied only if it matches
    // an RMLanguage iso code and differs from the current app language, which is read with
    // RMLanguage.EN.iso passed in.
    userProfile.details?.preferences?.language?.lowercase(Locale.ROOT)
        .let { selection ->
            RMLanguage.entries.map(RMLanguage::iso)
                .contains(selection ?: return@let)
                .let { isValidSelection ->
                    if (isValidSelection) selection.let { currentSelection ->
                        RMLocalization.getAppLanguage(context, RMLanguage.EN.iso)
                            .let { current -> if (currentSelection != current) RMLocalization.setAppLanguage(context, currentSelection) }
                    } else return@let
                }

        }
}
