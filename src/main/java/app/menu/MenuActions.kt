package app.menu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/** A menu item that closes its menu ([expanded] false), then runs [onAction]. */
class MenuItemAction(private val onAction: () -> Unit, private val expanded: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
        onAction()
    }
}

/**
 * The options of a text sheet (ScreenContentLambda kind 3): a field over [state]'s text and a
 * confirm button that hands the text and [onSelect] (the result callback) to [onConfirm].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SheetOptions(onConfirm: (Any?, Any?) -> Unit, onSelect: (Any?) -> Unit, state: MutableState<*>) {
    val text = state as MutableState<String>
    OutlinedTextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.fillMaxWidth())
    Button(onClick = { onConfirm(text.value, onSelect) }, modifier = Modifier.fillMaxWidth(), enabled = text.value.isNotBlank()) {
        Text(stringResource(R.string.onboarding_continue))
    }
}
