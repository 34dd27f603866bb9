/*
 * Lays out a row of two single-line numeric text fields of equal width, separated by a column of
 * two dots, with a caption under each field. The caller supplies the field values and change
 * callbacks. The shared MutableState holders and focus requesters go to both fields' focus
 * handlers, value handlers and decoration boxes, which is how the fields share status. The first
 * field's keyboard offers Next, and its value handler receives the second field's FocusRequester;
 * the second field offers Done. Both FocusRequesters must be attached here before anything calls
 * requestFocus on them.
 */
package app.compose

import app.postEditor.content.InputActions
import app.theme.ColorPalette
import app.ui.callbacks.StateUpdateLambda
import app.ui.fields.FieldDecoration
import app.ui.fields.FieldValueHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LoginFormContent(
    private val modifier: Modifier,
    private val firstFocusRequester: FocusRequester,
    private val firstValue: String,
    private val onFirstChange: (String) -> Unit,
    private val textStyle: TextStyle,
    private val firstState: MutableState<Boolean?>,
    private val secondState: MutableState<Boolean?>,
    private val secondFocusRequester: FocusRequester,
    private val secondValue: String,
    private val onSecondChange: (String) -> Unit,
    private val thirdState: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The caller's modifier applies only to this outer row; the inner columns start from a
        // fresh Modifier.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both field columns use weight 1, so they split equally the width left after the
            // separator column is measured.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The focus handler is remembered without keys, so the instance built on first
                // composition is kept even if later calls pass different state holders. The value
                // handler is rebuilt only when onFirstChange changes, not when firstState or
                // secondFocusRequester change.
                BasicTextField(
                    value = firstValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(firstFocusRequester)
                        .onFocusChanged(remember { StateUpdateLambda(firstState, secondState, 5) }),
                    // typing in the first field may move focus on to the second one
                    onValueChange = remember(onFirstChange) {
                        FieldValueHandler(11, firstState, onFirstChange, secondFocusRequester)
                    },
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    singleLine = true,
                    cursorBrush = SolidColor(ColorPalette.CursorColor),
                    decorationBox = FieldDecoration(secondState, 9),
                )
                // The caption takes only the font style from labelSmall; its size is fixed at 12
                // sp and its colour comes from the palette.
                Text(
                    text = stringResource(2131951932),
                    color = ColorPalette.CaptionColor,
                    fontSize = 12.sp,
                    fontStyle = MaterialTheme.typography.labelSmall.fontStyle,
                )
            }
            // The separator stacks two 8 dp dots with 12 dp between them, centred vertically, with
            // 12 dp of padding on each side.
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each dot carries its own content description, so accessibility services can
                // announce both.
                Icon(
                    painter = painterResource(2131230868),
                    contentDescription = "Dot separator",
                    modifier = Modifier.size(8.dp),
                    tint = ColorPalette.SeparatorColor,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Icon(
                    painter = painterResource(2131230868),
                    contentDescription = "Dot separator",
                    modifier = Modifier.size(8.dp),
                    tint = ColorPalette.SeparatorColor,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The same remembering rules as the first field apply: the focus handler is fixed
                // from first composition, and the value handler is rebuilt only when
                // onSecondChange changes. Both decoration boxes read secondState and differ only
                // in the number passed.
                BasicTextField(
                    value = secondValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(secondFocusRequester)
                        .onFocusChanged(remember { StateUpdateLambda(thirdState, secondState, 6) }),
                    onValueChange = remember(onSecondChange) { InputActions(thirdState, onSecondChange) },
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = SolidColor(ColorPalette.CursorColor),
                    decorationBox = FieldDecoration(secondState, 10),
                )
                Text(
                    text = stringResource(2131951954),
                    color = ColorPalette.CaptionColor,
                    fontSize = 12.sp,
                    fontStyle = MaterialTheme.typography.labelSmall.fontStyle,
                )
            }
        }
    }
}
