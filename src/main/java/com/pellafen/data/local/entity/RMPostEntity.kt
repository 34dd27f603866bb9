/*
 * Room entity for the `posts` cache table, plus a reader that builds an entity from a raw
 * statement row by column position. `id`, `cachedAtEpochMs` and `json` are non-null and are read
 * without null checks, while every other column maps SQL NULL to Kotlin null.
 */
package com.pellafen.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.SQLiteStatement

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
) {
    companion object {
        /** Reads the current row of a `SELECT * FROM posts` statement, columns in table order. */
        fun fromStatement(statement: SQLiteStatement): RMPostEntity {
            // Nullable text column: a SQL NULL becomes null instead of whatever `getText` would
            // return.
            fun text(i: Int) = if (statement.isNull(i)) null else statement.getText(i)
            // Integers are read as Long and narrowed with `toInt()`, so any stored value outside
            // the Int range is truncated.
            fun int(i: Int) = if (statement.isNull(i)) null else statement.getLong(i).toInt()
            // The positions assume the exact column order from the `CREATE TABLE` statement;
            // reordering the columns there would put values into the wrong fields.
            return RMPostEntity(
                id = statement.getText(0),
                title = text(1),
                imageUrl = text(2),
                rating = int(3),
                cookTime = int(4),
                prepTime = int(5),
                servings = int(6),
                updatedAtEpochMs = if (statement.isNull(7)) null else statement.getLong(7),
                cachedAtEpochMs = statement.getLong(8),
                json = statement.getText(9)
            )
        }
    }
}
