package app.cookbook.screen

import androidx.compose.runtime.DisposableEffectResult

/**
 * The effect result of loading a page into a web view (DispatchingLambda kind 19): the web view
 * belongs to its AndroidView, which releases it, so leaving the composition has nothing more to
 * undo.
 */
class WebViewDisposer : DisposableEffectResult {
    override fun dispose() {
    }
}
