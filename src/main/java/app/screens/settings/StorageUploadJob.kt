package app.screens.settings

import java.util.UUID
import com.pellafen.screens.settings.RMSettingsViewModel

suspend fun RMSettingsViewModel.storageUploadJob(
    bytes: ByteArray,
    onSuccess: (String) -> Unit,
) {
    // A missing repository skips onSuccess silently. A failed upload, or an empty returned path,
    // gives onSuccess an empty string, which the profile page reads as a failure.
    val storage = storageRepository ?: return
    val path = runCatching { storage.uploadImageBytes(bytes, UUID.randomUUID().toString()) }.getOrDefault("")
    onSuccess(path)
}
