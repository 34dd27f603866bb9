package app.posteditor

import com.pellafen.shared.view_model.RMImageImportViewModel

/**
 * Sends the chosen photos to the photo import (ActionHandler kind 4 keeps it in a state and runs
 * it): the photos' text is detected and [onSuccess] then opens the import screen. [kind] and
 * [started] are the merged lambda's leftovers and do not change the call.
 */
class ImageImportLambda(
    val viewModel: RMImageImportViewModel,
    val images: List<ByteArray>,
    val onSuccess: () -> Any?,
    val kind: Int,
    val started: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.importImages(images) { onSuccess() }
    }
}
