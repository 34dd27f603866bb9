package app.actions

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.inappbrowser.HtmlCallback
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel

/**
 * The two clicks of app.compose.ScreenContent that go to a view model; the first constructor's
 * [kind] 7 is the cookbook's search button, the second is the in-app browser's Import button.
 * They are cases 7 and "other" of app/posteditor/content/ScreenActions.kt (same constructors),
 * which is not in the build yet; once it is, ScreenContent can call it instead.
 */
class ViewModelAction private constructor(
    val kind: Int,
    val target: Any,
    val callback: Any,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>?,
) : () -> Unit {

    /** Kind 7: the cookbook search button; [searchActive] and [query] are the search's states. */
    constructor(
        viewModel: RMCookbookScreenViewModel,
        onSearch: Function0<*>,
        searchActive: MutableState<*>,
        query: MutableState<*>,
        kind: Int,
    ) : this(kind, viewModel, onSearch, searchActive, query)

    /** Import: the page's HTML goes to [viewModel], then [onImport] gets the page's address (in [urlState]) and HTML. */
    constructor(
        onImport: Function2<*, *, *>,
        webView: WebView,
        viewModel: RMInAppBrowserViewModel,
        urlState: MutableState<*>,
    ) : this(IMPORT, webView, Pair(onImport, viewModel), urlState, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                // The callback runs only when no search is active; otherwise the query, the flag
                // and the results are cleared instead.
                if (firstState.value == true) {
                    (secondState as MutableState<String>).value = ""
                    (firstState as MutableState<Boolean>).value = false
                    (target as RMCookbookScreenViewModel).clearSearchedRecipes()
                } else {
                    (callback as () -> Unit).invoke()
                }
            }
            else -> {
                val webView = target as WebView
                val (onImport, viewModel) = callback as Pair<*, *>
                // Loading is stopped first, so the HTML read is what the page holds at that moment.
                webView.stopLoading()
                webView.evaluateJavascript(
                    "(function() { return document.documentElement.outerHTML; })();",
                    HtmlCallback(onImport as (String, String) -> Unit, webView, viewModel as RMInAppBrowserViewModel, firstState),
                )
            }
        }
    }

    private companion object {
        const val IMPORT = 11
    }
}
