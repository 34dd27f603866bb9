package com.pellafen.data.network.model.request

import r5.b_2

/**
 * The username is sent exactly as given, with no trimming or empty check.
 */
data class RMPutUsernameRequest(
    @b_2("username") val username: String
)
