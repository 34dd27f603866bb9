/*
 * Shows a rounded white card, 300dp wide, holding two transparent full-width buttons. Each button
 * runs an action object built around an activity result launcher. The first builds a
 * ContextLauncherAction from the context, both shape states and onTap, and the second builds a
 * LauncherAction from onShare and placeholderShape. Each action is remembered, so recomposition
 * reuses it until its key inputs change.
 */
package app.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ContextLauncherAction
import app.design.AppTheme
import app.handlers.LauncherAction
import app.theme.ColorPalette

/**
 * Card with two full-width buttons. Mode 0 draws the card itself;
 * any other mode draws the same card inside [AppTheme].
 */
@Composable
fun RecipeHeaderContent(
    context: Context,
    onTap: ManagedActivityResultLauncher<*, *>,
    onShare: ManagedActivityResultLauncher<*, *>,
    shape: MutableState<Any?>,
    placeholderShape: MutableState<Any?>,
    mode: Int,
) {
    // The else branch calls back with mode 0, so the recursion goes only one level and the card is
    // always drawn by the 0 branch.
    when (mode) {
        0 -> {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .padding(24.dp)
                    .width(300.dp)
            ) {
                // Built on each composition and shared by both buttons. The enabled and disabled
                // states both keep a transparent container.
                val transparentBgColors = ButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = ColorPalette.ButtonContent,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ColorPalette.ButtonDisabledContent
                )
                // Button 1
                Button(
                    onClick = remember(context, onTap) {
                        // Keyed only on context and onTap. If different shape or placeholderShape
                        // state objects are passed later, the old action stays until one of those
                        // keys changes.
                        ContextLauncherAction(context, shape, onTap, placeholderShape)
                    },
                    modifier = Modifier.fillMaxWidth().padding(),
                    // Transparent background
                    colors = transparentBgColors
                ) {
                    Text(text = "Tap to Expand")
                }
                // Button 2
                Button(
                    onClick = remember(onShare) {
                        // Keyed only on onShare, so a new placeholderShape state object alone does
                        // not rebuild this action.
                        LauncherAction(onShare, placeholderShape, 1)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    // Transparent background
                    colors = transparentBgColors
                ) {
                    Text(text = "Share")
                }
            }
        }

        else -> AppTheme {
            RecipeHeaderContent(context, onTap, onShare, shape, placeholderShape, 0)
        }
    }
}
