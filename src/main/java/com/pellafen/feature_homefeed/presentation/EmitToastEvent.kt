/*
 * Publishes a Failure result holding the event's message or empty text.
 */
package com.pellafen.feature_homefeed.presentation

import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitToastEvent(result: ProfileUiEvent<Unit>){
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
