package app.mealplan

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.compose.compose
import app.mealplan2.WeekRange
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Title of the meal plan's top bar (app.compose.ScreenContent variant 5, [kind] 7): the week shown,
 * e.g. "3 Mar – 9 Mar".
 */
class TopBarTitle(val week: WeekRange, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val format = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
        val text = "${week.start.format(format)} – ${week.end.format(format)}"
        composer.compose { Text(text, fontWeight = FontWeight.SemiBold) }
    }
}
