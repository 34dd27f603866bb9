package reorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.posteditor.EditIngredient
import sh.calvin.reorderable.ReorderableColumn

/**
 * Ingredients reordered by long-press dragging a row: onMove gets the row's old and new index when
 * it is dropped, onDragStarted runs when a drag begins. header and footer, when given, are drawn
 * above and below the rows.
 */
@Composable
fun ReorderableIngredientList(
  ingredients: List<EditIngredient>,
  onMove: (Int, Int) -> Unit,
  modifier: Modifier,
  header: (@Composable () -> Unit)?,
  footer: (@Composable () -> Unit)?,
  onDragStarted: () -> Unit,
  itemContent: @Composable (EditIngredient) -> Unit
) {
  Column(modifier) {
    header?.invoke()
    ReorderableColumn(
      list = ingredients,
      onSettle = { from, to -> onMove(from, to) },
      modifier = Modifier
    ) { _, ingredient, _ ->
      key(ingredient.id) {
        ReorderableItem {
          Box(Modifier.longPressDraggableHandle(onDragStarted = { onDragStarted() })) {
            itemContent(ingredient)
          }
        }
      }
    }
    footer?.invoke()
  }
}
