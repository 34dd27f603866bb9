package app.actions

import androidx.compose.runtime.MutableState

/**
 * The unit-system sheet's two clicks on the meal plan's ingredient list (InAppImportContent mode
 * 1): kind 19, the unit selector, opens the sheet; kind 20, the sheet's dismissal, closes it.
 */
class StateAction(
    private val sheetVisible: MutableState<*>,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheetVisible as MutableState<Boolean>).value = kind == 19
    }
}
