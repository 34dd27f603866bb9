/*
 * Draws a fixed 57dp rounded thumbnail whose content is picked from the current value of a Coil
 * painter state that the caller supplies. While that state is Loading it shows a shimmering
 * placeholder. On Error it shows a tappable placeholder with a broken-image icon. In every other
 * state it loads the url with AsyncImage under a light dark overlay and a white edit icon. The
 * error box and the image box both call the same onClick.
 */
package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.pellafen.R
import app.ui.shimmerEffect
import app.ui4.ComposeScreens
import theme.AppColors

/**
 * The branch shown depends only on imageState; the AsyncImage in the last branch loads url on its
 * own and does not feed that state.
 */
@Composable
fun RecipeImage(
    onClick: () -> Unit,
    imageState: State<AsyncImagePainter.State>,
    url: String
) {
    // Reading value during composition subscribes this composable, so it recomposes each time the
    // supplied state moves between Loading, Error and the other states.
    val state = imageState.value
    // The outer box fixes the size and clips to 16dp corners, so the content of every branch is
    // cut to the same rounded square.
    Box(
        modifier = Modifier
            .size(57.dp)
            .background(Color.Transparent, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
    ) {
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                // Loading placeholder has no click handler, so taps do nothing until the state
                // leaves Loading.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(AppColors.placeholderBackground)
                        .shimmerEffect()
                )
            }
            is AsyncImagePainter.State.Error -> {
                // On Error the whole placeholder area is clickable and invokes the same onClick as
                // the loaded image.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(AppColors.placeholderBackground)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onClick() }
                ) {
                    Icon(
                        painterResource(R.drawable.broken_image),
                        contentDescription = "Error Icon",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp),
                        tint = AppColors.errorIconTint
                    )
                }
            }
            else -> {
                // Covers every state that is neither Loading nor Error, such as Success and Empty.
                Box(
                    modifier = Modifier
                        .size(57.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onClick() }
                ) {
                    // The white background shows through any transparent pixels and stays visible
                    // while AsyncImage is still fetching.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.White)
                    ) {
                        // Crop scales the image to fill the square and cuts off the overflow, so a
                        // 200x100 source keeps its centre 100x100 area.
                        AsyncImage(
                            model = url,
                            contentDescription = "Recipe image",
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop
                        )
                        // Dimming overlay behind the edit icon
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .align(Alignment.Center)
                                .background(Color.Black.copy(alpha = 0.2F))
                        )
                        // Declared after the overlay, so it draws on top of both the image and the
                        // dimming.
                        Icon(
                            ComposeScreens.getEditIcon(),
                            contentDescription = "Edit Recipe Image",
                            modifier = Modifier.align(Alignment.Center),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}
