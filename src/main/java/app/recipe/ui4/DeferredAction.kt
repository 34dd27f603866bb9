/*
 * One callable object picks one of three behaviors by kind and casts target and argument to the
 * types that branch needs. A mismatched pair throws ClassCastException when invoked.
 */
package app.recipe.ui4

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import android.content.Context
import android.content.Intent

import androidx.compose.ui.platform.UriHandler

import com.pellafen.data.network.model.RMPost

/**
 * Callback selected by [kind]: runs an action followed by feedback, opens a URI,
 * or shares a recipe link.
 */
class DeferredAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The callback runs before the haptic tick, so the feedback follows the action.
            0 -> {
                val cb = target as () -> Unit
                cb()
                (argument as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            1 -> {
                val uriHandler = target as UriHandler
                uriHandler.openUri(argument as String)
            }
            else -> {
                val context = argument as Context
                // Neither literal contains "staging", so the non-staging base is always chosen.
                val shareUrl = if ("production".lowercase()
                        .contains("staging") || "release".lowercase()
                        .contains("staging")
                ) "https://staging.app.example" else "https://app.example"
                // A post with id 42 yields the base followed by "/p/42".
                val recipeUrl = shareUrl + "/p/" + (target as RMPost).id
                val shareTextIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, recipeUrl)
                    type = "text/plain"
                }
                // Wrapping the intent in a chooser shows the app picker each time instead of a
                // remembered default.
                val shareIntent = Intent.createChooser(shareTextIntent, "Share via")
                context.startActivity(shareIntent)
            }
        }
    }
}
