/*
 * Decodes the image on the IO dispatcher, then hands the bytes to the view model's upload with a
 * kind 4 callback that stores the URL. When loading fails, nothing is uploaded and the uploading
 * flag is left unchanged.
 */
package app.postEditor.content

import android.content.Context
import android.net.Uri
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadMainImageCoroutine(val context: Context, val uri: Uri, val viewModel: RMPostEditorContentViewModel) {
    suspend fun run() {
        val bytes = withContext(Dispatchers.IO) {
           val loader = LoadImageCoroutine(context, uri)
           loader.load()
        }

        bytes?.let {
             viewModel.uploadAndGetImage(it, ViewModelActions(viewModel, 4))
        }
    }
}
