package com.pellafen.data.network.model.request

import serialization.ApiField

/**
 * Unlike the image request, id comes first here; prefer named arguments.
 */
data class RMPatchPostNotesRequest(
    @ApiField("id") val id: String,
    @ApiField("description") val description: String
)
