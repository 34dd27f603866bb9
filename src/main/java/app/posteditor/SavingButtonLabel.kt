package app.posteditor

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.compose
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui3.C4_2

/**
 * The label of the editor dialogs' save buttons (PostEditorContentSlot, kind 0: "Save";
 * PostEditorScaffoldSlot, kind 1: "Save recipe"): a progress indicator while [state] holds true,
 * the text otherwise. R8 had merged both into ComposableSlots as its kinds 0 and 1.
 */
class SavingButtonLabel(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kinds 0 and 1 differ only in their group keys and string resource. Both draw the
                // indicator in ColorPalette.accent while state.value is true.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1081710080)
                    composerImpl.compose { LoadingIndicator(Color(ColorPalette.accent.toULong())) }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1081487314)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, R.string.editor_save), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.endReplaceGroup()
                }
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1086772256)
                    composerImpl.compose { LoadingIndicator(Color(ColorPalette.accent.toULong())) }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1086548963)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, R.string.editor_save_recipe), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}

/** The app's small progress indicator, as the editor's buttons show it while saving. */
@Composable
private fun LoadingIndicator(color: Color) {
    CircularProgressIndicator(Modifier.size(20.dp), color = color, strokeWidth = 2.dp)
}
