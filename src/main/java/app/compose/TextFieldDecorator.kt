/*
 * Wraps a text field in a rounded box whose background depends on highlighted, with a padded inner
 * box holding the optional placeholder and the field. When showIndicator is set, a thin progress
 * bar runs along the bottom edge. As a decoration box, invoke receives the field's inner content
 * and must call it exactly once.
 */
package app.compose

import app.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class TextFieldDecorator(
    private val highlighted: Boolean,
    private val contentPadding: PaddingValues,
    private val showIndicator: Boolean,
    private val value: TextFieldValue,
    private val placeholder: (@Composable () -> Unit)?,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        val cornerRadius = 8.dp
        // The clip and the background use the same rounded shape, so the fill and all child
        // drawing, including the indicator, stay inside the corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    color = if (highlighted) {
                        ColorPalette.FieldBackgroundHighlighted
                    } else {
                        ColorPalette.FieldBackground
                    },
                    shape = RoundedCornerShape(cornerRadius),
                ),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(contentPadding),
                contentAlignment = if (highlighted) Alignment.CenterStart else Alignment.Center,
            ) {
                // The placeholder is composed only while the text is empty, and before
                // innerTextField, so the field draws over it; a null placeholder shows nothing.
                if (value.text.isEmpty()) {
                    placeholder?.invoke()
                }
                innerTextField()
            }
            if (showIndicator) {
                // With no progress value the indicator animates continuously; aligned to the
                // bottom and raised 1 dp, it fills the 1 dp line just above the box's bottom edge.
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = (-1).dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .clip(RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius)),
                    color = ColorPalette.IndicatorColor,
                )
            }
        }
    }
}
