/*
 * Pushes an idle result onto the view model's event channel.
 */
package com.pellafen.feature_homefeed.presentation

internal class FeedRefreshSender(private val vm: HomeFeedVM) {
    suspend fun send() {
        vm.eventChannel.emit(HomeFeedVM.Result.Idle)
    }
}
