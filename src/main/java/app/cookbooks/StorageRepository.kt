/*
 * Uploads images to ImageApi as multipart JPEG parts. A single image, read from a file or given as
 * bytes, is uploaded and returns a URL string; a batch of images is sent for ingredient detection.
 * uploadImage reads the file and passes the bytes to uploadImageBytes, so both single-image paths
 * build the same request. Single uploads report failure as an empty string, while detection
 * returns NetworkResponse carrying the server's error text. Nothing here catches exceptions, so
 * network or read failures reach the caller.
 */
package app.cookbooks

import android.util.Log
import app.network.api.ImageApi
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.response.RMDetectImageResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class StorageRepository(private val storagePellaFenApi: ImageApi) {

    companion object {
        private const val TAG = "RMStorageRepository"
    }

    suspend fun uploadImage(filePath: String, filename: String): String {
        // Image bytes are read off the main thread; nothing to upload yields an empty URL
        val fileBytes = withContext(Dispatchers.IO) {
            // A path that exists but cannot be read, such as a directory, throws out of this
            // method.
            File(filePath).takeIf { it.exists() }?.readBytes()
        } ?: return ""
        return uploadImageBytes(fileBytes, filename)
    }

    suspend fun uploadImageBytes(fileBytes: ByteArray, filename: String): String {
        // The whole array, from offset 0 to its size, is labelled image/jpeg regardless of the
        // actual image format.
        val requestFile = fileBytes.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, fileBytes.size)
        val multipartFile = MultipartBody.Part.createFormData("file", filename, requestFile)

        val response = storagePellaFenApi.uploadImage(multipartFile)

        return if (response.isSuccessful) {
            Log.i(TAG, response.body().toString())
            // A successful response whose body or url is null also yields an empty string, the
            // same as a failed upload.
            response.body()?.url ?: ""
        } else {
            Log.e(TAG, response.errorBody().toString())
            ""
        }
    }

    suspend fun detectIngredientsFromImages(items: List<ByteArray>): NetworkResponse<RMDetectImageResponse> {
        val images = items.mapIndexed { index, byteArray ->
            val requestFile = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, byteArray.size)
            // Each part is named by its list position; three images become image_0.jpg,
            // image_1.jpg and image_2.jpg. An empty list still makes the call, with no parts.
            MultipartBody.Part.createFormData("files", "image_${index}.jpg", requestFile)
        }

        Log.i(TAG, images.toString())
        val response = storagePellaFenApi.detectImage(images)
        return if (response.isSuccessful) {
            val body = response.body()
            Log.i(TAG, "Success: ${body.toString()}")
            if (body != null) NetworkResponse.Success(body) else NetworkResponse.Error("Response body is null")
        } else {
            // string() reads the error body once; a missing body becomes an empty string, giving
            // the message "Error: ".
            val errorBody = response.errorBody()?.string().orEmpty()
            Log.e(TAG, "Error: $errorBody")
            NetworkResponse.Error("Error: $errorBody")
        }
    }
}
