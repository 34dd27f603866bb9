package app.share.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel

/**
 * The share target's content (RMShareActivity): the recipe link or text shared to the app, read
 * from [intent]'s EXTRA_TEXT, is imported in the share extension. Without a view model passed in,
 * the activity's own one is used.
 */
@Composable
fun ShareIntentHandler(intent: Intent, model: RMShareExtensionViewModel?) {
    ShareExtensionRoot(intent, model ?: hiltViewModel())
}
