package app.screens.settings

import java.util.UUID
import com.pellafen.screens.settings.RMSettingsViewModel

suspend fun RMSettingsViewModel.storageUploadJob(
    bytes: ByteArray,
    onSuccess: (String) -> Unit,
) {
    // A missing repository or an empty returned path both skip onSuccess silently.
    val storage = storageRepository ?: return
    val path = storage.uploadImageBytes(bytes, UUID.randomUUID().toString())
    if (path.isNotEmpty()) onSuccess(path)
}
