/*
 * Renders each snackbar for SnackbarHost. It picks a warning style when the action label is the
 * "WARNING" marker that SnackbarCollector sets, and otherwise uses the default Snackbar layout in
 * error colors.
 */
package app.di2

import android.util.Log
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Suppress("UNCHECKED_CAST")
object SnackbarItem : (SnackbarData, Composer, Int) -> Unit {
    /**
     * The snackbar lambda NavComposables wraps for SnackbarHost. An object implementing a
     * composable function type directly gets no erased invoke bridge from the compiler, so the
     * composable body is [Content], called through a composable lambda.
     */
    override fun invoke(snackbarData: SnackbarData, composer: Composer, changed: Int) {
        // The caller's changed bits are dropped, and 0 is passed to the wrapping lambda.
        val content: @Composable () -> Unit = { Content(snackbarData) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun Content(snackbarData: SnackbarData) {
        val label = snackbarData.visuals.actionLabel
        // Every label is logged, including null when the snackbar has no action.
        Log.i("Snackbar", "Action label: $label")
        // The warning branch uses the content-slot Snackbar, so the marker label never appears as
        // an action button, and SnackbarContent kind 0 draws the icon and message.
        if (label == "WARNING") {
            val modifier = Modifier.padding(16.dp)
            val backgroundColor = Color(4294024504L)
            val contentColor = Color.White
            Snackbar(
                modifier = modifier,
                containerColor = backgroundColor,
                contentColor = contentColor,
                dismissActionContentColor = contentColor,
                content = { SnackbarContent(snackbarData, 0)() },
            )
        } else {
            // Any other label, including null, gets this branch. A non-null label is shown as an
            // action in ColorPalette.primary.
            val containerColor = ColorPalette.Error
            val contentColor = Color.White
            Snackbar(
                snackbarData = snackbarData,
                containerColor = containerColor,
                contentColor = contentColor,
                actionColor = ColorPalette.primary,
                dismissActionContentColor = contentColor,
            )
        }
    }
}
