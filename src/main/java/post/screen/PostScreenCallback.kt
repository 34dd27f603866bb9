package post.screen

import android.content.Context
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Leaving the recipe (system back, kind 0, and the top bar's back arrow, kind 1): the view model
 * may first ask for an app review (RMRatingRequestManager: Play In-App Review), then the screen is
 * left. A recipe opened with nothing below it on the back stack (a deep link) goes to the home
 * screen instead of closing the app.
 */
class PostScreenCallback(
    private val viewModel: RMPostScreenViewModel,
    private val context: Context,
    private val previousRoute: String?,
    private val onBack: () -> Unit,
    private val openScreen: (String) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleRatingRequestOnBack(context) {
            if (previousRoute == null) openScreen("base") else onBack()
        }
    }
}
