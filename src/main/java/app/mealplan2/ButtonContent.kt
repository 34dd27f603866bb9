/*
 * Holds the label shown inside the grocery-list button: the meal_plan_add_to_grocery_list string
 * resource in semibold, kept as a reusable RowScope composable lambda.
 */
package app.mealplan2

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

internal val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.meal_plan_add_to_grocery_list),
        fontWeight = FontWeight.SemiBold
    )
}
