/*
 * Writes values into one shared Compose MutableState, with kind deciding how the incoming argument
 * becomes the new value. Most kinds cast the argument to String or EditorSection and store it
 * directly. Others derive a Boolean from focus or a keyboard action, store a position in the root,
 * toggle membership in a String set, or move a text cursor. Kind 24 instead reads the state as a
 * Boolean flag and draws with the argument. Each cast throws if the argument, or the stored value
 * read by kinds 24 and 27, has another type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.posteditor

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * One-argument callback that updates [state] from its argument;
 * [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class StateUpdateCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val s = value as String; state.value = s }
            // A keyboard action always clears the flag to false, whatever the action was.
            1 -> { value as KeyboardActionScope; state.value = false }
            2 -> { val s = value as String; state.value = s }
            3 -> { val s = value as String; state.value = s }
            4 -> { val s = value as EditorSection; state.value = s }
            5 -> { val s = value as String; state.value = s }
            6 -> { val s = value as EditorSection; state.value = s }
            7 -> { val s = value as String; state.value = s }
            8 -> { val s = value as String; state.value = s }
            9 -> { val s = value as String; state.value = s }
            10 -> { val s = value as String; state.value = s }
            11 -> { val s = value as String; state.value = s }
            12 -> { val s = value as String; state.value = s }
            13 -> { val s = value as String; state.value = s }
            14 -> { val s = value as String; state.value = s }
            15 -> { val s = value as String; state.value = s }
            16 -> { val s = value as String; state.value = s }
            17 -> { val s = value as String; state.value = s }
            18 -> { val s = value as String; state.value = s }
            19 -> {
                val f = value as FocusState
                // Sets the flag when focus is not held.
                if (!f.isFocused) {
                    // Gaining focus leaves the stored value as it was, whereas kind 25 mirrors
                    // focus in both directions.
                    state.value = true
                }
            }
            20 -> { val s = value as String; state.value = s }
            21 -> { val s = value as String; state.value = s }
            22 -> { val s = value as String; state.value = s }
            23 -> {
                val event = value as LayoutCoordinates
                // The position in the root, as an Offset.
                state.value = event.positionInRoot()
            }
            24 -> {
                // Draws a line along the bottom edge while the flag is set.
                val drawScope = value as DrawScope
                if (state.value as Boolean) {
                    val strokeWidth = with(drawScope) { 2.dp.toPx() }
                    val color = ColorPalette.dividerColor
                    val height = Float.fromBits((drawScope.size.packedValue and 0xFFFFFFFFL).toInt())
                    // Size packs width in the high 32 bits and height in the low 32 bits, and
                    // Offset packs x high and y low, so this is Offset(0, height).
                    val start = (height.toRawBits().toLong() and 0xFFFFFFFFL) or (0.0f.toRawBits().toLong() shl 32)
                    val width = Float.fromBits((drawScope.size.packedValue shr 32).toInt())
                    val bottom = Float.fromBits((drawScope.size.packedValue and 0xFFFFFFFFL).toInt())
                    // Likewise, this is Offset(width, height). For a 300 by 40 pixel area the line
                    // runs from (0, 40) to (300, 40), with a stroke 2 dp wide converted to pixels.
                    val end = (width.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                    drawScope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
                }
            }
            25 -> {
                val f = value as FocusState
                state.value = f.isFocused
            }
            26 -> {
                val s = value as String
                state.value = s
            }
            27 -> {
                // Adds the id to the set, or removes it if already present.
                @Suppress("UNCHECKED_CAST")
                val id = value as String
                val current = state.value as Set<String>
                // The set is replaced rather than changed in place, so the state sees a new value:
                // {"a"} with "a" gives {}, and with "b" gives {"a", "b"}.
                state.value = if (current.contains(id)) current - id else current + id
            }
            28 -> {
                // Moves the cursor to the end of the text.
                val snapshot = value as TextFieldValue
                val end = snapshot.annotatedString.text.length
                // For the text "hello" the selection becomes 5, 5, and the text itself is kept
                // unchanged.
                state.value = snapshot.copy(selection = TextRange(end, end))

            }
            else -> { val s = value as String; state.value = s }
        }
    }
}
