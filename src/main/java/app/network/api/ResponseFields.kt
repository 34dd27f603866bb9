package app.network.api

import okhttp3.ResponseBody
import retrofit2.Response

// The fields of a Retrofit response as the repositories read them: the raw HTTP response, the
// parsed body and the error body.

val <T> Response<T>.response: okhttp3.Response get() = raw()

val <T> Response<T>.body: T? get() = body()

val <T> Response<T>.errorBody: ResponseBody? get() = errorBody()
