/*
 * Compose modifier node that passes preview and normal key events to replaceable handler lambdas.
 */
package app.keyboard

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventListener : Modifier.Node(), KeyInputModifierNode {

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        // With no handler set, this returns false, so the event is not consumed.
        return previewKeyHandler?.invoke(event) ?: false
    }

    var previewKeyHandler: ((KeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyHandler?.invoke(event) ?: false
    }

    var keyHandler: ((KeyEvent) -> Boolean)? = null

}
