/*
 * Runs one action picked by kind against the single stored argument when the object is invoked
 * with no arguments. Each branch casts arg to the type it expects, so kind and arg must be paired
 * correctly or the cast throws ClassCastException. Only kinds 4 and 17 return a value; every other
 * branch returns Unit.
 */
package app.postEditor.content

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pellafen.RMShareActivity
import com.pellafen.PellaFenActivity
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import java.util.concurrent.Callable

internal class ActionRunner(val arg: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { // Clear the main image
                val viewModel = arg as RMPostEditorContentViewModel
                // The URL is cleared before the uploading flag is reset, so the main image is
                // never shown as idle while it still holds the old URL.
                viewModel.setMainImageUrl("")
                viewModel.setMainImageUploading(false)
            }
            3 -> { // Mark subscribed
                val viewModel = arg as SplashViewModel
                viewModel.accountService.markUserAsSubscribed()
            }
            4 -> { // Return arg
                 return arg
            }
            5 -> {
                 (arg as RMShareActivity).amplitude.track("RMNotificationsAccepted")
            }
            6 -> {
                 (arg as PellaFenActivity).amplitude.track("RMNotificationsAccepted")
            }
            7 -> {
                 (arg as RMShareExtensionCookbookSelectionViewModel).resetDraft()
            }
            16 -> {
                 (arg as Runnable).run()
            }
            17 -> {
                 // Whatever the Callable returns is passed straight back to the caller, and any
                 // exception it throws propagates.
                 return (arg as Callable<*>).call()
            }
            else -> { // Clear list
                 // Every kind without its own branch ends here, including 1, 2 and 8 to 15, so arg
                 // must be a SnapshotStateList for those kinds.
                 val list = arg as SnapshotStateList<*>
                 list.clear()
            }
        }
        return Unit
    }
}
