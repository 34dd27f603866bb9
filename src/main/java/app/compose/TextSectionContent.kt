/*
 * Draws a rounded white card centered in all the available space, holding the b_2.b call with
 * color and, below it, the message when there is one. Mode selection follows the same pattern as
 * RecipeHeaderContent: a non-zero mode wraps a mode 0 call in AppTheme.
 */
package app.compose

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.AppTheme
import app.theme.ColorPalette

/**
 * Centered card with an indicator in [color] and an optional message.
 * Mode 0 draws the card itself; any other mode draws it inside [AppTheme].
 */
@Composable
fun TextSectionContent(
    text: String?,
    color: Color,
    mode: Int,
) {
    when (mode) {
        0 -> {
            // The outer box fills the parent, so the centered alignment places the card in its
            // middle. The card itself sizes to its content plus 28dp side padding and 40dp top and
            // bottom padding.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(24.dp))
                        .padding(horizontal = 28.dp, vertical = 40.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    b_2.b(10, color)

                    // if text is not null and there is actual text, show it
                    if (text != null && text.isBlank().not()) {
                        Spacer(Modifier.height(20.dp))

                        Text(
                            text = text,
                            color = ColorPalette.MessageText,
                            fontWeight = FontWeight.s,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }

        else -> AppTheme {
            // Calls back with mode 0, so this recursion stops after one level.
            TextSectionContent(text, color, 0)
        }
    }
}
