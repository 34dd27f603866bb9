package com.pellafen.screens.in_app_browser

import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.screens.PellaFenAppViewModel

/**
 * The in-app browser ("browser" route). Its Import button reads the shown page's
 * document.documentElement.outerHTML; the page is handed to the in-app import screen, which the
 * browser then opens with the page's URL (import?url=...).
 */
class RMInAppBrowserViewModel(
    val inAppBrowserRepository: RMInAppImportRepository
) : PellaFenAppViewModel() {

    /**
     * Keeps the captured page for the import screen. A web page has no import type: the import
     * screen sends the page with its URL.
     */
    fun setHtmlSource(html: String) {
        inAppBrowserRepository.htmlSource = html
        inAppBrowserRepository.importType = null
    }
}
