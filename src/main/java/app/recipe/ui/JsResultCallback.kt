/*
 * Receives a JavaScript evaluation result from a WebView, strips the outer quotes, unescapes the
 * text, passes it to the callback, then destroys the WebView.
 */
package app.recipe.ui

import android.webkit.ValueCallback
import android.webkit.WebView
import app.text.StringUnescaper

class JsResultCallback(
    val callback: Function1<String, Unit>,
    val webView: WebView
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val s = value!!
        // Strip the surrounding quotes of the JavaScript string result
        val trim = s.substring(1, s.length - 1)
        val unescaped = StringUnescaper.unescape(trim)
        callback.invoke(unescaped)
        // The WebView is destroyed only after the callback returns, so each instance serves a
        // single evaluation.
        webView.destroy()
    }
}
