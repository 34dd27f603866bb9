package app.modifiers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * Border lines drawn behind bars (app.compose.ScreenContent): [kind] 6 a light line along the top
 * (the in-app browser's bottom bar), 27 a grey line along the top (the meal plan's bottom bar),
 * 29 a line along the bottom (the meal plan's top bar). The same kinds of
 * app/groceries/SwitchedLambda.kt (not in the build yet) draw the same lines.
 */
class ModifierBlock(val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val w = with(scope) { 1.dp.toPx() }
        val size = scope.size
        when (kind) {
            6 -> scope.drawLine(ColorPalette.tertiaryBorderColor, Offset(0f, w / 2f), Offset(size.width, w / 2f), w)
            27 -> scope.drawLine(Color(0xFFDBD4D4), Offset(0f, 0f), Offset(size.width, 0f), w)
            else -> scope.drawLine(ColorPalette.secondaryBorderColor, Offset(0f, size.height), Offset(size.width, size.height), w)
        }
    }
}
