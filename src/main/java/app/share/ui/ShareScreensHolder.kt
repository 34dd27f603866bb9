package app.share.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.compose.compose
import theme.AppColors

/**
 * The static holder that decompiled bodies call as `ShareScreens.x(..)`: the string look-up
 * composables of this package, taking the composer first as those bodies pass it, and the
 * duration text of recipe times.
 */
object ShareScreens {
    /** The string resource [id] in the current configuration (stringResource). */
    @JvmStatic
    fun getLocalizedString(composer: Composer, id: Int): String = composer.compose { stringResource(id) }

    /** The string resource [id], for composable callers. */
    @Composable
    @JvmStatic
    fun getLocalizedString(id: Int): String = stringResource(id)

    /** A small heading line, e.g. the import bar's "Saving…". */
    @Composable
    @JvmStatic
    fun SectionHeader(title: String) {
        Text(title, fontSize = 14.sp, color = Color(AppColors.textSecondary.toULong()), modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
    }

    /** Same as [getLocalizedString]; some bodies call it under this name. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = getLocalizedString(composer, id)

    /**
     * 125 gives "2h 5m", 60 gives "1h 0m", 45 gives "45m". Zero and negative totals give an empty
     * string.
     */
    @JvmStatic
    fun formatDuration(totalMinutes: Int): String {
      val hours = totalMinutes / 60
      val minutes = totalMinutes % 60
      return if (hours >= 1) {
        "${hours}h ${minutes}m"
      } else if (minutes > 0) {
        "${minutes}m"
      } else {
        ""
      }
    }
}
