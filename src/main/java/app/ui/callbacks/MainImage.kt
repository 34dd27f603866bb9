/*
 * Renders the 57dp main image slot and picks from the image state, in this order of priority: an
 * upload indicator, a camera button that calls onClick, or the recipe image. Tapping the recipe
 * image toggles a remembered flag that opens a context menu anchored to the slot's top-start
 * corner. Its replace and delete entries call onClick and onRemove and then close the menu.
 */
package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.postEditor.content.ImageState
import app.theme.ColorPalette
import app.dispatch.RecipeImage
import app.ui3.ContextMenu
import coil3.compose.rememberAsyncImagePainter

@Composable
fun MainImage(mainImage: ImageState, onClick: () -> Unit, onRemove: () -> Unit) {

    val state = rememberAsyncImagePainter(mainImage.imageUrl)
    // Kept as a State object rather than delegated, and passed to RecipeImage as such, so that
    // function decides when to read the current value.
    val painterState = state.state.collectAsState()

    // Define the gradient brush for the background color
    val gradientBrush = Brush.linearGradient(
        colors = listOf(Color(0xFFFFAF66), Color(ColorPalette.accent.toULong())),
        start = Offset.Zero,
        end = Offset.Infinite
    )
    // Only the recipe image's tap sets this to true; dismissal and both menu entries reset it.
    var menuExpanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier.size(57.dp)) {
        when {
            // Uploading takes priority over an existing URL, so a replacement upload shows the
            // indicator instead of the old image.
            mainImage.isUploading -> {
                // Uploading image indicator
                ImageUploadingIndicator(gradientBrush)
            }

            // Covers null, empty and whitespace-only URLs alike.
            mainImage.imageUrl.isNullOrBlank() -> {
                // Camera Icon displayed with the gradient background
                CameraIconButton(
                    gradientBrush = gradientBrush,
                    onAddImage = onClick
                )
            }

            else -> {
                RecipeImage(
                    { menuExpanded = !menuExpanded },
                    painterState,
                    mainImage.imageUrl
                )

            }
        }
        // Each entry is a plain Text whose clickable comes before its padding, so the whole padded
        // area accepts the tap.
        ContextMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier.align(Alignment.TopStart),
            containerColor = Color.Unspecified,
            content = {
                Text(
                    text = "Replace image",
                    modifier = Modifier
                        .clickable {
                            // The caller's action runs first, and the menu is closed in the same
                            // click handler.
                            onClick()
                            menuExpanded = false
                        }
                        .padding(16.dp)
                )
                Text(
                    text = "Delete Image",
                    modifier = Modifier
                        .clickable {
                            onRemove()
                            menuExpanded = false
                        }
                        .padding(16.dp)
                )
            }
        )
    }
}
