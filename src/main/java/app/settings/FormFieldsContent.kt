/*
 * Renders a settings form of three masked password fields as the body of a scaffold that has a
 * bottom bar, stacked in one scrolling column. Each field reads its text from a MutableState and
 * passes edits to a callback object built from that same state, so typing updates the state and
 * recomposes the field. Each field has an error flag that turns on its error colours and shows a
 * small message below it. Only the first flag is a MutableState and can change the screen by
 * itself. The other two are plain Booleans read when the class is built, so showing or hiding
 * their errors needs a new instance.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.posteditor.PostEditorContent
import app.posteditor.StateUpdateCallback
import app.ui.callbacks.FormMessageLambda
import app.ui.callbacks.StateUpdateLambda
import app.theme.ColorPalette
import app.scaffold.BottomBarContent

/**
 * Holds the state for the three fields and draws them through invoke. The caller owns every state
 * object, and focusRequester must be the same instance the caller later uses to move focus into
 * the first field.
 */
class FormFieldsContent(
    val focusRequester: FocusRequester,
    val firstText: MutableState<String>,
    val firstChecked: MutableState<Boolean>,
    val secondText: MutableState<String>,
    val secondChecked: Boolean,
    val thirdText: MutableState<String>,
    val thirdChecked: Boolean
) : BottomBarContent {
    /**
     * Called by the scaffold with the padding its bars take up. Each call rebuilds the whole form
     * from the current values of the constructor arguments.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Applies innerPadding here, outside the scrolling column, so no field is drawn under the
        // bottom bar even when the list is scrolled to its end.
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {
            // Padding comes before verticalScroll, so the 16dp side margins and 24dp top margin
            // stay fixed while the content scrolls inside them. spacedBy(24.dp) puts that gap
            // between the three field groups.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Groups each field with its error text so the 24dp gap falls between groups,
                // while a message sits only 2dp under its own field.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The only field tied to focusRequester, so a requestFocus call lands here.
                    // Calling it before this field has been composed fails. The onValueChange
                    // object is remembered with firstText as its only key. It is rebuilt when a
                    // different firstText instance arrives, but a new firstChecked alone keeps the
                    // earlier object. PasswordVisualTransformation hides the characters on screen
                    // only, and firstText.value still holds the plain text.
                    OutlinedTextField(
                        value = firstText.value,
                        onValueChange = remember(firstText) { StateUpdateLambda(firstText, firstChecked, 4) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        label = FormFieldsSlots.firstLabel,
                        placeholder = FormFieldsSlots.firstPlaceholder,
                        trailingIcon = PostEditorContent(firstChecked, 10),
                        isError = firstChecked.value,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = ColorPalette.Accent,
                            unfocusedBorderColor = ColorPalette.Muted,
                            errorBorderColor = ColorPalette.Error,
                            focusedLabelColor = ColorPalette.Accent,
                            unfocusedLabelColor = ColorPalette.Muted,
                            errorLabelColor = ColorPalette.Error,
                            focusedPlaceholderColor = ColorPalette.Muted,
                            unfocusedPlaceholderColor = ColorPalette.Muted,
                        ),
                    )
                    // Reading firstChecked.value here and in isError subscribes this composition
                    // to the flag. When the flag flips, the border, label colour and this message
                    // appear or vanish together without rebuilding the class.
                    if (firstChecked.value) {
                        Text(
                            text = stringResource(2131951997),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            color = ColorPalette.Error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Its edits go to StateUpdateCallback with secondText, and no error state is
                    // passed in. isError and the message below use the fixed secondChecked value,
                    // so typing never changes whether this field shows an error.
                    OutlinedTextField(
                        value = secondText.value,
                        onValueChange = remember(secondText) { StateUpdateCallback(secondText, 13) },
                        modifier = Modifier.fillMaxWidth(),
                        label = FormFieldsSlots.secondLabel,
                        placeholder = FormFieldsSlots.secondPlaceholder,
                        trailingIcon = FormMessageLambda(secondChecked, 2),
                        isError = secondChecked,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = ColorPalette.Accent,
                            unfocusedBorderColor = ColorPalette.Muted,
                            errorBorderColor = ColorPalette.Error,
                            focusedLabelColor = ColorPalette.Accent,
                            unfocusedLabelColor = ColorPalette.Muted,
                            errorLabelColor = ColorPalette.Error,
                            focusedPlaceholderColor = ColorPalette.Muted,
                            unfocusedPlaceholderColor = ColorPalette.Muted,
                        ),
                    )
                    // The message shows only when secondChecked was true at construction, and it
                    // uses its own string resource, separate from the first and third fields.
                    if (secondChecked) {
                        Text(
                            text = stringResource(2131952115),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            color = ColorPalette.Error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Built the same way as the second field, using thirdText, thirdChecked and
                    // their own numeric arguments. Its error look is likewise fixed for the life
                    // of this instance.
                    OutlinedTextField(
                        value = thirdText.value,
                        onValueChange = remember(thirdText) { StateUpdateCallback(thirdText, 14) },
                        modifier = Modifier.fillMaxWidth(),
                        label = FormFieldsSlots.thirdLabel,
                        placeholder = FormFieldsSlots.thirdPlaceholder,
                        trailingIcon = FormMessageLambda(thirdChecked, 3),
                        isError = thirdChecked,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = ColorPalette.Accent,
                            unfocusedBorderColor = ColorPalette.Muted,
                            errorBorderColor = ColorPalette.Error,
                            focusedLabelColor = ColorPalette.Accent,
                            unfocusedLabelColor = ColorPalette.Muted,
                            errorLabelColor = ColorPalette.Error,
                            focusedPlaceholderColor = ColorPalette.Muted,
                            unfocusedPlaceholderColor = ColorPalette.Muted,
                        ),
                    )
                    // The last message in the column. When thirdChecked is false, nothing is drawn
                    // below the third field beyond the column's padding.
                    if (thirdChecked) {
                        Text(
                            text = stringResource(2131952114),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            color = ColorPalette.Error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
