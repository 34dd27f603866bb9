/*
 * Turns text shared into the app into a recipe import whose state is published through
 * recipeImportResult, which reads Loading until a result or error is posted. Links to social media
 * hosts are sent to the importer as they are. Any other text is first loaded in an off-screen
 * WebView, and the captured HTML is passed along with the URL. Each import runs on its own
 * IO-dispatcher scope rather than the view model's, so every update is posted. Non-social text
 * with a null context starts nothing, and the result stays Loading.
 */
package com.pellafen.share_extension

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbooks.RecipeRepository
import app.cookbooks.RecipeImportResult
import app.recipe.ui.HtmlCaptureWebViewClient
import app.recipe.ui.importRecipeCoroutine
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RMShareExtensionRecipeImportViewModel(
    val recipeRepository: RecipeRepository?
) : PellaFenAppViewModel() {

    val _recipeImportResult = MutableLiveData<NetworkResponse<RecipeImportResult>?>(NetworkResponse.Loading)
    val recipeImportResult: LiveData<NetworkResponse<RecipeImportResult>?> get() = _recipeImportResult

    private val _recipeUrl = MutableLiveData<String>()
    val recipeUrl: LiveData<String> get() = _recipeUrl

    private fun fetchHtmlFromUrl(url: String, context: Context, callback: (String) -> Unit) {
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The client gets both the callback and the WebView, so it can report the page's HTML
            // once it has been captured.
            webViewClient = HtmlCaptureWebViewClient(callback, this)
        }

        webView.loadUrl(url)
    }

    private fun fetchRecipe(url: String, srcText: String? = null) {
        _recipeUrl.postValue(url)

        // This scope is not tied to the view model, so the import is not cancelled when the view
        // model is cleared.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                // Posts the repository's result, or null without a repository.
                importRecipeCoroutine(url, srcText)
            }catch (exception: Exception){
                // postValue is used because this runs on an IO thread, where setting value
                // directly would throw.
                _recipeImportResult.postValue(NetworkResponse.Error(exception.message ?: "Unknown error"))
            }
        }
    }

    private fun isSocialMediaLink(input: String): Boolean {
        val socialDomains = listOf("instagram.com", "tiktok.com", "pinterest.com", "facebook.com", "share.google")
        val urlRegex = "https?://(www\\.)?([^/]+).*".toRegex()
        val match = urlRegex.find(input)
        if (match != null) {
            val linkUrl = match.groupValues.getOrNull(2) // This will capture the host of the URL
            return socialDomains.any { domain -> linkUrl?.contains(domain, ignoreCase = true) == true }
        }
        return false
    }

    fun fetchRecipeFromTextOrUrl(sharedText: String, context: Context?) {
        _recipeUrl.postValue(sharedText)
        // The URL is posted before either branch, so recipeUrl is set even when nothing is
        // fetched.
        if (isSocialMediaLink(sharedText)) {
            fetchRecipe(sharedText)
        } else if (context != null) {
            fetchHtmlFromUrl(
                sharedText,
                context = context,
                callback = { srcHtml -> fetchRecipe(sharedText, srcHtml) }
            )
        }
    }

}
