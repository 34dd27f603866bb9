/*
 * Supplies snackbar content as a plain three-argument function: each call builds a black Snackbar
 * for the given data and runs it with the caller's composer.
 */
package app.importer

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.ColorPalette

object SnackbarContentLambda : (SnackbarData, Composer, Int) -> Unit {
    /**
     * The incoming changed flags are not passed on, and the inner call always receives 0.
     */
    override fun invoke(
        snackbarData: SnackbarData, composer: Composer, changed: Int,
    ) {
        // This plain body can't call a composable: Snackbar runs through a composable lambda.
        val snackbar: @Composable () -> Unit = { Snackbar(
            snackbarData = snackbarData,
            containerColor = ColorPalette.Black,
        ) }
        (snackbar as (Composer, Int) -> Unit)(composer, 0)
    }
}
