/*
 * Sends a NavigateUp event through the view model's event channel when invoked.
 */
package com.pellafen.common.presentation.view_post

import ye.ViewRecipePostEvent

class OnEventSendNavigateUp(
    private val viewModel: ViewRecipePostVM
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(ViewRecipePostEvent.NavigateUp)
    }
}
