/*
 * Orders meal plan items by the MealType constant that their mealType string names, matched
 * without regard to case by uppercasing it.
 */
package app.mealplan2

import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.RMMealPlanItem
import java.util.Comparator

/** Comparator for sorting items by mealType ordinal (unrecognized types sort last). */
private class MealTypeComparator : Comparator<RMMealPlanItem> {
    override fun compare(a: RMMealPlanItem, b: RMMealPlanItem): Int {
        // valueOf throws for unknown names, and runCatching turns that into Int.MAX_VALUE, so two
        // unknown types compare equal.
        val ordinalA = runCatching { MealType.valueOf(a.mealType.uppercase()).ordinal }.getOrDefault(Int.MAX_VALUE)
        val ordinalB = runCatching { MealType.valueOf(b.mealType.uppercase()).ordinal }.getOrDefault(Int.MAX_VALUE)
        return ordinalA.compareTo(ordinalB)
    }
}
