/*
 * Relays the user message of a feed-item profile event to the view model as a toast.
 */
package com.pellafen.common.presentation.view_post

import re.ProfileUiEvent
import hf.FeedItem
import ye.ViewRecipePostEvent

class OnEvent6SendStringEvent(
    private val viewModel: ViewRecipePostVM,
    private val event: ProfileUiEvent<FeedItem>
) {
    suspend operator fun invoke() {
        // A null userMsg becomes an empty string.
        viewModel.eventChannel.send(ViewRecipePostEvent.DisplayToast(event.userMsg ?: ""))
    }
}
