/*
 * Gson body sending a single new username under the JSON key "username".
 */
package com.pellafen.data.network.model.request

import com.google.gson.annotations.SerializedName

data class RMPutUsernameRequest(
    @SerializedName("username") val username: String
)
