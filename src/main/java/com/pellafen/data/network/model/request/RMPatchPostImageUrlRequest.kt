package com.pellafen.data.network.model.request

import serialization.ApiField

/**
 * Both properties are Strings, so named arguments keep id and imageUrl from swapping.
 */
data class RMPatchPostImageUrlRequest(
    @ApiField("imageUrl") val imageUrl: String,
    @ApiField("id") val id: String
)
