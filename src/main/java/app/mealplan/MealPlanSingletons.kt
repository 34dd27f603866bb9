package app.mealplan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/**
 * The texts and icons of a meal plan day's menu (PageContentFactory's meal selected item list):
 * "Add to grocery list" for the day's planned recipes, and "Clear day".
 */
object MealPlanSingletons {
    val firstItemText: @Composable () -> Unit = { Text(stringResource(R.string.meal_plan_add_to_grocery_list)) }

    val firstItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }

    val secondItemText: @Composable () -> Unit = { Text(stringResource(R.string.meal_plan_clear_day)) }

    val secondItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
