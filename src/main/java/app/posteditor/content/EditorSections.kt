/*
 * Builds the editor's ingredient and step lists on one generic reorderable list.
 * IngredientsSection and StepsSection differ only in their strings, their EditorSection value and
 * how an item's id, type and text are read. EditorListSection draws the rows and reports edits,
 * moves, removals and additions by index. Every change goes to the content view model tagged with
 * the section, so the rows only show what the caller passes back in. Focusing a row writes the
 * section, the row id and its type into the three shared states.
 */
package app.postEditor.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorSection
import app.posteditor.ItemTextType
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import java.util.UUID
import sh.calvin.reorderable.ReorderableColumn

/**
 * The editor's ingredient list: one editable row per ingredient (headers in bold), reordered by
 * dragging the handle, removed with the close button; "Next" on the keyboard adds a row below,
 * and the add button one at the end. Focusing a row makes the ingredients the section being
 * edited and that row the one the item-type bar changes ([focusedId], [inputMode]).
 */
@Composable
fun IngredientsSection(
    ingredients: List<EditIngredient>,
    viewModel: RMPostEditorContentViewModel,
    activeEditor: MutableState<Any?>,
    focusedId: MutableState<Any?>,
    inputMode: MutableState<Any?>,
) {
    // This one value tags every view-model call, so the view model knows which list an index
    // belongs to, and it is what a focused row writes to activeEditor.
    val section = EditorSection.INGREDIENTS
    // onFocus writes all three states together, so focusedId and inputMode describe the same row.
    // Indexes sent to the view model are positions in ingredients as last composed.
    EditorListSection(
        title = stringResource(R.string.post_tab_ingredients),
        addLabel = stringResource(R.string.editor_add_ingredient),
        items = ingredients,
        id = { it.id },
        type = { it.ingredientType },
        value = { it.ingredientValue },
        autoFocus = { it.autoFocus },
        placeholder = { if (it == ItemTextType.HEADER) stringResource(R.string.editor_header_placeholder) else stringResource(R.string.editor_ingredient_placeholder) },
        onFocus = { item ->
            activeEditor.value = section
            focusedId.value = item.id
            inputMode.value = item.ingredientType
        },
        onValueChange = { index, text -> viewModel.updateItemText(section, index, text) },
        onMove = { from, to -> viewModel.reorderItems(section, from, to) },
        onRemove = { index -> viewModel.removeItem(section, index) },
        onAddBelow = { index -> viewModel.addItemBelow(section, index, newIngredient()) },
        onAdd = { viewModel.addItem(section, newIngredient()) },
    )
}

/**
 * The editor's step list, the same as [IngredientsSection] for the recipe's steps.
 */
@Composable
fun StepsSection(
    steps: List<EditInstruction>,
    viewModel: RMPostEditorContentViewModel,
    activeEditor: MutableState<Any?>,
    focusedId: MutableState<Any?>,
    inputMode: MutableState<Any?>,
) {
    // The same wiring as IngredientsSection, but with EditorSection.INSTRUCTIONS, so step indexes
    // reach the view model tagged with the step section.
    val section = EditorSection.INSTRUCTIONS
    EditorListSection(
        title = stringResource(R.string.post_tab_method),
        addLabel = stringResource(R.string.editor_add_step),
        items = steps,
        id = { it.id },
        type = { it.instructionType },
        value = { it.instructionValue },
        autoFocus = { it.autoFocus },
        placeholder = { if (it == ItemTextType.HEADER) stringResource(R.string.editor_header_placeholder) else stringResource(R.string.editor_instruction_placeholder) },
        onFocus = { item ->
            activeEditor.value = section
            focusedId.value = item.id
            inputMode.value = item.instructionType
        },
        onValueChange = { index, text -> viewModel.updateItemText(section, index, text) },
        onMove = { from, to -> viewModel.reorderItems(section, from, to) },
        onRemove = { index -> viewModel.removeItem(section, index) },
        onAddBelow = { index -> viewModel.addItemBelow(section, index, newInstruction()) },
        onAdd = { viewModel.addItem(section, newInstruction()) },
    )
}

/**
 * A random UUID id keeps each row's key() unique. The type starts as TEXT with empty text, and
 * autoFocus makes EditorListSection request focus for the row once it appears.
 */
private fun newIngredient() = EditIngredient(UUID.randomUUID().toString(), ItemTextType.TEXT, TextFieldValue(""), autoFocus = true)

/**
 * The step counterpart of newIngredient, with the same id, type and focus rules.
 */
private fun newInstruction() = EditInstruction(UUID.randomUUID().toString(), ItemTextType.TEXT, TextFieldValue(""), autoFocus = true)

/**
 * Draws a titled list of editable rows and an add button for any item type, and the accessor
 * lambdas let one body serve both ingredients and steps. Callbacks get the row's index within
 * items, so the caller's list must stay in the order the rows show.
 */
@Composable
private fun <T> EditorListSection(
    title: String,
    addLabel: String,
    items: List<T>,
    id: (T) -> String,
    type: (T) -> ItemTextType,
    value: (T) -> TextFieldValue,
    autoFocus: (T) -> Boolean,
    placeholder: @Composable (ItemTextType) -> String,
    onFocus: (T) -> Unit,
    onValueChange: (Int, TextFieldValue) -> Unit,
    onMove: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onAddBelow: (Int) -> Unit,
    onAdd: () -> Unit,
) {
    // Read once per composition and shared by the title, the text, the icons and the hints.
    val textPrimary = Color(ColorPalette.textPrimary.toULong())
    val secondary = Color(ColorPalette.secondaryText.toULong())
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            color = textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // Rows follow items in the order given. When a drag settles, its from and to indexes go to
        // onMove, and the rows take the new order only once the caller passes in a reordered list.
        ReorderableColumn(
            list = items,
            onSettle = { from, to -> onMove(from, to) },
            modifier = Modifier.fillMaxWidth(),
        ) { index, item, _ ->
            key(id(item)) {
                // The enclosing key(id) keeps each row's remembered FocusRequester and effect with
                // its item when rows move, or when others are added or removed.
                ReorderableItem {
                    // Headers start 4 dp from the edge instead of 16 and are drawn bold. The type
                    // also picks the placeholder.
                    val isHeader = type(item) == ItemTextType.HEADER
                    // Remembered inside key(id), so the requester stays with its row across
                    // reorders.
                    val focusRequester = remember { FocusRequester() }
                    // A row added with autoFocus takes the focus once it is laid out.
                    if (autoFocus(item)) {
                        // Because it is keyed on Unit, the request runs once each time the row
                        // enters composition, not on every recomposition. runCatching swallows an
                        // exception from a failed request.
                        LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
                    }
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = if (isHeader) 4.dp else 16.dp, end = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Only this icon starts a drag, so touches on the text field still
                            // edit and focus it.
                            Icon(
                                Icons.Filled.Menu,
                                contentDescription = "Reorder",
                                modifier = Modifier.draggableHandle().padding(8.dp).size(18.dp),
                                tint = secondary,
                            )
                            val text = value(item)
                            // Resolved from the row's current type, so a header shows the header
                            // placeholder in both lists.
                            val hint = placeholder(type(item))
                            // An edit is sent out with the row index and appears only once
                            // value(item) returns the new text. Only gaining focus calls onFocus.
                            // Next adds a row below this index, and that row then takes focus
                            // through autoFocus. The hint is shown only while the text is empty.
                            BasicTextField(
                                value = text,
                                onValueChange = { onValueChange(index, it) },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 12.dp)
                                    .focusRequester(focusRequester)
                                    .onFocusChanged { if (it.isFocused) onFocus(item) },
                                textStyle = TextStyle(
                                    color = textPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = if (isHeader) FontWeight.Bold else FontWeight.Normal,
                                ),
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                keyboardActions = KeyboardActions(onNext = { onAddBelow(index) }),
                                cursorBrush = SolidColor(Color(ColorPalette.accent.toULong())),
                                decorationBox = { inner ->
                                    if (text.text.isEmpty()) Text(hint, color = secondary, fontSize = 14.sp)
                                    inner()
                                },
                            )
                            // Removal is by index, so it relies on items still matching the order
                            // shown.
                            IconButton(onClick = { onRemove(index) }) {
                                Icon(Icons.Filled.Close, contentDescription = "Remove", tint = secondary, modifier = Modifier.size(18.dp))
                            }
                        }
                        // Every row ends with this divider, the last one included.
                        HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
                    }
                }
            }
        }
        // The sections turn onAdd into a new autofocused item appended to the end of the list.
        TextButton(onClick = onAdd, modifier = Modifier.padding(horizontal = 8.dp)) {
            Icon(Icons.Filled.Add, contentDescription = null, tint = Color(ColorPalette.accent.toULong()))
            Text(addLabel, color = Color(ColorPalette.accent.toULong()), fontSize = 14.sp)
        }
    }
}
