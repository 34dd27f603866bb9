/*
 * Loads a content URI as orientation-corrected JPEG bytes on the IO dispatcher and, on success,
 * passes them to onConfirm together with an ItemUpdateCallback built from the selected type, the
 * item list and the dismiss callback.
 */
package app.ui.callbacks

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType
import app.posteditor.ItemUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploader(
    private val context: Context,
    private val uri: Uri,
    private val onConfirm: (ByteArray, Any) -> Unit,
    private val selectedType: MutableState<ItemTextType?>,
    private val items: List<EditInstruction>,
    private val onDismiss: (Any?, Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // extractBitmapFromUri with rotation applied
        val bytes: ByteArray? = withContext(Dispatchers.IO, ExifRotatedJpegLoader(context, uri))
        // A null result means reading or decoding failed, and then nothing is called.
        if (bytes != null) {
            onConfirm(bytes, ItemUpdateCallback(4, selectedType, items, onDismiss))
        }
    }

}
