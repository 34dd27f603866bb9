package app.mealplan2

import java.time.LocalDate

/**
 * A Monday-to-Sunday week of the meal plan. Each end keeps its own day, month and year, as the
 * planner endpoint takes them, since the two ends can fall in different months or years.
 */
data class WeekRange(
    val start: LocalDate,
    val end: LocalDate,
    val startDay: Int,
    val endDay: Int,
    val startMonth: Int,
    val endMonth: Int,
    val startYear: Int,
    val endYear: Int,
)
