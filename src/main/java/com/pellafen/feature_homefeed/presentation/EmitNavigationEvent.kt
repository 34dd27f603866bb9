/*
 * Turns a feed-message event into a Failure result on the event channel, with a null message
 * becoming empty text.
 */
package com.pellafen.feature_homefeed.presentation

import hf.FeedMessage
import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitNavigationEvent(result: ProfileUiEvent<FeedMessage>) {
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
