/*
 * Renders a 48dp thumbnail slot for one edit instruction's image and picks its look from the
 * instruction's fields: a spinner while an upload runs, a tappable camera icon when there is no
 * image, or the image itself. For an existing image, an async painter's load state decides whether
 * to show a shimmer placeholder, an error icon, or the cropped image with a dim overlay and edit
 * icon. Tapping the loaded image toggles a remembered flag that opens a context menu, and its two
 * entries forward to the callbacks.
 */
package app.ui.callbacks

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pellafen.R
import app.posteditor.EditInstruction
import app.theme.ColorPalette
import app.ui.shimmerEffect
import androidx.compose.material3.Icon
import app.ui3.ContextMenu
import app.ui4.ComposeScreens
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

/**
 * onClick serves two roles: it starts adding an image from the empty state, and it is also the
 * menu's replace action. onRemove is reached only through the menu's delete entry.
 */
@Composable
fun InstructionImage(
    instruction: EditInstruction,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    // The painter is created in every state, including uploading and blank ones, but its state is
    // read only in the final branch.
    val state = rememberAsyncImagePainter(instruction.instructionImage)
    // Delegated with by, so each new painter state recomposes this function and re-runs the inner
    // when.
    val painterState by state.state.collectAsState()

    // Define the gradient brush for the background color
    val gradientBrush = Brush.linearGradient(
        colors = listOf(Color(0xFFFFAF66), Color(ColorPalette.accent.toULong())),
        start = Offset.Zero,
        end = Offset.Infinite
    )

    // Only a tap on the loaded image sets this to true; dismissal and both menu entries set it
    // back to false.
    var menuExpanded by remember { mutableStateOf(false) }

    when {
        // Upload status is checked first, so a slot that already has an image still shows the
        // spinner during a new upload. This box has no clickable, so taps are ignored until the
        // upload ends.
        instruction.isImageUploading -> {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .drawBehind {
                        // Paints the gradient behind the content; running from Offset.Zero to
                        // Offset.Infinite, it spans the drawn area diagonally from top-left to
                        // bottom-right.
                        drawRoundRect(brush = gradientBrush)
                    }
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.Unspecified, RoundedCornerShape(16.dp))
            ) {
                // The 3dp top padding enlarges the centred column, which nudges the spinner
                // slightly below the middle.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 3.dp)
                ) {
                    // The same 20dp indicator as the main image's upload slot.
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color(ColorPalette.accent.toULong()), strokeWidth = 2.dp)
                }
            }
        }

        // isNullOrBlank treats null, empty and whitespace-only values alike as no image. A tap
        // here calls onClick directly and never opens the menu.
        instruction.instructionImage.isNullOrBlank() -> {
            // No image, display camera icon button
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .drawBehind {
                        drawRoundRect(brush = gradientBrush)
                    }
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(onClick = onClick)
                    .background(Color.Unspecified, RoundedCornerShape(16.dp))
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.camera_icon),
                    contentDescription = "Camera Icon",
                    tint = Color(ColorPalette.accent.toULong()),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(20.dp)
                )
            }
        }

        else -> {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Transparent, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
            ) {
                // Loading shows a shimmer. Error shows an icon without a clickable, so no menu can
                // open for a failed image. Every other state, including Success and Empty, falls
                // through to the image view.
                when (painterState) {
                    is AsyncImagePainter.State.Loading -> {
                        // Loading background when the image is being loaded
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(ColorPalette.loadingBackground, RectangleShape)
                                .shimmerEffect()
                        )
                    }

                    is AsyncImagePainter.State.Error -> {
                        // Display small error icon and don't change the background behavior
                        Icon(
                            painter = painterResource(id = R.drawable.exclude_error),
                            contentDescription = "Error Icon",
                            tint = Color(ColorPalette.accent.toULong()),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(20.dp)
                        )
                    }

                    else -> {
                        // Because this clickable toggles the flag, a second tap on the image
                        // closes the menu again.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .clickable(
                                    onClick = { menuExpanded = !menuExpanded }
                                )
                        ) {
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(Color.Unspecified, RectangleShape)
                            ) {
                                // AsyncImage loads the same model through its own painter, while
                                // the painter above only decides which branch appears. Crop fills
                                // the square and cuts off any overflow.
                                AsyncImage(
                                    model = instruction.instructionImage,
                                    contentDescription = "Recipe image",
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier
                                        .matchParentSize()
                                )
                                // Dim overlay in front of the image
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .align(Alignment.Center)
                                        .background(Color.Black.copy(alpha = 0.2f), RectangleShape)
                                )

                                // A tint of Color.Unspecified leaves the icon's own colours
                                // untouched.
                                Icon(
                                    imageVector = ComposeScreens.getEditIcon(),
                                    contentDescription = "Edit Instruction Image",
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    tint = Color.Unspecified
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // The menu is emitted after the when in every state but opens only while menuExpanded is true.
    // Each item runs its callback first and then closes the menu.
    ContextMenu(
        expanded = menuExpanded,
        onDismissRequest = { menuExpanded = false },
        containerColor = Color.Unspecified,
        content = {
            DropdownMenuItem(
                text = { Text("Replace image") },
                onClick = {
                    onClick.invoke()
                    menuExpanded = false
                }
            )
            DropdownMenuItem(
                text = { Text("Delete image") },
                onClick = {
                    onRemove.invoke()
                    menuExpanded = false
                }
            )
        }
    )

}
