/*
 * WebView client that, whenever a page finishes loading, runs a script returning the document's
 * full outer HTML and hands the result to a JsResultCallback.
 */
package app.recipe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HtmlCaptureWebViewClient extends WebViewClient {
    public final kotlin.jvm.functions.Function1 callback;
    public final WebView webView;

    public HtmlCaptureWebViewClient(kotlin.jvm.functions.Function1 function1, WebView webView) {
        this.webView = webView;
        this.callback = function1;
    }

    // Reads the loaded page's HTML and passes it on to the callback.
    @Override
    public final void onPageFinished(WebView webView, String str) {
        // This is the WebView stored by the constructor, not the one passed to onPageFinished.
        WebView webView2 = this.webView;
        kotlin.jvm.functions.Function1 function1 = this.callback;
        webView2.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();", new JsResultCallback(function1, webView2));
    }
}
