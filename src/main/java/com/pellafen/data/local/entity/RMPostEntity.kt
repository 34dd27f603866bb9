package com.pellafen.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Changing fields or indices here must be mirrored in the schema in RMDatabase_Impl, or validation
 * fails.
 */
@Entity(
    tableName = "posts",
    indices = [Index("cachedAtEpochMs"), Index("updatedAtEpochMs")]
)
data class RMPostEntity(
    @PrimaryKey
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val rating: Int?,
    val cookTime: Int?,
    val prepTime: Int?,
    val servings: Int?,
    val updatedAtEpochMs: Long?,
    val cachedAtEpochMs: Long,
    val json: String
)
