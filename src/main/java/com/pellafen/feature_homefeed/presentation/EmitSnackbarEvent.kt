/*
 * Publishes a Failure result built from the event's message, empty when null.
 */
package com.pellafen.feature_homefeed.presentation

import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitSnackbarEvent(result: ProfileUiEvent<Unit>){
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
