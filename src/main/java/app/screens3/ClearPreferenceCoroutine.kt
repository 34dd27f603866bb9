/*
 * Applies one edit to the view model's userStore DataStore, with SetPreferenceTrueContinuation as
 * the transform, and suspends until the edit finishes.
 */
package app.screens3

import androidx.datastore.preferences.core.edit
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend fun RMBaseScreenViewModel.clearPreferenceCoroutine() {
    @Suppress("UNCHECKED_CAST")
    userStore.edit(SetPreferenceTrueContinuation(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
