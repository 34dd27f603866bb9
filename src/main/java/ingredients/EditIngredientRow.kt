/*
 * The row is driven entirely by the EditIngredient it is given. Its text is
 * ingredient.ingredientValue.text, edits come back as a plain String through onValueChange, and
 * bold weight follows ingredientType being HEADER. The open or closed swipe state is also read
 * from the ingredient, so onExpand and onCollapse are where the caller has to record that change.
 * Focus is reported only when the row gains it, never when it loses it.
 */
package ingredients

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.posteditor.EditIngredient
import app.posteditor.ItemTextType
import app.share.ui.SwipeActionsBox
import theme.AppColors

/**
 * One editable ingredient (headers in bold). Swiping it left reveals a delete button (onExpand,
 * onCollapse report the swipe; the ingredient's isOptionsRevealed keeps it open); the keyboard's
 * Next calls onNext, and gaining focus calls onFocus.
 */
@Composable
fun EditIngredientRow(
  ingredient: EditIngredient,
  onValueChange: (String) -> Unit,
  onFocus: () -> Unit,
  onNext: () -> Unit,
  onRemove: () -> Unit,
  onExpand: () -> Unit,
  onCollapse: () -> Unit,
  focusRequester: FocusRequester
) {
  // isRevealed comes from the ingredient rather than from state kept inside this row. If the
  // caller never updates isOptionsRevealed in onExpand or onCollapse, the value passed here does
  // not change.
  SwipeActionsBox(
    isRevealed = ingredient.isOptionsRevealed,
    actions = {
      IconButton(
        onClick = onRemove,
        modifier = Modifier.fillMaxHeight().background(Color(0xFFBA1A1A))
      ) {
        // The delete icon has a null contentDescription, so it has no spoken label of its own.
        Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
      }
    },
    onExpand = onExpand,
    onCollapse = onCollapse
  ) {
    // singleLine stops Enter from inserting a newline, and with ImeAction.Next the keyboard's
    // action key calls onNext instead. The caller uses that to move to the next row.
    BasicTextField(
      value = ingredient.ingredientValue.text,
      onValueChange = onValueChange,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .focusRequester(focusRequester)
        .onFocusChanged { if (it.isFocused) onFocus() },
      textStyle = TextStyle(
        color = AppColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = if (ingredient.ingredientType == ItemTextType.HEADER) FontWeight.Bold else FontWeight.Normal
      ),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
      keyboardActions = KeyboardActions(onNext = { onNext() }),
      singleLine = true,
      cursorBrush = SolidColor(AppColors.accent)
    )
  }
}
