/*
 * Publishes the Loading result on the view model's event channel, with no payload.
 */
package com.pellafen.feature_homefeed.presentation

internal suspend fun HomeFeedVM.EmitLoadedEvent(){
    eventChannel.publish(HomeFeedVM.Result.Loading)
}
