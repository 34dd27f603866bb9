/*
 * Starts network observation, then reloads the user profile whenever the account service emits a
 * non-null current user.
 */
package app.viewmodel

import android.util.Log
import com.pellafen.shared.view_model.RMSideMenuViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import java.io.IOException

suspend fun SideMenuInitCoroutine(viewModel: RMSideMenuViewModel) {
    viewModel.observeNetwork()
    try {
        val userId = viewModel.accountService.currentUser
        // Reloads the profile on every emission of the current user
        userId.filterNotNull().collectLatest {
            // collectLatest cancels an unfinished load when a newer user arrives; observeNetwork
            // is outside the try.
            val userProfile = viewModel.accountService.getUserProfile()
            viewModel._user.value = userProfile
        }
    } catch (e: IOException) {
        Log.e("RMSideMenuViewModel", "IOException: ${e.message}")
    }
}
