package app.cookbook.screen

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The client of an embedded web page (DispatchingLambda kind 19): [isLoading] is true from the
 * start of each page load until the page has finished.
 */
class WebViewClientAdapter(private val isLoading: MutableState<Boolean?>) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        isLoading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isLoading.value = false
    }
}
