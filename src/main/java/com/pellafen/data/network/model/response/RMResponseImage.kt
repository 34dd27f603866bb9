/*
 * Gson-mapped response carrying just a single image url string.
 */
package com.pellafen.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RMResponseImage(
    @SerializedName("url")
    val url: String,
)
