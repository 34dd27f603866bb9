/*
 * Sets the flag true only when the screen name is groceries.
 */
package app.groceries

import androidx.compose.runtime.MutableState

internal suspend fun sortFlagCoroutine(flag: MutableState<Boolean>, screenName: String) {
    flag.value = screenName == "groceries"
}
