/*
 * Turns a feed-item event into a Failure result, substituting empty text for a null message.
 */
package com.pellafen.feature_homefeed.presentation

import hf.FeedItem
import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitMessageEvent(result: ProfileUiEvent<FeedItem>){
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
