/*
 * When invoked, sends ValidationResult.Failed to the view model's deleteDraftTrigger with the
 * stored action event's message, using an empty string if the message is null, and ignores the
 * scope.
 */
package com.pellafen.feature_profile.presentation

import domain.ProfileActionResult
import kotlinx.coroutines.CoroutineScope
import result.ProfileUiEvent

internal class SendNamedEventOnEvent12(
    private val viewModel: UserProfileVM,
    private val event: ProfileUiEvent<ProfileActionResult>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteDraftTrigger.send(
            UserProfileVM.ValidationResult.Failed(
                event.message.orEmpty()
            )
        )

    }

}
