/*
 * A stateless input row for adding an ingredient. The caller owns the TextFieldValue, so every
 * edit reaches the screen only through onValueChange, and the field shows nothing new until the
 * caller passes the updated value back in. Focus is reported as a plain Boolean on each change,
 * losing focus as well as gaining it. The caller supplies the FocusRequester, so it can move focus
 * into this field.
 */
package editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.share.ui.getLocalizedString
import com.pellafen.R
import theme.AppColors

/**
 * The field under an ingredient list that adds a row: leadingIcon, then the text in fontWeight;
 * the keyboard's Done calls onDone, focus changes go to onFocusChanged. A readOnly field can't be
 * typed into.
 */
@Composable
fun AddIngredientField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  onDone: () -> Unit,
  focusRequester: FocusRequester,
  leadingIcon: @Composable () -> Unit,
  fontWeight: FontWeight,
  readOnly: Boolean
) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    leadingIcon()
    Spacer(Modifier.width(12.dp))
    // weight(1f) gives the text field the width left over after the icon, the 12dp spacer and the
    // row's horizontal padding.
    BasicTextField(
      value = value,
      onValueChange = onValueChange,
      modifier = Modifier
        .weight(1f)
        .focusRequester(focusRequester)
        .onFocusChanged { onFocusChanged(it.isFocused) },
      readOnly = readOnly,
      textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = fontWeight),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = { onDone() }),
      singleLine = true,
      cursorBrush = SolidColor(AppColors.accent),
      decorationBox = { inner ->
        Box {
          // The hint shows only while the text is empty, so typing even one character hides it.
          if (value.text.isEmpty()) {
            // The hint keeps the field's 14sp size so it lines up with typed text, but uses the
            // default weight instead of fontWeight.
            Text(getLocalizedString(R.string.editor_add_ingredient), color = AppColors.neutral, fontSize = 14.sp)
          }
          // inner draws the editable text and cursor; it comes after the hint so both sit at the
          // Box's top-start and the typed text is on top.
          inner()
        }
      }
    )
  }
}
