package app.recipe.ui

import app.ui3.C3_2
import app.ui3.M3_2
import app.theme.ColorPalette

/**
 * Composable-style callback for snackbar content. The first argument is taken as C3_2, the second
 * as f0.l_2, and the third as a Number.
 */
object SnackbarContentLambda : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(dataArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val data = dataArg as C3_2
        val composer = composerArg as f0.l_2
        val changed = (changedArg as Number).toInt()
        var currentChanged = changed
        // When the caller passes 0 in bits 1–2, the flags for data are computed here and become 4
        // or 2, depending on g(data).
        if ((changed and 6) == 0) {
            currentChanged = currentChanged or if ((composer as f0.p_2).g(data)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((currentChanged and 19) == 18 && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            // Only the flag bits for data (and 14) are passed on, always together with 24576. The
            // only colour set is ColorPalette.snackbarBackground.
            M3_2.c(
                data,
                null,
                null,
                ColorPalette.snackbarBackground,
                0L,
                0L,
                0L,
                0L,
                composer,
                (currentChanged and 14) or 24576,
                494
            )
        }
        return Unit
    }
}
