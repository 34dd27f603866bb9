/*
 * Sends a Reload event, which getProfile triggers after a successful load.
 */
package com.pellafen.common.presentation.view_profile

import ze.ProfileEvent

internal suspend fun ViewProfileVM.sendReloadEvent() {
    eventChannel.send(ProfileEvent.Reload)
}
