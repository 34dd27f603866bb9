package app.recipe.ui3

import app.ui3.t3
import kotlinx.coroutines.CoroutineScope

class HideSheetBlock(
	private val state: t3,
) {
	/**
	 * The CoroutineScope receiver is unused. The call runs in the caller's coroutine.
	 */
	suspend operator fun CoroutineScope.invoke() {
		state.c()
	}
}
