/*
 * Writes the given string through one userStore edit, with SetPreferenceValueContinuation built
 * from that value as the transform, and suspends until the edit finishes.
 */
package app.screens3

import androidx.datastore.preferences.core.edit
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

internal suspend fun RMBaseScreenViewModel.storePreferenceCoroutine(value: String) {
    @Suppress("UNCHECKED_CAST")
    userStore.edit(SetPreferenceValueContinuation(value, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
