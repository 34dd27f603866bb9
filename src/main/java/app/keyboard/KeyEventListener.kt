package app.keyboard

import android.view.KeyEvent
import app.modifier.ComposeView

class KeyEventListener : ComposeView(), FocusedFieldState {

    /**
     * Each event is wrapped anew. With no handler set, it is reported as not consumed.
     */
    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return previewKeyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

    var previewKeyHandler: ((KeyEventWrapper) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

}
