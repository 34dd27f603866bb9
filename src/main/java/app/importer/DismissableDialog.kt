package app.importer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.compose

/**
 * A dialog around [content] (a (composer, changed) function) on a white rounded surface; a tap
 * outside or Back calls [onDismiss]. [changed] is the caller's flags; the dialog compares its
 * arguments itself.
 */
fun DismissableDialog(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, onDismiss: () -> Unit) {
    composer.compose {
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
