/*
 * Emits one icon button as composable content that receives an unused scope, the Composer and the
 * change flags. Kinds 0, 1 and 2 give the button a colored rectangular background plus the
 * modifier c_2.b and pass the action straight through. They differ only in icon content, and kind
 * 2 also sends the background modifier and 64f through c_2.o. Any other kind remembers a
 * ClickCallback around the action and shows a navigation icon with no modifier.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.clicks.ClickCallback
import app.ui.swipe.WideActionIconContent
import app.ui.toolbar.NavigationIconContent

/**
 * Row-scoped composable content: swipe actions (kinds 0..2) or a top app bar
 * navigation button (other kinds) that runs [action].
 */
class ThreeArgCallback(val kind: Int, val action: () -> Unit) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The previous output is kept through skipToGroupEnd only when the masked change
                // flags equal 16 and the composer allows skipping; otherwise the button is emitted
                // again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.background(Color(4294308589), RectangleShape)
                        .then(c_2.b)
                    IconButton(action, modifier, false, null, null, ActionIconContent.content, composer, 1572912, 60)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.background(Color(4294308589), RectangleShape)
                        .then(c_2.b)
                    IconButton(action, modifier, false, null, null, AlternateActionIconContent.content, composer, 1572912, 60)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.o(Modifier.background(Color(4294308589), RectangleShape), 64f)
                        .then(c_2.b)
                    IconButton(action, modifier, false, null, null, WideActionIconContent.content, composer, 1572912, 60)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembers the click wrapper until the action changes.
                    composer.startReplaceGroup(-1861405777)
                    // The wrapper is rebuilt when changed reports a different action, or when the
                    // slot still holds Composer.Empty on first composition. This keeps clicks
                    // going to the current action.
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ClickCallback(23, action)
                        composer.updateRememberedValue(onClick)
                    }
                    // The replace group must be closed before IconButton emits, so the remembered
                    // slot stays inside its own group.
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onClick as () -> Unit, null, false, null, null, NavigationIconContent.content, composer, 1572864, 62)
                }
            }
        }
    }
}
