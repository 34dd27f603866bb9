/*
 * Turns a result's message into a Label event on the event channel, sending an empty string when
 * the message is null.
 */
package com.pellafen.common.presentation.view_post

import re.ProfileUiEvent
import ye.RecipePostEvent

internal suspend fun ViewRecipePostVM.sendLabelEvent(
    result: ProfileUiEvent<Unit>
) {
    val error = result.message ?: ""
    eventChannel.send(RecipePostEvent.Label(error))
}
