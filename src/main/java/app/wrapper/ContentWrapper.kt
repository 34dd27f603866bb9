/*
 * Composes content inside CursorUtils.wrapContent.
 */
package app.wrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.keyboard.CursorUtils

/** The app theme around [content] ([CursorUtils.wrapContent]). */
@Composable
fun ContentWrapper(content: @Composable () -> Unit) {
    // Hands over the current composer explicitly.
    CursorUtils.wrapContent(content, currentComposer, 0)
}
