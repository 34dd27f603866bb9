/*
 * Renders one entry of the reorderable list: the row content on a white Surface whose shadow
 * elevation animates to 4 dp while dragging and back to 0 dp otherwise, followed by a 1 dp
 * divider. The reorder scope and the shared launcher, list, updater, view and pending state are
 * passed on to ReorderItemContent.
 */
package app.ui.callbacks

import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.posteditor.EditInstruction
import sh.calvin.reorderable.ReorderableCollectionItemScope

class ReorderRowRenderer(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val items: List<EditInstruction>,
    private val updateItem: (Int, EditInstruction) -> Unit,
    private val view: View,
    private val pendingItem: MutableState<EditInstruction?>
) {

    @Composable
    operator fun invoke(
        slot: ReorderableCollectionItemScope,
        index: Int,
        item: EditInstruction,
        isDragging: Boolean
    ) {
        // key(item) ties the remembered animation state to the item value, so when rows move each
        // elevation animation follows its item rather than its position.
        key(item) {
            val elevation = animateDpAsState(
                targetValue = if (isDragging) 4.dp else 0.dp
            ).value

            Surface(
                modifier = Modifier,
                color = Color.White,
                shadowElevation = elevation
            ) {
                ReorderItemContent(item, launcher, items, updateItem, slot, view, pendingItem)()
            }

            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
        }
    }
}
