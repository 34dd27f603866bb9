/*
 * Reacts to the enter key in one row of the editor by splitting or extending the row at index in
 * list. Each new row gets a random UUID and is registered in map with a fresh FocusRequester. Text
 * changes go out only through onUpdate and onInsert, so the caller keeps ownership of the rows,
 * and mutableState supplies the ItemTextType for any new row. invoke picks the ingredient or
 * instruction variant by kind, and both follow the same three-way rule.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType
import androidx.compose.ui.focus.FocusManager
import java.util.UUID

/**
 * Handles the enter key in an ingredient (kind 0) or instruction (other kinds) field:
 * splits the text at the cursor into a new item, or moves focus on.
 */
class TextSplitAction(
    private val item: Any,
    private val iText: FocusManager,
    private val index: Int,
    private val list: List<*>,
    private val context: androidx.compose.ui.focus.FocusRequester,
    private val mutableState: MutableState<*>,
    private val onInsert: (Int, Any?) -> Unit,
    private val map: MutableMap<String, androidx.compose.ui.focus.FocusRequester>,
    private val onUpdate: (Int, TextFieldValue) -> Unit,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Blank text clears the focus (iText); the cursor at the end of the last item calls context instead of
     * adding an item; otherwise a new item goes through onInsert.
     */
    private fun invokeWithEditIngredient() {
        val editIngredient = this.item as EditIngredient
        val value = editIngredient.ingredientValue
        if (value.text.isBlank()) {
            this.iText.clearFocus()
        } else {
            val text = value.text
            val rangeStart = value.selection.start
            // At the end of the last row no row is added; focus moves to the requester held in
            // context instead.
            if (this.index == this.list.lastIndex && rangeStart == text.length) {
                this.context.requestFocus()
            } else {
                // A cursor inside the text splits the row. For example, "2 cups flour" with the
                // cursor at 6 leaves "2 cups" in this row and inserts "flour" with its cursor at
                // 5.
                if (rangeStart != text.length || text.isBlank()) {
                    val obj = text.substring(0, rangeStart).trim()
                    // TextFieldValue(obj) is given no selection, so the cursor of the kept part
                    // goes to position 0.
                    this.onUpdate.invoke(this.index, TextFieldValue(obj))
                    val string = text.substring(rangeStart).trim()
                    val id = UUID.randomUUID().toString()
                    val iIngredientValue = this.mutableState.value as ItemTextType
                    val iTextRangeOf = TextRange(string.length, string.length)
                    this.onInsert.invoke(this.index, EditIngredient(
                        id = id,
                        ingredientType = iIngredientValue,
                        ingredientValue = TextFieldValue(string, iTextRangeOf)
                    ))
                    // The new id gets its own FocusRequester so the inserted row can be focused
                    // once it is composed.
                    this.map.put(id, androidx.compose.ui.focus.FocusRequester())
                } else {
                    // With the cursor at the end of a row that is not the last, an empty row of
                    // the current type is inserted.
                    val id2 = UUID.randomUUID().toString()
                    val iIngredientValue2 = this.mutableState.value as ItemTextType
                    this.onInsert.invoke(this.index, EditIngredient(
                        id = id2,
                        ingredientType = iIngredientValue2,
                        ingredientValue = TextFieldValue("")
                    ))
                    this.map.put(id2, androidx.compose.ui.focus.FocusRequester())
                }
            }
        }
        return Unit
    }

    /**
     * Follows the same rule as the ingredient variant, reading instructionValue and building
     * EditInstruction rows.
     */
    private fun invokeWithEditInstruction() {
        val editInstruction = this.item as EditInstruction
        val value = editInstruction.instructionValue
        if (value.text.isBlank()) {
            this.iText.clearFocus()
        } else {
            val text = value.text
            val rangeStart = value.selection.start
            if (this.index == this.list.lastIndex && rangeStart == text.length) {
                this.context.requestFocus()
            } else {
                if (rangeStart != text.length || text.isBlank()) {
                    val obj = text.substring(0, rangeStart).trim()
                    this.onUpdate.invoke(this.index, TextFieldValue(obj))
                    val string = text.substring(rangeStart).trim()
                    val id = UUID.randomUUID().toString()
                    val iInstructionValue = this.mutableState.value as ItemTextType
                    val iTextRangeOf = TextRange(string.length, string.length)
                    this.onInsert.invoke(this.index, EditInstruction(
                        id = id,
                        instructionType = iInstructionValue,
                        instructionValue = TextFieldValue(string, iTextRangeOf)
                    ))
                    this.map.put(id, androidx.compose.ui.focus.FocusRequester())
                } else {
                    val id2 = UUID.randomUUID().toString()
                    val iInstructionValue2 = this.mutableState.value as ItemTextType
                    this.onInsert.invoke(this.index, EditInstruction(
                        id = id2,
                        instructionType = iInstructionValue2,
                        instructionValue = TextFieldValue("")
                    ))
                    this.map.put(id2, androidx.compose.ui.focus.FocusRequester())
                }
            }
        }
        return Unit
    }

    override fun invoke(): Any? {
        // Kind 0 is the only ingredient kind; any other value treats item as an EditInstruction.
        if (this.kind != 0) {
            this.invokeWithEditInstruction()
        } else {
            this.invokeWithEditIngredient()
        }
        return Unit
    }
}
