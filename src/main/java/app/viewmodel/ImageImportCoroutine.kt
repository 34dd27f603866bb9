package app.viewmodel

import app.cookbooks.RecipeImportType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.response.RMDetectImageResponse
import com.pellafen.shared.view_model.RMImageImportViewModel

/**
 * Sends the images to the storage repository for import detection and publishes the response.
 *
 * @param viewModel The RMImageImportViewModel instance.
 * @param images The list of images to send.
 * @param onComplete Callback to invoke after successful detection.
 */
suspend fun ImageImportCoroutine(viewModel: RMImageImportViewModel, images: List<ByteArray>, onComplete: () -> Unit) {
    // Loading is published before any check, so observers always see Loading followed by either an
    // error or the result.
    viewModel._detectImageResponse.value = NetworkResponse.Loading

    val storageRepo = viewModel.storageRepository
    // A missing repository and a missing response are reported the same way
    val result = storageRepo?.detectIngredientsFromImages(images)
    if (result == null) {
        viewModel._detectImageResponse.value = NetworkResponse.Error("Storage repository is null")
        return
    }

    if (result is NetworkResponse.Success) {
        viewModel.inAppImportRepository.importType = RecipeImportType.IMAGE
        viewModel.inAppImportRepository.imageResponse = result.data
        // onComplete runs only on success, and before the response is published.
        onComplete()
    }
    viewModel._detectImageResponse.value = result

    // Tracked for both success and error responses, but not when the repository or its result is
    // null.
    viewModel.amplitudeManager.trackEvent("RMEventUploadPhotoForImport", emptyMap())
}
