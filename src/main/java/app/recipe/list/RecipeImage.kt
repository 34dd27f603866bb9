package app.recipe.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.pellafen.R
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import java.net.URL

@Composable
fun RecipeImage(
    imageUrl: String?,
    modifier: Modifier,
    shape: RoundedCornerShape,
    recipeLink: String?,
    showLink: Boolean = true
) {
    // A blank URL such as "  " is treated like null, so no painter is created and no request is
    // started.
    if (imageUrl == null || imageUrl.isBlank()) {
        Box(
            modifier = modifier.clip(shape).background(ColorPalette.imageBackground, shape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.plate),
                contentDescription = "Placeholder",
                modifier = Modifier.size(40.dp).align(Alignment.Center),
                tint = ColorPalette.placeholderTint,
            )
        }
    } else {
        // The painter is remembered across recompositions for this URL, so recomposing does not
        // start a new load.
        val painter = rememberAsyncImagePainter(imageUrl)
        // Collecting the painter's state flow makes this composable recompose on each load-state
        // change, so the `when` below switches branches as loading finishes or fails.
        val state by painter.state.collectAsState()
        Box(
            modifier = modifier.clip(shape).background(ColorPalette.imageBackground, shape),
        ) {
            when (state) {
                is AsyncImagePainter.State.Loading -> {
                    // This empty box exists only to carry the shimmer modifier over the whole
                    // area; it uses a fixed top-rounded shape rather than the `shape` parameter.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .shimmer(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                        contentAlignment = Alignment.Center,
                    ) {}
                }
                is AsyncImagePainter.State.Error -> {
                    // `align` is available because this runs inside the outer Box's scope, which
                    // centres the icon.
                    Icon(
                        painter = painterResource(R.drawable.plate),
                        contentDescription = "Image Load Error",
                        modifier = Modifier.size(40.dp).align(Alignment.Center),
                        tint = ColorPalette.placeholderTint,
                    )

                    // The label needs a non-empty link and `showLink`; an empty link string shows
                    // nothing, the same as null.
                    if (!recipeLink.isNullOrEmpty() && showLink) {
                        // host of the link without "www."
                        val domain =
                            try {
                                URL(recipeLink).host.replace("www.", "")
                            } catch (e: Exception) {
                                null
                            }
                        Row(
                            modifier = Modifier
                                .padding(start = 9.dp, end = 12.dp, bottom = 8.dp)
                                .align(Alignment.BottomStart),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.link),
                                contentDescription = "Recipe Link",
                                tint = Color(0xFFFFC531),
                            )
                            Spacer(Modifier.width(4.dp))
                            // When parsing failed, the full raw link is shown and cut off with an
                            // ellipsis after one line.
                            Text(
                                text = domain ?: recipeLink,
                                color = ColorPalette.linkText,
                                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                else -> {
                    // Crop scaling fills the clipped box completely, trimming whatever overflows
                    // instead of leaving empty bands.
                    Image(
                        painter = painter,
                        contentDescription = "Cookbook Image",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )

                    if (showLink) {
                        // The 50dp gradient is drawn before the link row so the row sits on top of
                        // it, darkening the image's bottom edge behind the white label.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .align(Alignment.BottomCenter)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.Black.copy(alpha = 0.6f),
                                            Color.Black.copy(alpha = 0.8f),
                                        )
                                    )
                                )
                        )
                    }

                    // Same label as in the error branch, except that the text is white, because
                    // here it sits over the dark gradient.
                    if (!recipeLink.isNullOrEmpty() && showLink) {
                        // host of the link without "www."
                        val domain =
                            try {
                                URL(recipeLink).host.replace("www.", "")
                            } catch (e: Exception) {
                                null
                            }
                        Row(
                            modifier = Modifier
                                .padding(start = 9.dp, end = 12.dp, bottom = 8.dp)
                                .align(Alignment.BottomStart),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.link),
                                contentDescription = "Recipe Link",
                                tint = Color(0xFFFFC531),
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = domain ?: recipeLink,
                                color = Color.White,
                                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
