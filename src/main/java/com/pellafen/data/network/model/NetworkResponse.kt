/*
 * Models a call's state as Loading, NoInternet, an Error message or Success data.
 */
package com.pellafen.data.network.model

/**
 * Because T is covariant, the Nothing-typed cases fit any NetworkResponse type.
 */
sealed class NetworkResponse<out T> {
    data object Loading : NetworkResponse<Nothing>()
    data class Error(val message: String) : NetworkResponse<Nothing>()
    data class Success<out T>(val data: T) : NetworkResponse<T>()
    data object NoInternet : NetworkResponse<Nothing>()
}
