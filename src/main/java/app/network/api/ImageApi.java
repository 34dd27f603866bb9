/*
 * Declares two multipart upload endpoints as Kotlin suspend calls through the trailing
 * Continuation: detectImage sends several image parts in one request, and uploadImage sends
 * exactly one part.
 */
package app.network.api;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import com.pellafen.data.network.model.response.RMDetectImageResponse;
import com.pellafen.data.network.model.response.RMResponseImage;

import java.util.List;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ImageApi {
    /**
     * Each element of the list becomes its own part in one multipart body.
     */
    @Multipart
    @POST("/v2/images/detect")
    Object detectImage(@Part final List<MultipartBody.Part> images, final Continuation<? super Response<RMDetectImageResponse>> continuation);

    @Multipart
    @POST("/v1/images")
    Object uploadImage(@Part final MultipartBody.Part image, final Continuation<? super Response<RMResponseImage>> continuation);
}
