/*
 * On success of a follow request, records an analytics event, marks the user at index as followed
 * in the users list it shares with the caller, and publishes that list in the profile; a failure
 * changes nothing.
 */
package com.pellafen.feature_profile.presentation

import model.ProfileUserItem
import result.ProfileUiEvent

internal class FollowUserStateUpdate(
    private val viewModel: UserProfileVM,
    private val users: MutableList<ProfileUserItem>,
    private val index: Int
) : suspend (ProfileUiEvent<*>) -> Unit {
    override suspend fun invoke(event: ProfileUiEvent<*>) {
        when (event) {
            is ProfileUiEvent.Success -> {
                viewModel.analytics.track("Followed a User")
                users[index] = users[index].copy(isFollowed = true)
                // The new state copies baseState rather than uiState, so only profile is taken
                // from the current uiState, and a null profile stays null.
                with(viewModel.baseState.value) {
                    val profile = viewModel.uiState.value.profile
                    viewModel.uiState.value = copy(
                        profile = profile?.copy(
                            users = users
                        )
                    )
                }
            }
            is ProfileUiEvent.Failure -> {
                // Nothing to update on failure
            }
        }

    }

}
