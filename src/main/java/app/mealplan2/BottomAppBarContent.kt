/*
 * Fills the bottom bar with a full-width grocery-list button that calls the supplied click
 * callback. The button is enabled only when selectedRecipesCount is above zero, and its label
 * comes from ButtonContent.
 */
package app.mealplan2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun RowScope.BottomAppBarContent(
  selectedRecipesCount: Int,
  onGenerateGroceryListButtonClick: () -> Unit
) {
  // The white Box sits behind the button's 16 dp padding, so the margin around the button shows
  // white.
  Box(modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape)) {
    // A count of zero or below disables the button, switching it to the onSurface container and a
    // content color built from ColorPalette.disabled via toULong.
    Button(
      onClick = onGenerateGroceryListButtonClick,
      modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
      enabled = selectedRecipesCount > 0,
      colors = ButtonColors(
        containerColor = ColorPalette.primary,
        contentColor = Color.White,
        disabledContainerColor = ColorPalette.onSurface,
        disabledContentColor = Color(ColorPalette.disabled.toULong())
      ),
      content = ButtonContent
    )
  }
}
