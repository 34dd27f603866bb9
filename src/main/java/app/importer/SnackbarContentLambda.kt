package app.importer

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * A singleton, so the same content lambda instance is reused wherever it is passed.
 */
object SnackbarContentLambda : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(
        snackbarData: SnackbarData,
    ) {
        Snackbar(
            snackbarData = snackbarData,
            containerColor = ColorPalette.Black,
        )
    }
}
