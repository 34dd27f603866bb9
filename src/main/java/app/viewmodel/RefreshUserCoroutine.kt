/*
 * Loads the user profile into the side menu view model only when the current user has no id.
 */
package app.viewmodel

import android.util.Log
import com.pellafen.shared.view_model.RMSideMenuViewModel
import java.io.IOException

suspend fun RefreshUserCoroutine(viewModel: RMSideMenuViewModel) {
    val currentUser = viewModel._user.value
    if (!currentUser.id.isNullOrEmpty()) return
    Log.i("RMSideMenuViewModel", "Refreshing user profile")
    try {
        val newUser = viewModel.accountService.getUserProfile()
        viewModel._user.value = newUser
    } catch (e: IOException) {
        // The current user stays unchanged on IOException; other exceptions propagate.
        Log.e("RMSideMenuViewModel", "IOException: ${e.message}")
    }
}
