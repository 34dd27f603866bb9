/*
 * Publishes the Loading result on the event channel and takes no input.
 */
package com.pellafen.feature_homefeed.presentation

internal suspend fun HomeFeedVM.EmitRefreshEvent(){
    eventChannel.publish(HomeFeedVM.Result.Loading)
}
