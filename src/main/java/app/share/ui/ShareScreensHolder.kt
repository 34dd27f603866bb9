package app.share.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.compose

/**
 * The static holder that decompiled bodies call as `ShareScreens.x(..)`: the string look-up
 * composables of this package, taking the composer first as those bodies pass it, and the
 * duration text of recipe times.
 */
object ShareScreens {
    /** The string resource [id] in the current configuration (stringResource). */
    @JvmStatic
    fun getLocalizedString(composer: Composer, id: Int): String = composer.compose { stringResource(id) }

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
