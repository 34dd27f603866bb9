/*
 * Provides three composable bodies in one Function2 that takes a Composer and a changed bit mask,
 * with the mode fixed by the constructor. Mode 0 builds a full-width row node directly. For TEXT
 * instructions that row holds a leading InstructionItem and a 12 dp spacer, followed by a weighted
 * text field showing the instruction's value with remembered focus and keyboard handlers. Mode 1
 * hands the stored states to ScreenContentLambda inside AppComponents.screen, and mode 2 wraps
 * GroceryItemContent in a white AppSurface. Each branch skips its body when the changed bits and
 * the composer allow it.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppComponents
import app.posteditor.EditInstruction
import app.ui.instructions.InstructionFocusHandler
import app.posteditor.ItemTextType
import app.ui.layout.SpacerHelper
import app.ui.screens.GroceryItemContent
import app.settings.ScreenContentLambda
import app.ui.state.ViewportState
import app.ui.surface.AppSurface
import app.ui.theme.AppColors
import com.pellafen.data.network.model.RMGroceriesItem

/**
 * Field names fit only loosely. In mode 0, onEdit holds the EditInstruction, modifier the
 * FocusRequester and state the value-change callback; in mode 1, onEdit holds the ViewportState.
 * Each field must therefore be read together with mode.
 */
class GroceryItemLambda : Function2<Any?, Any?, Unit> {
    /**
     * Set to 0, 1 or 2 by the constructor; invoke treats any value other than 0 and 1 as mode 2.
     */
    val mode: Int
    val onEdit: Any?
    val compact: Boolean
    val modifier: Any?
    val state: Any?
    val onSelect: Any?
    val onRemove: Any?
    val onToggle: Any?
    val onDelete: Any?
    val onDismiss: Function0<Unit>

    constructor(
        onEdit: Function2<Any?, Any?, Unit>,
        onSelect: RMGroceriesItem,
        onDismiss: Function0<Unit>,
        onRemove: Function2<Any?, Any?, Unit>,
        onToggle: MutableState<*>,
        onDelete: MutableState<*>,
        compact: Boolean,
        modifier: MutableState<*>,
        state: MutableState<*>
    ) {
        mode = 2
        this.onEdit = onEdit
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onRemove = onRemove
        this.onToggle = onToggle
        this.onDelete = onDelete
        this.compact = compact
        this.modifier = modifier
        this.state = state
    }

    constructor(
        onDismiss: Function0<Unit>,
        onEdit: ViewportState,
        onSelect: Function3<Any?, Any?, Any?, Unit>,
        onRemove: MutableState<*>,
        onToggle: MutableState<*>,
        compact: Boolean,
        onDelete: MutableState<*>,
        state: MutableState<*>,
        modifier: FocusRequester
    ) {
        mode = 1
        this.onDismiss = onDismiss
        this.onEdit = onEdit
        this.onSelect = onSelect
        this.onRemove = onRemove
        this.onToggle = onToggle
        this.compact = compact
        this.onDelete = onDelete
        this.state = state
        this.modifier = modifier
    }

    constructor(
        compact: Boolean,
        onEdit: EditInstruction,
        onDismiss: Function0<Unit>,
        onSelect: Function0<Unit>,
        modifier: FocusRequester,
        onRemove: Function0<Unit>,
        onToggle: Function0<Unit>,
        onDelete: Function0<Unit>,
        state: Function1<Any?, Unit>
    ) {
        mode = 0
        this.compact = compact
        this.onEdit = onEdit
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.modifier = modifier
        this.onRemove = onRemove
        this.onToggle = onToggle
        this.onDelete = onDelete
        this.state = state
    }

    override fun invoke(
        composerArg: Any?,
        changed: Any?
    ) {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. Any other combination composes the content again.
                when {
                    ((changed as Number).toInt() and 0x3) != 2 || !composer.skipping -> {
                        val base = Modifier
                        val fullWidth = base.fillMaxWidth(1.0f)
                        val isCompact = compact
                        val spacing = 12.dp
                        // Compact rows get a 16 dp start padding and others 32 dp, with 16 dp at
                        // the end and 12 dp above and below. A compact row therefore leaves its
                        // content 16 dp more width.
                        val rowModifier = fullWidth.padding(
                            start = if (isCompact) 16.dp else 32.dp,
                            top = spacing,
                            end = 16.dp,
                            bottom = spacing
                        )
                        val alignment = Alignment.CenterVertically
                        // Children are placed from the start and centred vertically. Each time the
                        // row composes, the measure policy, composition locals, key hash and
                        // modifier below are written into the node in this order.
                        val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(rowModifier)
                        val factory = ComposeUiNode.Constructor
                        // Row layout node
                        composer.startReusableNode()
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused. The startReusableNode above must be matched by
                        // the endNode after the text field.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written to the node only when inserting or when it
                        // differs from the remembered value, so an unchanged hash costs no node
                        // update.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            composer.updateRememberedValue(keyHash)
                            composer.apply(keyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        composer.startReplaceGroup(580330232)
                        val instruction = onEdit as EditInstruction
                        val textType = ItemTextType.TEXT
                        val empty = Composer.Empty
                        // Only TEXT instructions get the leading InstructionItem and 12 dp spacer.
                        // For other types this replace group stays empty and the field starts
                        // right at the row's padding.
                        if (instruction.instructionType == textType) {
                            composer.startReplaceGroup(580335089)
                            val dismiss = onDismiss
                            val dismissChanged = composer.changed(dismiss)
                            var dismissAction = composer.rememberedValue()
                            // The ForwardingAction over onDismiss is rebuilt only when onDismiss
                            // no longer compares equal or nothing is remembered yet, so
                            // InstructionItem gets the same instance across recompositions. The
                            // onSelect wrapper below follows the same rule.
                            if (dismissChanged || dismissAction == empty) {
                                dismissAction = ForwardingAction(0, dismiss)
                                composer.updateRememberedValue(dismissAction)
                            }
                            val function = dismissAction as Function0<Unit>
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(580337490)
                            val select = onSelect as Function0<Unit>
                            val selectChanged = composer.changed(select)
                            var selectAction = composer.rememberedValue()
                            if (selectChanged || selectAction == empty) {
                                selectAction = ForwardingAction(1, select)
                                composer.updateRememberedValue(selectAction)
                            }
                            val function1 = selectAction as Function0<Unit>
                            composer.endReplaceGroup()
                            InstructionItem(instruction, function, function1, composer, 0)
                            SpacerHelper.spacer(composer, base.width(spacing))
                        }
                        composer.endReplaceGroup()
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                        // With weight 1 and fill set, the field takes all the width left after the
                        // optional item and spacer. It also gets 4 dp vertical padding and is
                        // attached to the stored FocusRequester.
                        val weightedModifier = LayoutWeightElement(weight, true)
                            .padding(vertical = 4.dp)
                            .focusRequester(modifier as FocusRequester)
                        composer.startReplaceGroup(580372883)
                        val instructionChanged = composer.changed(instruction)
                        val remove = onRemove as Function0<Unit>
                        val removeChanged = instructionChanged or composer.changed(remove)
                        val toggle = onToggle as Function0<Unit>
                        val anyChanged = removeChanged or composer.changed(toggle)
                        var focusHandler = composer.rememberedValue()
                        // The focus handler depends on the instruction and both callbacks, so a
                        // change in any of the three replaces it; otherwise the remembered handler
                        // is reused.
                        if (anyChanged || focusHandler == empty) {
                            focusHandler = InstructionFocusHandler(instruction, remove, toggle, 3)
                            composer.updateRememberedValue(focusHandler)
                        }
                        val onFocus = focusHandler as Function1<FocusState, Unit>
                        composer.endReplaceGroup()
                        val fieldModifier = weightedModifier.onFocusChanged(onFocus)
                        // The keyboard offers a Next action, which runs the remembered
                        // KeyboardActionHandler built over onDelete. That handler is rebuilt only
                        // when onDelete changes.
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        composer.startReplaceGroup(580389919)
                        val delete = onDelete as Function0<Unit>
                        val deleteChanged = composer.changed(delete)
                        var nextHandler = composer.rememberedValue()
                        if (deleteChanged || nextHandler == empty) {
                            nextHandler = KeyboardActionHandler(1, delete)
                            composer.updateRememberedValue(nextHandler)
                        }
                        val onNext = nextHandler as Function1<KeyboardActionScope, Unit>
                        composer.endReplaceGroup()
                        val keyboardActions = KeyboardActions(onNext = onNext)
                        // Compact mode switches the text to medium weight and passes the same flag
                        // to the placeholder, while the colour and the 14 sp size stay fixed.
                        val fontWeight = if (isCompact) FontWeight.Medium else FontWeight.Normal
                        val textColor = AppColors.textColor
                        val fontSize = 14.sp
                        val textStyle = TextStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight)
                        val placeholder = composableLambda(composer, 1537312103, true, PlaceholderContent(isCompact, 1))
                        // The field shows instruction.instructionValue and reports edits through
                        // the callback stored in state.
                        AppComponents.textField(
                            instruction.instructionValue,
                            state as Function1<Any?, Unit>,
                            fieldModifier,
                            placeholder,
                            textStyle,
                            null,
                            keyboardActions,
                            keyboardOptions,
                            null,
                            false,
                            null,
                            composer,
                            817892352,
                            0,
                            1312
                        )
                        // Closes the row node opened by startReusableNode. Every path through this
                        // branch reaches it, which keeps the composer's groups balanced.
                        composer.endNode()
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                when {
                    ((changed as Number).toInt() and 0x3) != 2 || !composer.skipping -> {
                        // Each stored field is cast back to what the mode 1 constructor received,
                        // and all of them go to ScreenContentLambda wrapped as one composable
                        // lambda.
                        val removeState = onRemove as MutableState<*>
                        val toggleState = onToggle as MutableState<*>
                        val valueState = state as MutableState<*>
                        val focusRequester = modifier as FocusRequester
                        val content = onSelect as Function3<Any?, Any?, Any?, Unit>
                        val viewport = onEdit as ViewportState
                        val isCompact = compact
                        val deleteState = onDelete as MutableState<*>
                        val screenContent = composableLambda(
                            composer,
                            -516430961,
                            true,
                            ScreenContentLambda(content, removeState, toggleState, viewport, isCompact, deleteState, valueState, focusRequester)
                        )
                        // The screen call receives the literal "account" string, onDismiss, the
                        // viewport and the wrapped content.
                        AppComponents.screen("account", onDismiss, viewport, screenContent, composer, 3072)
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                when {
                    ((changed as Number).toInt() and 0x3) != 2 || !composer.skipping -> {
                        // Mode 2 puts GroceryItemContent on a surface with a white background,
                        // passing null, 0 and 0 for the surface's other leading arguments.
                        val background = Color.White
                        val deleteState = onDelete as MutableState<*>
                        val groceryItem = onSelect as RMGroceriesItem
                        val modifierState = modifier as MutableState<*>
                        val valueState = state as MutableState<*>
                        val editCallback = onEdit as Function2<Any?, Any?, Unit>
                        val dismiss = onDismiss
                        val removeCallback = onRemove as Function2<Any?, Any?, Unit>
                        val toggleState = onToggle as MutableState<*>
                        val isCompact = compact
                        AppSurface.render(
                            null,
                            background,
                            0L,
                            0.0f,
                            null,
                            null,
                            composableLambda(
                                composer,
                                1056558213,
                                true,
                                GroceryItemContent(editCallback, groceryItem, dismiss, removeCallback, toggleState, deleteState, isCompact, modifierState, valueState)
                            ),
                            composer,
                            1572912,
                            61
                        )
                    }
                    else -> composer.skipToGroupEnd()
                }
            }
        }
    }
}
