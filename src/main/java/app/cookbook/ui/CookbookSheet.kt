/*
 * Composes a centred card inside a box. The card is a column holding a bold title, a message and a
 * row with a cancel button and a confirm button. Id 0 emits that layout itself, driving the
 * composer directly: for each layout node it starts the node, creates or reuses it, then writes
 * the measure policy, locals, key hash and modifier. Any other id wraps a remembered id-0 instance
 * of this class, built with the same callbacks. Cancel calls onClick directly, while confirm calls
 * a remembered ConfirmCallback built from content and onClick.
 */
package app.cookbook.ui

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import compat.KeyHashUpdater
import composition.NodeEnds
import font.Weight
import graphics.Palette
import handlers.ConfirmCallback
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Gaps
import layout.RowPolicies
import material.ButtonStyles
import material.ButtonViews
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import node.NodeOps
import paragraph.TextAlignment
import res.Strings
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Nodes
import runtime.Sentinels
import shape.Shapes
import support.Toolkit
import theme.AppColors
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers

class CookbookSheet(
    val id: Int,
    val content: (Any?) -> Unit,
    val onClick: kotlin.jvm.functions.Function0<Unit>,
) : Function2<ComposeContext, Int, Any> {

    override fun invoke(composer: ComposeContext, flags: Int): Any {
        val onConfirm = content
        when (id) {
            0 -> {
                // Nothing changed since the last composition: skip the whole sheet
                if ((flags and 3) == 2) {
                    // Flags 2 give 2 and allow a skip, but only while the composer reports it is
                    // skipping. Flags 3 or 0 give 3 or 0, so the sheet is always emitted.
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = BaseModifier.instance
                val fill = c_2.c
                // Children of the outer box are placed at Alignments.center.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val impl = composer as ComposeContextImpl
                // The key hash, locals and materialized modifier are read first, then written into
                // the node by the updates after startNode.
                val boxKey = impl.compoundKeyHash
                val boxLocals = impl.currentLocals()
                val boxModifier = Modifiers.materialize(composer, fill)
                val create = NodeOps.create
                // Emit the outer box node
                impl.startNode()
                // On first composition a node is made with NodeOps.create, and on later ones the
                // existing node is reused. The same updates follow on both paths.
                if (impl.inserting) {
                    impl.createNode(create)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                Nodes.update(setMeasurePolicy, composer, boxPolicy)
                val setLocals = NodeOps.setLocals
                Nodes.update(setLocals, composer, boxLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key.
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    KeyHashUpdater.update(boxKey, impl, boxKey, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                Nodes.update(setModifier, composer, boxModifier)
                val white = Palette.white
                // The value 24 is used three times: for the card's rounded shape, in the b_2.j
                // call on the card, and for the spacer above the button row.
                val spacing = 24f
                val cardModifier = c_2.o(b_2.j(a_2.b(modifier, white, Shapes.rounded(spacing)), spacing), 300f)
                val centerHorizontally = Alignments.centerHorizontally
                // The card stacks its children from the top and centres them horizontally.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val columnModifier = Modifiers.materialize(composer, cardModifier)
                // Emit the card column node
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(create)
                } else {
                    impl.useNode()
                }
                Nodes.update(setMeasurePolicy, composer, columnPolicy)
                Nodes.update(setLocals, composer, columnLocals)
                // The column's key hash follows the same rule as the box's.
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    KeyHashUpdater.update(columnKey, impl, columnKey, setKeyHash)
                }
                Nodes.update(setModifier, composer, columnModifier)
                // The title is looked up by a raw resource id and drawn bold in primaryText with
                // the title style from TypeScale.
                val title = Strings.get(composer, 2131953656)
                val typeKey = TypeScaleLocal.key
                val titleStyle = (impl.consume(typeKey) as TypeScale).titleStyle
                TextViews.text(
                    title, null, AppColors.primaryText, 0L, null, Weight.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1573248, 0, 131002,
                )
                // An 8 gap separates the title from the message below it.
                Gaps.spacer(composer, c_2.e(modifier, 8f))
                val message = Strings.get(composer, 2131953661)
                val bodyStyle = (impl.consume(typeKey) as TypeScale).bodyStyle
                TextViews.text(
                    message, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false,
                    0, 0, bodyStyle, composer, 384, 0, 130042,
                )
                Gaps.spacer(composer, c_2.e(modifier, spacing))
                val rowModifier = c_2.c(modifier, 1.0f)
                // The button row starts its children at the start edge and centres them
                // vertically.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 6)
                val rowKey = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                // Emit the button row node
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(create)
                } else {
                    impl.useNode()
                }
                Nodes.update(setMeasurePolicy, composer, rowPolicy)
                Nodes.update(setLocals, composer, rowLocals)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    KeyHashUpdater.update(rowKey, impl, rowKey, setKeyHash)
                }
                Nodes.update(setModifier, composer, rowMaterialized)
                val contentPadding = ButtonStyles.contentPadding
                // The cancel button takes white as its first colour and AppColors.buttonText as
                // its second.
                val cancelColors = ButtonStyles.colors(white, AppColors.buttonText, 0L, composer, 12)
                val cancelModifier = b_2.j(modifier, 0f)
                val cancelContent = SheetParts.cancelContent
                // onClick is used twice: directly as the cancel handler and inside the confirm
                // callback.
                val onDismiss = onClick
                ButtonViews.button(onDismiss, cancelModifier, false, null, cancelColors, null, cancelContent, composer, 805306416, 492)
                Gaps.spacer(composer, c_2.o(modifier, 16f))
                // The confirm callback is remembered until the content or the dismiss action changes
                impl.startGroup(169266372)
                // Using or instead of || makes both changed checks run on every composition, so
                // their slot reads keep the same order.
                val invalid = impl.changed(onConfirm) or impl.changed(onDismiss)
                var remembered = impl.rememberedValue()
                // Sentinels.empty means nothing has been remembered yet in this slot, so the
                // callback is built on first composition too.
                if (invalid || remembered === Sentinels.empty) {
                    remembered = ConfirmCallback(onConfirm, onDismiss)
                    impl.updateRememberedValue(remembered)
                }
                val confirm = remembered as () -> Unit
                // This closes the group opened for the remembered callback, so the slots stay
                // balanced.
                impl.endGroup(false)
                ButtonViews.button(
                    confirm, null, false, null, ButtonStyles.colors(white, AppColors.accentText, white, composer, 8), null,
                    SheetParts.confirmContent, composer, 805306368, 494,
                )
                // Close the row, the card column and the box
                NodeEnds.endNodes(impl, true, true, true)
                return Unit
            }
            else -> {
                if ((flags and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Wraps a new id-0 sheet that carries the same content and onClick. It is passed
                // through ComposableBlocks.remember with a fixed key, so the id-0 branch does the
                // actual drawing.
                Toolkit.wrapContent(
                    ComposableBlocks.remember(1536370314, CookbookSheet(0, onConfirm, onClick), composer),
                    composer,
                    6,
                )
                return Unit
            }
        }
    }
}
