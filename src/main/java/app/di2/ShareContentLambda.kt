/*
 * Implements a Compose lambda by hand as a two-argument function that takes the Composer and the
 * change flags. With id 0 it shows ShareIntentHandler for the activity's launch intent. Any other
 * id draws that same content inside ThemeDefaults.themedSurface by wrapping a new id-0 instance in
 * composableLambdaInstance.
 */
package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.share.ui.ShareIntentHandler
import app.theme.ThemeDefaults
import com.pellafen.RMShareActivity

@Suppress("UNCHECKED_CAST")
class ShareContentLambda(val activity: RMShareActivity, val id: Int) :
    Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (id) {
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 with skipping true calls skipToGroupEnd, while changed 0 or 1 always
        // composes.
        if ((changed and 3) != 2 || !composer.skipping) {
          val intent = activity.getIntent()
          // The share extension's screen for the shared intent.
          val screen: @Composable () -> Unit = { ShareIntentHandler(intent, null) }
          (screen as (Composer, Int) -> Unit)(composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // Any id other than 0 lands here and wraps an id-0 lambda inside the app theme.
        val composer = p1 as Composer
        val changed = p2 as Int
        if ((changed and 3) != 2 || !composer.skipping) {
          ThemeDefaults.themedSurface(
              false,
              false,
              androidx.compose.runtime.internal.composableLambdaInstance(117396143, true, ShareContentLambda(activity, 0)) as (Composer, Int) -> Unit,
              composer,
              0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
