/*
 * Shows one recipe image, centred and full width, for the full-image route. The url comes from the
 * URL-decoded "imageUrl" route argument, and otherwise from the loaded post. If neither has one,
 * the screen draws an empty column.
 */
package post.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavBackStackEntry
import coil3.compose.AsyncImage
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class RecipeImageContent(
    private val backStackEntry: NavBackStackEntry,
    private val postState: MutableState<NetworkResponse<RMPost>?>
) {
    @Composable
    operator fun invoke(innerPaddingValue: PaddingValues) {
        val arguments = backStackEntry.arguments
        val localEncodedImageUrl = arguments?.getString("imageUrl")
        // URLDecoder reverses form encoding. For example, "%2F" becomes "/" and "+" becomes a
        // space.
        var localImageUrl = if (localEncodedImageUrl != null) URLDecoder.decode(localEncodedImageUrl, StandardCharsets.UTF_8.toString()) else null
        // Fall back to the loaded post's image when no url was passed as a route argument
        if (localImageUrl == null) {
            // Reading the state's value during composition makes this recompose when the post
            // loads later. A null, Loading or Error value leaves the url null.
            val localPostState = postState.value
            localImageUrl = (localPostState as? NetworkResponse.Success)?.let { localPost ->
                localPost.data.imageUrl
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPaddingValue),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no url, the centred column stays empty instead of showing a placeholder.
            if (localImageUrl != null) {
                // ContentScale.Fit keeps the image's aspect ratio within the full width.
                AsyncImage(
                    model = localImageUrl,
                    contentDescription = "Recipe image",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
