/*
 * Draws one fixed-size recipe card from a thumbnail network response: a shimmering placeholder
 * while loading, and on success an image with a round close button, above a title and an
 * open-recipe row. Taps on the image or the text area pass the unwrapped thumbnail to openScreen.
 * The close button only sets a local flag; the confirmation dialog then calls onRecipeRemove, so
 * removal always takes a second tap. Dismissing or cancelling the dialog just clears the flag.
 */
package app.recipe.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipe.list.RecipeImage
import app.recipe.list.shimmer
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail

/**
 * onRecipeRemove receives the response exactly as passed in, which may be null, while openScreen
 * receives the unwrapped thumbnail.
 */
@Composable
fun RecipeItem(
    modifier: Modifier = Modifier,
    response: NetworkResponse<RMPostThumbnail>?,
    openScreen: (RMPostThumbnail) -> Unit,
    onRecipeRemove: (NetworkResponse<RMPostThumbnail>?) -> Unit,
) {
    // Whether the removal dialog is open; remember keeps it across recompositions, but it resets
    // to false once this item leaves the composition.
    val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
    // The caller's modifier comes first in the chain, followed by the card's fixed 150 by 118 dp
    // size.
    Box(
        modifier = modifier
            .width(150.dp)
            .height(118.dp),
    ) {
        // Border and clip share the 8 dp radius, so child backgrounds and click ripples are cut to
        // the same rounded outline the border draws.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(1.dp, ColorPalette.borderColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
        ) {
            // Any state other than Loading or Success, or no state yet, leaves only the empty
            // bordered frame.
            when (response) {
                // Loading is matched by equality rather than by type, so it is a single value; the
                // shimmer covers the whole card.
                NetworkResponse.Loading -> {
                    // Placeholder while the thumbnail is loading
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(ColorPalette.loadingBackground, RoundedCornerShape(8.dp))
                            .shimmer(RoundedCornerShape(8.dp)),
                    )
                }
                is NetworkResponse.Success -> {
                    // The cast throws ClassCastException if data holds anything other than an
                    // RMPostThumbnail.
                    val item = response.data as RMPostThumbnail
                    // Image area with the loading colour behind the image and its top corners
                    // rounded to match the card; tapping it opens the recipe.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .heightIn(min = 65.dp)
                            .background(
                                ColorPalette.loadingBackground,
                                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                            )
                            .clickable { openScreen(item) },
                    ) {
                        // The image is fixed at 65 dp tall, equal to the box's minimum height, so
                        // the box normally stays 65 dp tall.
                        RecipeImage(
                            item.imageUrl,
                            Modifier
                                .fillMaxWidth(1f)
                                .height(65.dp)
                                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                            item.recipeUrl,
                            false,
                        )
                        // The close button is drawn after the image, so it stacks above it in the
                        // top-right corner; its own clickable takes the tap, so pressing it opens
                        // the dialog instead of the recipe.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                                .clickable { setShowDialog(true) },
                            contentAlignment = Alignment.Center,
                        ) {
                            // A 16 dp icon centred in the 24 dp circle leaves 4 dp on each side.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Remove recipe",
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        }
                    }
                    // Tapping anywhere in this text area also opens the recipe; its bottom corners
                    // are rounded so the ripple follows the card's outline.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                            .clickable { openScreen(item) },
                    ) {
                        // With 8 dp padding on each side, the title and action row get 150 - 16 =
                        // 134 dp of width.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .heightIn(min = 60.dp)
                                .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(0.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The title is held to one line and ends in an ellipsis once it is
                            // wider than the 134 dp available.
                            Text(
                                text = item.title,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                                lineHeight = 9.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The label and arrow sit 4 dp apart, centred vertically on each
                            // other.
                            Row(
                                modifier = Modifier.fillMaxWidth(1f),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = stringResource(R.string.open_recipe),
                                    color = ColorPalette.Accent,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 9.sp,
                                )
                                Icon(
                                    imageVector = Icons.Filled.KeyboardArrowRight,
                                    contentDescription = "View recipe",
                                    modifier = Modifier.size(16.dp),
                                    tint = ColorPalette.Accent,
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
    // The dialog is emitted outside the card's box, so the card's size and clip do not limit it;
    // it appears only after the close button is tapped.
    if (showDialog) {
        // Confirm clears the flag before calling onRecipeRemove with this composition's response;
        // tapping outside, pressing back, or Cancel only clears the flag, so nothing is removed.
        AlertDialog(
            onDismissRequest = { setShowDialog(false) },
            confirmButton = {
                Button(
                    shape = RoundedCornerShape(50),
                    onClick = {
                        setShowDialog(false)
                        onRecipeRemove(response)
                    },
                ) { Text(text = "Remove recipe", modifier = Modifier.padding(4.dp)) }
            },
            dismissButton = {
                Button(
                    shape = RoundedCornerShape(50),
                    onClick = { setShowDialog(false) },
                ) { Text(text = "Cancel", modifier = Modifier.padding(4.dp)) }
            },
            title = {
                Text(text = "Remove recipe")
            },
            text = {
                Text(
                    text = "By removing this recipe, the items from this recipe will be also be removed from your grocery list",
                    modifier = Modifier.padding(bottom = 8.dp),
                    fontSize = 12.sp,
                )
            },
            containerColor = Color.White,
        )
    }
}
