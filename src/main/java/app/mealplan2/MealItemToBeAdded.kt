/*
 * Describes a meal about to be added, with an optional post id and the name "None" by default.
 */
package app.mealplan2

import com.pellafen.data.network.model.MealType
import java.time.LocalDate

data class MealItemToBeAdded (
    val mealType: MealType,
    val selectedDate: LocalDate,
    val postId: String? = null,
    val name: String = "None"
)
