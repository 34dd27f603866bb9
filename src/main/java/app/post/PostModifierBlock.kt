package app.post

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The grey line along the top of the recipe's grocery bottom bar (app.compose.ScreenContent's
 * last variant; [kind] 6, as case 6 of post/screen/PostScreenLambda.kt, not in the build yet).
 */
class PostModifierBlock(val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val w = with(scope) { 1.dp.toPx() }
        scope.drawLine(Color(0xFFDBD4D4), Offset(0f, 0f), Offset(scope.size.width, 0f), w)
    }
}
