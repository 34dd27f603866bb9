/*
 * Relays the user message of a profile-user event to the view model as a toast.
 */
package com.pellafen.common.presentation.view_post

import jf.ProfileUserItem
import re.ProfileUiEvent
import ye.ViewRecipePostEvent

class OnEventSendStringEvent(
    private val viewModel: ViewRecipePostVM,
    private val event: ProfileUiEvent<ProfileUserItem>
) {

    suspend operator fun invoke() {
        // A null userMsg becomes an empty string.
        viewModel.eventChannel.send(ViewRecipePostEvent.DisplayToast(event.userMsg ?: ""))
    }

}
