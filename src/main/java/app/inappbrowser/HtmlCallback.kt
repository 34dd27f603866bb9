package app.inappbrowser

import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.text.StringUnescaper
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel

/**
 * Receives the in-app browser page's document.documentElement.outerHTML (the Import button,
 * app/posteditor/content/ScreenActions.kt). The script result is a JavaScript string literal: its
 * quotes are stripped and its escapes undone, the page is handed to the browser view model for
 * the import screen, and [onImport] opens that screen with the page's address from [urlState].
 * The WebView stays: the user may come back to it.
 */
class HtmlCallback(
    val onImport: (String, String) -> Unit,
    val webView: WebView,
    val viewModel: RMInAppBrowserViewModel,
    val urlState: MutableState<*>,
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // A page without a document answers "null".
        if (value == null || value.length < 2 || value == "null") return
        val html = StringUnescaper.unescape(value.substring(1, value.length - 1))
        viewModel.setHtmlSource(html)
        val url = urlState.value as String? ?: webView.url ?: return
        onImport(url, html)
    }
}
