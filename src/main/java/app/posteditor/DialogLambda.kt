/*
 * Draws the confirmation shown after an import is saved: a heading line and a full-width Done
 * button. The dialog's visibility is a MutableState<Boolean> reached through a Ref.ObjectRef, so
 * this content and its host share one flag. Done writes false to that flag before calling onClose,
 * so the dialog is already marked hidden when the screen is left.
 */
package app.posteditor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import com.pellafen.R
import kotlin.jvm.internal.Ref

/**
 * The import screen's "saved" dialog content (kind 29): "Recipe saved" and Done, which lowers the
 * dialog's flag (the MutableState<Boolean> in [flag]) and leaves the screen ([onClose]).
 */
class DialogLambda(
    private val kind: Int,
    private val onClose: Function0<*>,
    private val flag: Ref.ObjectRef<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * The cast of flag.element is unchecked. Anything other than a MutableState<Boolean> there
     * fails only when Done is tapped, not when the dialog is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.import_saved), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                // The test tag lets UI tests find the Done button by name.
                Button(
                    onClick = {
                        (flag.element as MutableState<Boolean>).value = false
                        onClose()
                    },
                    modifier = Modifier.fillMaxWidth().testTag("import_saved_done"),
                ) { Text(stringResource(R.string.button_done)) }
            }
        }
    }
}
