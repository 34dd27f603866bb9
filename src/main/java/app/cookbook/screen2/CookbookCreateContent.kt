/*
 * Lays out the new-cookbook form: a large heading, then one full-width outlined text field that
 * reads and writes the caller's cookbookName state. Each keystroke lands in that state, so the
 * caller can read the name when saving. The field carries the caller's FocusRequester, so a focus
 * request works only once this content is in the composition.
 */
package app.cookbook.screen2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.pellafen.R

/** The name field of a new cookbook (CookbookCreateScreen), focused when the screen opens. */
@Composable
fun CookbookCreateContent(
    contentPadding: PaddingValues,
    focusRequester: FocusRequester,
    cookbookName: MutableState<String>,
) {
    // The caller's content padding (for example from a Scaffold) is applied first, then a 16 dp
    // horizontal inset inside it.
    Column(Modifier.padding(contentPadding).padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.cookbook_title_placeholder), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        // Single line with sentence capitalization. The value is hoisted, so this field keeps no
        // text of its own and each edit is written straight into cookbookName.
        OutlinedTextField(
            value = cookbookName.value,
            onValueChange = { cookbookName.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(R.string.label_text)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            shape = RoundedCornerShape(8.dp),
        )
    }
}
