/*
 * Sends the Sync event through the view model's event channel.
 */
package com.pellafen.common.presentation.view_post

import ye.RecipePostEvent

internal suspend fun ViewRecipePostVM.sendSyncEvent() {
    eventChannel.send(RecipePostEvent.Sync)
}
