/*
 * Sends a Failure result with the event's message, blank when absent.
 */
package com.pellafen.feature_homefeed.presentation

import hf.FeedItem
import re.ProfileUiEvent

internal suspend fun HomeFeedVM.emitLoadError(
    event: ProfileUiEvent<FeedItem>
) =
    eventChannel.send(HomeFeedVM.Result.Failure(event.message ?: ""))
