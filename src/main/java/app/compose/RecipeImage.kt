/*
 * Draws an image from a URL, clipped to shape over the palette's image background, and the same
 * clipped box is used in every case. A null or blank URL never reaches Coil: it yields either a
 * camera placeholder icon or an empty box. Otherwise Coil loads the URL, and the painter's
 * observed state decides whether nothing, an error icon or the cropped image is shown.
 */
package app.compose

import com.pellafen.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

@Composable
fun RecipeImage(
    url: String?,
    modifier: Modifier,
    shape: Shape,
    placeholder: Boolean = true,
) {
    // Whitespace-only URLs count as missing, since trim leaves them empty.
    if (url == null || url.trim().isEmpty()) {
        // No image
        if (placeholder) {
            Box(
                modifier.clip(shape).background(ColorPalette.ImageBackground, shape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_camera),
                    contentDescription = "Placeholder",
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = ColorPalette.IconTint
                )
            }
        } else {
            Box(modifier.clip(shape).background(ColorPalette.ImageBackground, shape))
        }
        // Returning here skips creating the painter for a missing URL.
        return
    }

    val painter = rememberAsyncImagePainter(model = url)
    // Collecting the painter's state flow recomposes this function each time loading moves to a
    // new state.
    val state = painter.state.collectAsState().value

    Box(
        modifier
            .clip(shape)
            .background(ColorPalette.ImageBackground, shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading draws nothing over the background. The else branch covers every other state,
        // such as success, and draws the painter cropped to fill the box.
        when (state) {
            is AsyncImagePainter.State.Loading -> {
            }

            is AsyncImagePainter.State.Error -> {
                Icon(
                    painterResource(R.drawable.ic_camera),
                    contentDescription = "Image Load Error",
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = ColorPalette.IconTint
                )
            }

            else -> {
                Image(
                    painter = painter,
                    contentDescription = "Cookbook Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
