/*
 * Draws one row of the reorderable instruction list: optional controls, a text label and a drag
 * handle. Header rows are indented 16 dp and bold, other rows 32 dp in normal weight. For TEXT
 * items the launch and update actions are built with remember and handed to TextItemActions, so
 * they are rebuilt only when their keys change. The handle's modifier comes from the
 * ReorderableCollectionItemScope passed in, and DragFeedback objects serve as its drag start and
 * stop callbacks.
 */
package app.ui.callbacks

import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType
import app.theme.ColorPalette
import app.theme.TypographyDefaults
import sh.calvin.reorderable.ReorderableCollectionItemScope

class ReorderItemContent(
    private val item: EditInstruction,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val items: List<EditInstruction>,
    private val updateItem: (Int, EditInstruction) -> Unit,
    private val scope: ReorderableCollectionItemScope,
    private val view: View,
    private val pendingItem: MutableState<EditInstruction?>
) {

    @Composable
    operator fun invoke() {
        val isHeader = item.instructionType == ItemTextType.HEADER

        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (isHeader) 16.dp else 32.dp,
                top = 14.dp,
                end = 16.dp,
                bottom = 12.dp
            )

        Row(
            modifier = cardModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only TEXT items get the launch and update controls; headers and other types go
            // straight to the label.
            if (item.instructionType == ItemTextType.TEXT) {
                // Keyed on the captured values that can change, so a new item or launcher builds a
                // fresh action rather than one holding stale references.
                val onLaunch = remember(item, launcher) {
                    ItemLaunchAction(pendingItem, item, launcher, 1)
                }
                val onUpdate = remember(item, items, updateItem) {
                    ItemListUpdateAction(pendingItem, item, items, updateItem, 1)
                }
                TextItemActions(item, onLaunch, onUpdate)

                Spacer(Modifier.width(12.dp))
            }

            val fontWeight = if (item.instructionType == ItemTextType.HEADER) FontWeight.Bold else FontWeight.Normal

            // weight(1f) gives the label all width left after the controls and the icon, which
            // pushes the drag handle to the row's end.
            Text(
                text = item.instructionValue.text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = ColorPalette.onSurface,
                    fontSize = 14.sp,
                    fontWeight = fontWeight,
                    fontFamily = TypographyDefaults.plainFontFamily
                )
            )

            // Drag handle icon
            val dragIconPainter = painterResource(2131230870)

            val iconTint = ColorPalette.primary
            // Two DragFeedback instances, differing only in their last argument, are remembered
            // per view so the modifier receives stable callbacks across recompositions.
            val dragStarted = remember(view) { DragFeedback(view, null, 2) }
            val dragStopped = remember(view) { DragFeedback(view, null, 3) }
            Icon(
                painter = dragIconPainter,
                contentDescription = "Reorder",
                modifier = with(scope) {
                    Modifier.draggableHandle(onDragStarted = dragStarted, onDragStopped = dragStopped)
                },
                tint = iconTint
            )
        }
    }
}
