package browser

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ScreenContent
import app.posteditor.ActionHandler
import app.posteditor.DispatchingLambda
import app.settings.SubscriptionContentLambda
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel

/** The browser's start page: the "import from any site" guide. Import is hidden there. */
const val BROWSER_START_PAGE = "https://app.example/get-started-browser"

/**
 * The in-app browser (route "browser"): a WebView with an address bar. The Import button at the
 * bottom (app.compose.ScreenContent variant 3) is shown when the page is neither [startPage] nor a
 * google.com page, and is enabled once the page has loaded; it captures the page's HTML for the
 * view model and calls [onImport] with the page's address and its HTML.
 *
 * [url] is the page opened first; [startPage] defaults to [BROWSER_START_PAGE]. With [autoFocusUrl]
 * the address bar takes the focus at start. Without a view model passed in, the route's own one
 * is used.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BrowserScreen(
    url: String,
    startPage: String? = null,
    popUpScreen: () -> Unit,
    autoFocusUrl: Boolean = false,
    viewModel: RMInAppBrowserViewModel? = null,
    onImport: (String, String) -> Unit,
) {
    // The route calls this from Java with the defaulted arguments as null.
    val startPage = startPage ?: BROWSER_START_PAGE
    val viewModel = viewModel ?: hiltViewModel<RMInAppBrowserViewModel>()
    val context = LocalContext.current
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
    // The address of the page shown, and whether it is still loading.
    val currentUrl = remember { mutableStateOf(url) }
    val isLoading = remember { mutableStateOf<Boolean?>(true) }

    // The client follows the loading state; the first page is loaded once the client is set.
    DisposableEffect(webView) {
        DispatchingLambda(19, isLoading, url, webView).invoke(this) as DisposableEffectResult
    }
    // Each finished load (and each new one) updates the address.
    LaunchedEffect(isLoading.value) {
        webView.url?.let { currentUrl.value = it }
    }

    Scaffold(
        containerColor = Color.White,
        topBar = { BrowserAddressBar(webView, currentUrl, startPage, popUpScreen, autoFocusUrl) },
        bottomBar = {
            ScreenContent(startPage, webView, viewModel, onImport, currentUrl, isLoading, 3)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        },
    ) { padding ->
        SubscriptionContentLambda(webView, 5).invoke(padding)
    }
}

/**
 * Back button and address field. The field shows a short form of the address (empty on the start
 * page) and the whole address, selected, while it has the focus; Go opens the typed address or
 * searches for the words (app.posteditor.ActionHandler kinds 7 and 8).
 */
@Composable
fun BrowserAddressBar(
    webView: WebView,
    currentUrl: MutableState<String>,
    startPage: String,
    popUpScreen: () -> Unit,
    autoFocusUrl: Boolean,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    val fieldValue = remember { mutableStateOf(TextFieldValue("")) }
    val onFocus = remember(startPage) { ActionHandler(startPage, isFocused, currentUrl, fieldValue) }
    val onGo = remember(webView) { ActionHandler(webView, keyboard, focusManager, fieldValue, 8) }
    if (autoFocusUrl) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = popUpScreen) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        OutlinedTextField(
            value = fieldValue.value,
            onValueChange = { fieldValue.value = it },
            modifier = Modifier.weight(1f).focusRequester(focusRequester).onFocusChanged { onFocus(it) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { onGo(null) }),
        )
    }
}
