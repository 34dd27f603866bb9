package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.pellafen.R
import app.ui.helpers.UiHelpers
import theme.AppColors
import welcome.WelcomeScreens

/**
 * Draws a 57dp rounded thumbnail that follows imageState: a placeholder while loading, a tappable
 * broken-image icon on error, and otherwise the image with an edit overlay.
 */
@Composable
fun RecipeImage(
    onClick: () -> Unit,
    imageState: MutableState<AsyncImagePainter.State>,
    url: String
) {
    // Reading the value once gives every branch the same state in this composition and subscribes
    // the call to recomposition.
    val state = imageState.value
    Box(
        modifier = Modifier
            .size(57.dp)
            .background(y0.n.g, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
    ) {
        // Any state other than Loading or Error, including Empty, composes AsyncImage. Loading and
        // Error replace it entirely.
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                // The loading placeholder has no clickable, so taps do nothing until loading fails
                // or finishes.
                Box(
                    modifier = UiHelpers.loadingPlaceholder(
                        Modifier
                            .matchParentSize()
                            .background(AppColors.placeholderBackground),
                        null
                    )
                )
            }
            is AsyncImagePainter.State.Error -> {
                // clip comes before clickable so the click indication stays inside the rounded
                // corners.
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
                            .align(r0.c_2.e)
                            .size(20.dp),
                        tint = AppColors.errorIconTint
                    )
                }
            }
            else -> {
                // The 57dp size and clip are repeated so the clickable area and its ripple match
                // the rounded frame.
                Box(
                    modifier = Modifier
                        .size(57.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onClick() }
                ) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(16.dp))
                            .background(y0.n.d)
                    ) {
                        AsyncImage(
                            model = url,
                            contentDescription = "Recipe image",
                            modifier = Modifier.matchParentSize(),
                            contentScale = N0.j_2.a
                        )
                        // Dimming overlay behind the edit icon
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .align(r0.c_2.e)
                                .background(y0.n.b(y0.n.b, 0.2F))
                        )
                        // Box draws children in order, so the icon sits above the dimming overlay
                        // and is not darkened.
                        Icon(
                            WelcomeScreens.editIcon(),
                            contentDescription = "Edit Recipe Image",
                            modifier = Modifier.align(r0.c_2.e),
                            tint = y0.n.d
                        )
                    }
                }
            }
        }
    }
}
