/*
 * Network model of an instruction with id, postId, text and position; name and imageUrl default to
 * null.
 */
package com.pellafen.data.network.model

data class Instruction(
    val id: Int,
    val postId: String,
    val text: String,
    val position: Int,
    val name: String? = null,
    val imageUrl: String? = null
)
