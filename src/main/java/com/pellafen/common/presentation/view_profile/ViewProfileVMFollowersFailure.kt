/*
 * Sends a failed profile result's message as an Error event, or an empty string when the message
 * is null.
 */
package com.pellafen.common.presentation.view_profile

import gf.UserProfile
import re.ProfileUiEvent
import ze.ProfileEvent

internal suspend fun ViewProfileVM.sendFailureEvent(
    result: ProfileUiEvent<UserProfile>
) {
    val error = result.message ?: ""
    eventChannel.send(ProfileEvent.Error(error))
}
