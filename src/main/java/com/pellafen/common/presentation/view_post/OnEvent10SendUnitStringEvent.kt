/*
 * Relays a Unit profile event's user message to the view model as a toast.
 */
package com.pellafen.common.presentation.view_post

import re.ProfileUiEvent
import ye.ViewRecipePostEvent

class OnEvent10SendUnitStringEvent(
    private val viewModel: ViewRecipePostVM,
    private val event: ProfileUiEvent<Unit>
) {

    suspend operator fun invoke() {
        // A null userMsg is sent as an empty string.
        viewModel.eventChannel.send(ViewRecipePostEvent.DisplayToast(event.userMsg ?: ""))
    }

}
