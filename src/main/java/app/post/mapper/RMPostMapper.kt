package app.post.mapper

import android.util.Log
import com.google.gson.Gson
import com.pellafen.data.local.entity.RMPostEntity
import com.pellafen.data.network.model.RMPost

// Converts between the network model (RMPost) and the local entity (RMPostEntity).
// The entity keeps the full post as JSON.

private val gson = Gson()

/**
 * A parse failure is logged and then rethrown as IllegalStateException, so callers never receive a
 * partial post.
 */
fun RMPostEntity.toPost(): RMPost {
    return runCatching {
        gson.fromJson(json, RMPost::class.java)
    }.getOrElse {
        Log.e("RMPostEntity", "Failed to parse RMPostEntity.json for id=${this.id}", it)
        throw IllegalStateException("Failed to parse RMPostEntity.json for id=${this.id}", it)
    }
}

/**
 * Every conversion stamps updatedAt and cachedAt with the current time.
 */
fun RMPost.toEntity(): RMPostEntity {
    return RMPostEntity(
        id = id,
        title = title,
        imageUrl = imageUrl,
        rating = rating,
        cookTime = cookTime,
        prepTime = prepTime,
        servings = servingSize,
        updatedAtEpochMs = System.currentTimeMillis(),
        cachedAtEpochMs = System.currentTimeMillis(),
        json = gson.toJson(this)
    )
}
