/*
 * Runs one of four jobs chosen by kind, each using the arg string fixed at construction. Kind 0
 * sets up navigation options, kind 1 combines arg with a string, and kinds 2 and 3 read or delete
 * the posts row whose id is arg. The parameter is untyped, so each branch casts value to the type
 * it needs, and a value of the wrong type throws ClassCastException. Any other kind throws
 * AssertionError. Kinds 2 and 3 need an open SQLiteConnection, and use closes the statement even
 * when reading fails.
 */
package app.di2

import androidx.navigation.NavOptionsBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.pellafen.data.local.entity.RMPostEntity

class RouteDispatcher(
    val arg: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                value as NavOptionsBuilder
                value.launchSingleTop = true
                // inclusive removes the arg entry itself as well as everything above it.
                value.popUpTo(arg) { inclusive = true }
                Unit
            }

            1 -> {
                val s = value as String
                // A blank s yields whichever of s and arg is longer, keeping s on a tie: with arg
                // "x", s "" gives "x" and s "  " gives "  ". A non-blank s is appended, so arg
                // "a/" and s "b" give "a/b".
                if (s.isBlank()) {
                    if (s.length >= arg.length) s else arg
                } else {
                    arg + s
                }
            }

            2 -> {
                val conn = value as SQLiteConnection
                // The id is bound as text to parameter 1. Column indexes are looked up by name, so
                // the order of SELECT * columns does not matter, and a missing column throws.
                conn.prepare("SELECT * FROM posts WHERE id = ?").use { stmt ->
                    stmt.bindText(1, arg)
                    val id_idx = getColumnIndexOrThrow(stmt, "id")
                    val title_idx = getColumnIndexOrThrow(stmt, "title")
                    val imageUrl_idx = getColumnIndexOrThrow(stmt, "imageUrl")
                    val rating_idx = getColumnIndexOrThrow(stmt, "rating")
                    val cookTime_idx = getColumnIndexOrThrow(stmt, "cookTime")
                    val prepTime_idx = getColumnIndexOrThrow(stmt, "prepTime")
                    val servings_idx = getColumnIndexOrThrow(stmt, "servings")
                    val updatedAtEpochMs_idx = getColumnIndexOrThrow(stmt, "updatedAtEpochMs")
                    val cachedAtEpochMs_idx = getColumnIndexOrThrow(stmt, "cachedAtEpochMs")
                    val json_idx = getColumnIndexOrThrow(stmt, "json")
                    // Only the first matching row is read, and no match yields null.
                    if (stmt.step()) {
                        val _tmpId: String
                        // id, cachedAtEpochMs and json are read with no null check, while every
                        // other column maps SQL NULL to Kotlin null.
                        _tmpId = stmt.getText(id_idx)
                        val _tmpTitle: String?
                        if (stmt.isNull(title_idx)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = stmt.getText(title_idx)
                        }
                        val _tmpImageUrl: String?
                        if (stmt.isNull(imageUrl_idx)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = stmt.getText(imageUrl_idx)
                        }
                        val _tmpRating: Int?
                        if (stmt.isNull(rating_idx)) {
                            _tmpRating = null
                        } else {
                            // Integer columns are read as Long and narrowed with toInt, which
                            // keeps only the low 32 bits of out-of-range values.
                            _tmpRating = stmt.getLong(rating_idx).toInt()
                        }
                        val _tmpCookTime: Int?
                        if (stmt.isNull(cookTime_idx)) {
                            _tmpCookTime = null
                        } else {
                            _tmpCookTime = stmt.getLong(cookTime_idx).toInt()
                        }
                        val _tmpPrepTime: Int?
                        if (stmt.isNull(prepTime_idx)) {
                            _tmpPrepTime = null
                        } else {
                            _tmpPrepTime = stmt.getLong(prepTime_idx).toInt()
                        }
                        val _tmpServings: Int?
                        if (stmt.isNull(servings_idx)) {
                            _tmpServings = null
                        } else {
                            _tmpServings = stmt.getLong(servings_idx).toInt()
                        }
                        val _tmpUpdatedAtEpochMs: Long?
                        if (stmt.isNull(updatedAtEpochMs_idx)) {
                            _tmpUpdatedAtEpochMs = null
                        } else {
                            _tmpUpdatedAtEpochMs = stmt.getLong(updatedAtEpochMs_idx)
                        }
                        val _tmpCachedAtEpochMs: Long
                        _tmpCachedAtEpochMs = stmt.getLong(cachedAtEpochMs_idx)
                        val _tmpJson: String
                        _tmpJson = stmt.getText(json_idx)
                        RMPostEntity(
                            id = _tmpId,
                            title = _tmpTitle,
                            imageUrl = _tmpImageUrl,
                            rating = _tmpRating,
                            cookTime = _tmpCookTime,
                            prepTime = _tmpPrepTime,
                            servings = _tmpServings,
                            updatedAtEpochMs = _tmpUpdatedAtEpochMs,
                            cachedAtEpochMs = _tmpCachedAtEpochMs,
                            json = _tmpJson,
                        )
                    } else {
                        null
                    }
                }
            }

            3 -> {
                val conn = value as SQLiteConnection
                conn.prepare("DELETE FROM posts WHERE id = ?").use { stmt ->
                    stmt.bindText(1, arg)
                    // Stepping runs the delete. An id with no row changes nothing, and that is not
                    // reported.
                    stmt.step()
                }
                Unit
            }

            // Kinds 4 to 9 and the former catch-all were Compose semantics setters and Superwall
            // internals merged into this class; nothing creates them here.
            else -> throw AssertionError(kind)
        }
}
