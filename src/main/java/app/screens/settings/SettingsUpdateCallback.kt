/*
 * Completion callback for account updates: when invoked, it runs the caller's onDone and then logs
 * a localized confirmation through AppLogger, the message chosen by variant.
 */
package app.screens.settings

import app.di2.AppLogger
import com.pellafen.R
import com.pellafen.screens.settings.RMSettingsViewModel

// variant 0 reports an email update, any other value a password update
class SettingsUpdateCallback(
    private val onDone: () -> Unit,
    private val viewModel: RMSettingsViewModel,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches run onDone before logging and differ only in which string resource is read
        // from the application context.
        when (variant) {
            0 -> {
                onDone()
                AppLogger.logInfo(viewModel.getApplication().getString(R.string.email_updated))
            }
            else -> {
                onDone()
                AppLogger.logInfo(viewModel.getApplication().getString(R.string.password_updated))
            }
        }
    }
}
