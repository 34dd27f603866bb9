package app.screens.settings

import android.app.Application
import com.pellafen.screens.settings.RMSettingsViewModel
import app.di2.AppLogger

/** Actions of the Settings screens bound to an [RMSettingsViewModel]. */
class SettingsActionRef(
    val viewModel: RMSettingsViewModel,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // Returns whatever subscribePaywallResult returns. The other kind returns Unit.
            0 -> return RMSettingsViewModel.subscribePaywallResult(viewModel)

            // Passes a localized message to the app logger.
            else -> {
                // The message is resolved through the Application, so no Activity is needed.
                val message = viewModel.getApplication<Application>().getString(2131954026)
                AppLogger.logInfo(message)
                return Unit
            }
        }
    }
}
