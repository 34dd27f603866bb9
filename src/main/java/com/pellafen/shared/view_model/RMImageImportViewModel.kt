/*
 * Holds a nullable state flow for an image-detection network response and starts image imports.
 * Both import entry points end in importImages, which passes this view model, the byte arrays and
 * onSuccess to ImageImportCoroutine through launchCatching. The repositories and the mutable flow
 * are public JVM fields. reset puts the flow back to its starting null.
 */
package com.pellafen.shared.view_model

import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.cookbooks.StorageRepository
import app.viewmodel.ImageImportCoroutine
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.response.RMDetectImageResponse

class RMImageImportViewModel(
    @JvmField val storageRepository: StorageRepository?,
    @JvmField val inAppImportRepository: RMInAppImportRepository,
    @JvmField val amplitudeManager: RMAnalyticsManager
) : PellaFenAppViewModel() {

    /**
     * Null is both the starting value and the value after reset, so collectors treat null as
     * holding no response.
     */
    @JvmField
    val _detectImageResponse = MutableStateFlow<NetworkResponse<RMDetectImageResponse>?>(null)
    val detectImageResponse: StateFlow<NetworkResponse<RMDetectImageResponse>?> = _detectImageResponse.asStateFlow()

    fun importImages(
        imageBytesList: List<ByteArray>,
        onSuccess: () -> Unit
    ) {
        // When onSuccess runs, and what gets written to _detectImageResponse, is decided inside
        // ImageImportCoroutine, not here.
        launchCatching { ImageImportCoroutine(this@RMImageImportViewModel, imageBytesList, onSuccess) }
    }

    fun importSingleImage(
        imageBytes: ByteArray,
        onSuccess: () -> Unit
    ) {
        importImages(listOf(imageBytes), onSuccess)
    }

    fun reset() {
        _detectImageResponse.value = null
    }
}
