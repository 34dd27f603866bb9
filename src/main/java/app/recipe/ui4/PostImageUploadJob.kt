package app.recipe.ui4

import android.content.Context
import android.net.Uri
import app.ui.callbacks.ExifRotatedJpegLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The new recipe photo picked from the gallery (DispatchingLambda's last kind): the image is read
 * upright as JPEG off the main thread and its bytes go to [onImage], which uploads them. An image
 * that cannot be read uploads nothing. [completion] is the decompiled coroutine's leftover.
 */
class PostImageUploadJob(
    private val context: Context,
    private val uri: Uri,
    private val onImage: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = withContext(Dispatchers.IO) { ExifRotatedJpegLoader(context, uri).invoke(this) }
        if (bytes != null) onImage(bytes)
    }
}
