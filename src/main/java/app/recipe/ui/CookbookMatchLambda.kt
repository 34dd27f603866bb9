/*
 * Serves as a one-argument predicate that tells whether another Cookbook matches the held one,
 * with kind picking the test on each call.
 */
package app.recipe.ui

import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel

class CookbookMatchLambda(
    private val cookbook: Cookbook,
    private val kind: Int
) : Function1<Cookbook, Boolean> {
    override operator fun invoke(other: Cookbook): Boolean {
        // Kind 1 compares ids only. Kinds 0 and 2 use the share-extension and in-app-import
        // checks, and any other kind, negatives included, uses the post screen's.
        return when (kind) {
            0 -> RMShareExtensionCookbookSelectionViewModel.isSameCookbook(cookbook, other)
            1 -> other.id == cookbook.id
            2 -> RMInAppImportScreenViewModel.isSameCookbook(cookbook, other)
            else -> RMPostScreenViewModel.isSameCookbook(cookbook, other)
        }
    }
}
