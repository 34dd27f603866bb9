/*
 * When invoked, sends ValidationResult.Valid to the view model's deleteDraftTrigger and ignores
 * the scope argument.
 */
package com.pellafen.feature_profile.presentation

import kotlinx.coroutines.CoroutineScope

internal class SendFirstEventOnEvent12(private val viewModel: UserProfileVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteDraftTrigger.send(UserProfileVM.ValidationResult.Valid)

    }

}
