package app.screens.settings

import app.support.Utils
import com.pellafen.screens.settings.RMSettingsViewModel

suspend fun RMSettingsViewModel.storageUploadJob(
    bytes: ByteArray,
    onSuccess: (String) -> Unit,
) {
    // A missing repository or an empty returned path both skip onSuccess silently.
    val storage = storageRepository ?: return
    val path = storage.uploadImageBytes(bytes, Utils.randomUuid("toString(...)"))
    if (path.isNotEmpty()) onSuccess(path)
}
