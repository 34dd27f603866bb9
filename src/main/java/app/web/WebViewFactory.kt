package app.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/**
 * AndroidView factory that shows a WebView the screen already holds (the in-app browser's), so
 * its page and history outlive recomposition. A view still attached to an old host is detached
 * first. [kind] is the merged class's selector.
 */
class WebViewFactory(val webView: WebView, val kind: Int) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        (webView.parent as? ViewGroup)?.removeView(webView)
        return webView
    }
}
