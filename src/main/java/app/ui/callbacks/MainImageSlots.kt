/*
 * Two 57dp slots share one look: a 16dp rounded clip, the given gradient painted at 20% opacity
 * behind the content, and a centred 20dp accent-coloured element. One shows upload progress, and
 * the other is the tappable camera button.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.pellafen.R

/** The 57dp main-image slot while the photo uploads: a progress indicator on the gradient. */
@Composable
fun ImageUploadingIndicator(gradientBrush: Brush) {
    // clip comes before drawBehind, so the gradient is cut to the rounded corners.
    Box(
        modifier = Modifier
            .size(57.dp)
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(brush = gradientBrush, alpha = 0.2f) }
    ) {
        // toULong passes the palette number straight in as Color's packed value, so it must
        // already be in that packed form.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).size(20.dp),
            color = Color(ColorPalette.accent.toULong()),
            strokeWidth = 2.dp,
        )
    }
}

/** The 57dp main-image slot without a photo: a camera button on the gradient. */
@Composable
fun CameraIconButton(gradientBrush: Brush, onAddImage: () -> Unit) {
    // clickable comes after clip, so the whole rounded box is the touch target and its press
    // indication stays inside the corners.
    Box(
        modifier = Modifier
            .size(57.dp)
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(brush = gradientBrush, alpha = 0.2f) }
            .background(Color.Unspecified, RoundedCornerShape(16.dp))
            .clickable(onClick = onAddImage)
    ) {
        // The tint recolours the drawable in the accent colour. The content description is fixed
        // text, not a string resource.
        Icon(
            painter = painterResource(id = R.drawable.ic_camera),
            contentDescription = "Camera Icon",
            tint = Color(ColorPalette.accent.toULong()),
            modifier = Modifier.align(Alignment.Center).size(20.dp),
        )
    }
}
