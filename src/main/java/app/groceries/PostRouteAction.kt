/*
 * Serves as a no-argument navigation callback for a post. Kind 0 sends the route recipe/<id>. Any
 * other kind sends fullImageView/ plus the post's image URL form-encoded as UTF-8, or sends
 * nothing when that URL is null.
 */
package app.groceries

import com.pellafen.data.network.model.RMPost
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class PostRouteAction private constructor(
    private val kind: Int,                        // 0 = open recipe, 1 = show full image
    private val post: RMPost,
    private val onNavigate: (String) -> Unit
) : () -> Unit {

    /**
     * Callback-first argument order selects kind 0, and post-first order selects kind 1.
     */
    constructor(onNavigate: (String) -> Unit, post: RMPost) : this(0, post, onNavigate)

    constructor(post: RMPost, onNavigate: (String) -> Unit) : this(1, post, onNavigate)

    override fun invoke() {
        when (kind) {
            0 -> onNavigate("recipe/${post.id}")

            else -> post.imageUrl?.let { url ->
                onNavigate(
                    "fullImageView/${
                        URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
                    }"
                )
            }
        }
    }
}
