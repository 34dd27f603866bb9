/*
 * Draws the meal plan's week header: a date-range label between a previous arrow and a next arrow.
 * The composable never changes the week itself. The caller's onPrevious and onNext must produce a
 * new WeekRange, and the label is recomputed from it when the screen recomposes.
 */
package app.screens.mealplan

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mealplan2.WeekRange
import java.time.format.DateTimeFormatter
import java.util.Locale
import theme.AppColors

/** "Mar 9 – Mar 15" (the year is added to each end when the week spans two years). */
fun weekRangeText(week: WeekRange): String {
    // The years are compared, not the dates. A week lying entirely within one year shows only
    // month and day at both ends; a week that crosses a year boundary shows the year at both ends.
    val pattern = if (week.startYear != week.endYear) "MMM d, yyyy" else "MMM d"
    // The formatter is built on each call with the device's default locale, so month abbreviations
    // follow the system language.
    val format = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    // Joined with a spaced en dash. Both ends use the same pattern, so they always match in form.
    return week.start.format(format) + " – " + week.end.format(format)
}

/**
 * The week shown by the meal plan, between the buttons that go to the previous and the next week.
 */
@Composable
fun WeekNavigator(week: WeekRange, onPrevious: () -> Unit, onNext: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier; the row always spans the full width.
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPrevious, modifier = Modifier.testTag("previous_week")) {
            // Auto-mirrored icons flip in right-to-left layouts, so the arrow points in the
            // reading direction.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous week")
        }
        // weight(1f) gives the label all the width left between the two buttons, which keeps the
        // centred text in the middle.
        Text(
            weekRangeText(week),
            fontWeight = FontWeight.SemiBold,
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f),
        )
        IconButton(onClick = onNext, modifier = Modifier.testTag("next_week")) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next week")
        }
    }
}
