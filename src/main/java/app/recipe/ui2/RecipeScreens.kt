package app.recipe.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.pellafen.R

/**
 * Shared recipe-screen composables that decompiled screens call as `RecipeScreens.x(..)`.
 */
object RecipeScreens {
    /**
     * The error state of a screen whose data failed to load: a message and "Try again", which
     * calls [action]. The screens' retry callbacks take a text argument they do not use; "" is
     * passed.
     */
    @Composable
    fun showErrorWithRetry(action: (String) -> Any?) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_something_went_wrong), color = Color(ColorPalette.textPrimary.toULong()))
            TextButton(onClick = { action("") }) {
                Text(
                    stringResource(R.string.button_try_again),
                    color = Color(ColorPalette.accent.toULong()),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
