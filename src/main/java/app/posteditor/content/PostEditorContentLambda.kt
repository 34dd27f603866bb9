/*
 * Draws the two type buttons of the editor's item-type bar and turns a tap into a type change
 * through ItemTypeUpdater. The caller passes in the current type and the shared editor states.
 * Content builds one updater per button from those same states, kind 1 for "Text" and kind 0 for
 * "Header", and TypeButton marks the button that matches itemType. The updaters get the same
 * MutableState objects the editor writes, not copies of their values.
 */
package app.postEditor.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import app.posteditor.ItemTextType
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel

/**
 * The content of the editor's item-type bar (EditorKeyboardPanel): "Text" and "Header" buttons
 * that set the type of the ingredient or step being edited (ItemTypeUpdater kinds 1 and 0). The
 * button of the current [itemType] is shown in the accent colour and bold. [kind] is the merged
 * class's leftover.
 */
class PostEditorContentLambda(
    private val itemType: ItemTextType,
    private val viewModel: RMPostEditorContentViewModel,
    private val activeEditor: MutableState<*>,
    private val focusedIngredientId: MutableState<*>,
    private val ingredientsInputMode: MutableState<*>,
    private val focusedInstructionId: MutableState<*>,
    private val instructionsInputMode: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * scope and changed go unused, and Content is handed to composer.compose.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.compose { Content() }
    }

    @Composable
    private fun Content() {
        // viewModel is the only remember key, so a change in any of the states passed in does not
        // rebuild the updater.
        val makeText = remember(viewModel) {
            ItemTypeUpdater(
                activeEditor as MutableState<Any?>, viewModel, focusedIngredientId as MutableState<Any?>,
                ingredientsInputMode as MutableState<Any?>, focusedInstructionId as MutableState<Any?>,
                instructionsInputMode as MutableState<Any?>, 1,
            )
        }
        // Built from the same states as makeText, with kind 0 for headers.
        val makeHeader = remember(viewModel) {
            ItemTypeUpdater(
                activeEditor as MutableState<Any?>, viewModel, focusedIngredientId as MutableState<Any?>,
                ingredientsInputMode as MutableState<Any?>, focusedInstructionId as MutableState<Any?>,
                instructionsInputMode as MutableState<Any?>, 0,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection follows the itemType given to the constructor. A tap does not change it
            // here, so the highlight moves only when a new itemType is passed in.
            TypeButton(stringResource(R.string.editor_type_text), itemType == ItemTextType.TEXT) { makeText.invoke() }
            TypeButton(stringResource(R.string.editor_type_header), itemType == ItemTextType.HEADER) { makeHeader.invoke() }
        }
    }

    /**
     * A selected button is SemiBold in the accent colour and an unselected one is Normal in the
     * secondary text colour. Both stay clickable.
     */
    @Composable
    private fun TypeButton(label: String, selected: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(
                label,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                color = if (selected) Color(ColorPalette.accent.toULong()) else Color(ColorPalette.secondaryText.toULong()),
            )
        }
    }
}
