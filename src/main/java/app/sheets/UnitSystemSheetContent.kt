package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.compose
import app.recipe.ui4.UnitSystemSelector
import com.pellafen.data.network.model.RMUnitSystem

/**
 * The unit-system sheet's content (kind 2, the meal plan's ingredient list): every unit system;
 * choosing one sets [unitSystemState] and closes the sheet.
 */
class UnitSystemSheetContent(
    private val unitSystemState: MutableState<RMUnitSystem>,
    private val sheetVisible: MutableState<Boolean>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.compose {
            UnitSystemSelector(unitSystemState.value) { option ->
                unitSystemState.value = option
                sheetVisible.value = false
            }
        }
    }
}
