/*
 * Publishes a Failure result with the event's message, or empty text if null.
 */
package com.pellafen.feature_homefeed.presentation

import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitErrorEvent(result: ProfileUiEvent<Unit>) {
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
