/*
 * Exposes hiding as an invoke operator on a coroutine scope; the call suspends until the hide
 * animation ends or is cancelled.
 */
package app.recipe.ui3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet of [state]. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetBlock(
	private val state: SheetState,
) {
	suspend operator fun CoroutineScope.invoke() {
		state.hide()
	}
}
