package app.recipe.ui

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/**
 * Composable-style callback for snackbar content. The first argument is taken as SnackbarData, the second
 * as Composer, and the third as a Number.
 */
object SnackbarContentLambda : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(dataArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val data = dataArg as SnackbarData
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var currentChanged = changed
        // When the caller passes 0 in bits 1–2, the flags for data are computed here and become 4
        // or 2, depending on g(data).
        if ((changed and 6) == 0) {
            currentChanged = currentChanged or if ((composer as Composer).changed(data)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((currentChanged and 19) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Snackbar's JVM name is mangled (it takes Color values), so it is called through a
            // composable lambda; the other colours and the shape keep Snackbar's defaults.
            val snackbar: @Composable () -> Unit = { Snackbar(data, containerColor = Color(ColorPalette.snackbarBackground.toULong())) }
            (snackbar as (Composer, Int) -> Unit)(composer, (currentChanged and 14) or 24576)
        }
        return Unit
    }
}
