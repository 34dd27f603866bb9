package app.posteditor

import com.pellafen.R
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui3.C4_2
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel

/** Draws the editor title for the current [navigationPill] once a post has loaded. */
class PostEditorTitle(
    @JvmField val viewModel: RMPostEditorScreenViewModel,
    @JvmField val postState: State<*>,
    @JvmField val navigationPill: String,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and no title is emitted.
        if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val postId = viewModel.postId
            val value = postState.value
            val success = value as? NetworkResponse.Success<*>
            // A title is drawn only for a Success response whose data is non-null. Any other state
            // draws nothing.
            if ((success?.data as RMPost?) != null) {
                val color = ColorPalette.titleTextColor
                val pill = navigationPill
                // This default id covers any pill other than "info" and "nutrition". It also
                // covers "editor" when postId has text. A null or blank value switches to the
                // other id.
                var stringId = R.string.editor_title_edit_recipe
                if (pill == "editor") {
                    val sequence = postId.getValue() as CharSequence?
                    if (sequence == null || sequence.isBlank()) {
                        stringId = R.string.editor_title_new_recipe
                    }
                } else if (pill == "info") {
                    stringId = R.string.editor_tab_info
                } else if (pill == "nutrition") {
                    stringId = R.string.editor_tab_nutrition
                }
                C4_2.b(
                    ShareScreens.getLocalizedString(composer, stringId), null, color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138
                )
            }
        }
        return Unit
    }
}
