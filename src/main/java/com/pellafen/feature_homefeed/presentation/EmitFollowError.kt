/*
 * Publishes a Failure result on the view model's event channel, using the message, or empty text
 * if null.
 */
package com.pellafen.feature_homefeed.presentation

import jf.ProfileUserItem
import re.ProfileUiEvent

internal suspend fun HomeFeedVM.EmitFollowError(result: ProfileUiEvent<ProfileUserItem>){
    eventChannel.publish(HomeFeedVM.Result.Failure(result.message ?: ""))
}
