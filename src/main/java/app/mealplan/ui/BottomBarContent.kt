/*
 * Draws an 80dp full-width bar that holds one full-width button inside a 16dp-padded column. The
 * button's click handler is a BottomBarClick built from the caller's callback, both mutable
 * states, the nav controller and the constant 1. The button is enabled only while
 * showBottomBarItems is true. titleResource drives both the label and the disabled colors, so one
 * state change updates both.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.BottomBarClick
import app.buttons.BottomBarButtonLabel
import app.theme.ColorPalette

@Composable
fun RowScope.BottomBarContent(
    onClick: Function2<Any?, Any?, Unit>,
    navController: NavHostController,
    showBottomBarItems: Boolean,
    titleResource: MutableState<Boolean>,
    showCustomBottomBar: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(80.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // While titleResource is set, the disabled button keeps its enabled colors
            val colors = ButtonColors(
                containerColor = ColorPalette.primary,
                contentColor = Color.White,
                disabledContainerColor = if (titleResource.value) ColorPalette.primary else ColorPalette.disabledBackground,
                disabledContentColor = if (titleResource.value) Color.White else ColorPalette.muted,
            )

            // A new BottomBarClick is built on every recomposition. When showBottomBarItems is
            // false, the Material button does not call onClick and draws the disabled colors
            // chosen above.
            Button(
                onClick = BottomBarClick(onClick, titleResource, showCustomBottomBar, navController, 1),
                modifier = Modifier.fillMaxWidth(),
                enabled = showBottomBarItems,
                colors = colors,
            ) {
                // The label reads the same titleResource state as the color choice above, so the
                // text and the disabled look change together.
                BottomBarButtonLabel(titleResource)
            }
        }
    }
}
