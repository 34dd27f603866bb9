@file:JvmName("EditorFields")

package app.postEditor.content

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * `TextFieldValue(text, TextRange(start, end))` for the Java bodies of this package: the
 * constructor takes the TextRange value class, so its JVM form is not callable from Java.
 */
fun selectedTextFieldValue(text: String, start: Int, end: Int): TextFieldValue =
    TextFieldValue(text, TextRange(start, end))

/** `FocusRequester.requestFocus()`, whose plain JVM form is hidden from Java. */
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
