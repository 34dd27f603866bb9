package post.screen

import android.content.Context
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Asks the rating request manager to request a rating for the current user.
 *
 * @param context Android context passed to the rating request manager.
 * @param onNoOp Callback passed to the rating request manager.
 */
internal suspend fun RMPostScreenViewModel.requestRating(context: Context, onNoOp: () -> Unit) {
    // Reads the user once at call time, so later user changes don't reach this request.
    val u = (_user.value)
    ratingRequestManager.maybeRequestReview(context, u, onNoOp)
}
