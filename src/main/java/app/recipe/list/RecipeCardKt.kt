/*
 * Renders one recipe card from the thumbnail's network state. A bordered, rounded frame is always
 * drawn at least 240dp tall, and the response decides what goes inside it. Loading shows a
 * shimmering placeholder. Success shows the image, an optional radio button and the title. Error,
 * NoInternet and null show nothing, so the frame is left empty. Every callback receives postId: a
 * tap goes to onClick, a long press gives haptic feedback and then calls onHoldAndSelect, and a
 * radio tap calls onRecipeSelected.
 */
package app.recipe.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme.ColorPalette
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail

/**
 * Content of a single recipe card, dispatching on the thumbnail state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipeCardContent(
    postId: String,
    selectable: Boolean,
    selected: Boolean,
    onRecipeSelected: (String) -> Unit,
    onClick: () -> Unit,
    onHoldAndSelect: (String) -> Unit,
    response: NetworkResponse<RMPostThumbnail>?
) {
    // The haptic service is read here, during composition, because a CompositionLocal cannot be
    // read from the long-press lambda, which runs later as an event callback.
    val hapticFeedback = LocalHapticFeedback.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // The 240dp minimum height keeps every card the same size in every state. The border and
        // the clip use the same 16dp shape, so the content's corners match the drawn outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 240.dp)
                .border(1.dp, ColorPalette.borderColor, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
        ) {
            // Only Loading and Success place content. The other three branches leave the frame
            // empty but still sized by the outer heightIn.
            when (response) {
                is NetworkResponse.Loading -> {
                    // Placeholder shown while the thumbnail is loading
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 180.dp)
                            .background(
                                ColorPalette.loadingBackground,
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            )
                            .shimmer(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    )
                }

                is NetworkResponse.Error -> Unit

                is NetworkResponse.Success -> {
                    // The is-check smart-casts response to Success, which makes its data payload
                    // available.
                    val data = response.data
                    // A long press gives haptic feedback and starts selection with this post
                    val onLongPress = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onHoldAndSelect(postId)
                    }
                    // The clip comes before the clickable, so the press ripple stays inside the
                    // rounded corners. A tap runs onClick, which RecipeListItem supplies as a
                    // RecipeClickHandler. A long press runs onLongPress.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .composed {
                                Modifier.combinedClickable(
                                    onClick = onClick,
                                    onLongClick = onLongPress
                                )
                            }
                    ) {
                        // The image area has a minimum height of 180dp and paints the loading
                        // background in the same top-rounded shape. That background shows through
                        // until the image draws over it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 180.dp)
                                .background(
                                    ColorPalette.loadingBackground,
                                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                                )
                        ) {
                            // The arguments are passed by position: the image URL, a modifier
                            // fixing the height at 180dp and clipping to the top-rounded shape,
                            // that same shape, and the recipe URL.
                            RecipeImage(
                                data.imageUrl,
                                Modifier
                                    .fillMaxWidth()
                                    .height(180.dp)
                                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                                data.recipeUrl
                            )

                            // The radio button appears only in selection mode. Its checked state
                            // comes from selected, which the caller derives from its selected-id
                            // set.
                            if (selectable) {
                                // This wrapper pins the backdrop and the radio button to the
                                // image's top-end corner. The backdrop is centred inside it.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(0.dp)
                                ) {
                                    // Backdrop that keeps the radio button visible over the image
                                    Box(
                                        modifier = Modifier
                                            .size(20.dp)
                                            .drawBehind { drawCircle(color = Color.White) }
                                            .background(Color.White.copy(alpha = 0.8f), CircleShape)
                                            .zIndex(50f)
                                            .align(Alignment.Center)
                                    )
                                    // A radio tap calls onRecipeSelected directly and does not go
                                    // through the card's click handler. The colours are positional
                                    // in Material3's order: selected, unselected,
                                    // disabled-selected, disabled-unselected. This makes the
                                    // unselected ring white. The radio button is declared after
                                    // the backdrop and has the same zIndex, so it draws on top of
                                    // the white circle.
                                    RadioButton(
                                        selected = selected,
                                        onClick = { onRecipeSelected(postId) },
                                        modifier = Modifier.zIndex(50f),
                                        colors = RadioButtonColors(
                                            ColorPalette.checkboxChecked,
                                            Color.White,
                                            ColorPalette.checkboxDisabledChecked,
                                            ColorPalette.checkboxUnchecked
                                        )
                                    )
                                }
                            }
                        }

                        // The title block keeps at least 60dp of height even for a one-line title,
                        // with 8dp padding on every side.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 60.dp)
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        ) {
                            // A null or empty title becomes "Untitled Recipe", but a
                            // whitespace-only title is shown as it is. The line height is 1.5
                            // times the theme's bodyMedium size; for example, 14sp gives 21sp.
                            // Longer titles are cut to two lines and end with an ellipsis.
                            Text(
                                text = data.title.takeUnless { it.isNullOrEmpty() } ?: "Untitled Recipe",
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start,
                                lineHeight = MaterialTheme.typography.bodyMedium.fontSize * 1.5,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                }

                NetworkResponse.NoInternet -> Unit

                // RecipeListItem treats a null state as never requested, and its fetch job asks
                // the view model to load the thumbnail.
                null -> Unit
            }
        }
    }
}
