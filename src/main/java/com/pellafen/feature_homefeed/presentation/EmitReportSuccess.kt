/*
 * Signals success by sending the Idle result through the event channel.
 */
package com.pellafen.feature_homefeed.presentation

internal suspend fun HomeFeedVM.emitReportSuccess() = eventChannel.send(HomeFeedVM.Result.Idle)
