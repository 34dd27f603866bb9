/*
 * Draws the top bar's back arrow. When the navigation code calls this object with a composer, it
 * emits an icon button whose tap calls onBack.
 */
package app.mealplan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.compose
import com.pellafen.screens.meal_plan.RMMealPlanViewModel

/**
 * The navigation slot of the meal plan's top bar (app.compose.ScreenContent variant 5, [kind] 5):
 * the back button ([onBack]).
 */
class TopBarActions(
    val counter: MutableIntState,
    val menuState: MutableState<*>,
    val viewModel: RMMealPlanViewModel,
    val sheetState: MutableState<*>,
    val onBack: Function0<*>,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            // onBack is typed Function0<*>, so its result is ignored and only the call matters.
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    }
}
