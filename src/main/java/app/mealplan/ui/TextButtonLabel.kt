/*
 * Defines a RowScope composable lambda, usable as a button's content slot, that shows the
 * R.string.meal_plan_select_recipes text in semibold.
 */
package app.mealplan.ui

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

val TextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.meal_plan_select_recipes), fontWeight = FontWeight.SemiBold)
}
