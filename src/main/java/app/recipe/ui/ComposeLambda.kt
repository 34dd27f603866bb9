/*
 * Packs eleven composable or callback bodies into one two-argument function object, picking a body
 * by the integer kind given at construction and casting the single captured value to the type that
 * body needs. Every kind except 6 treats the first argument as the Composer and the second as the
 * changed-flags integer. Each of those bodies either skips to the end of its group or emits an app
 * bar, a box or row layout node, an icon or text. Kind 6 instead writes a string key and an
 * integer into a captured snapshot map. Every call returns Unit.
 */
package app.recipe.ui

import android.content.Context

import androidx.compose.runtime.snapshots.SnapshotStateMap

import blocks.EmptySemanticsBlock

import callbacks.IndexedCallback
import callbacks.StringCallback

import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.MealType

import compat.CompatHelpers

import composable.ComposableLambdaImpl
import composable.ComposableLambdas

import contentlambdas.ContextContentLambda

import draw.Clips

import factories.UiFactories

import font.FontWeights

import icons.IconResources

import instructions.Instruction

import interaction.ResourceStrings
import interaction.UserInteractionSource

import items.LabeledItem

import layout.Arrangements
import layout.Boxes
import layout.InsetsPadding
import layout.RowScopeImpl
import layout.Rows

import material.AppBarRowSpec
import material.AppBars
import material.BarDimensions
import material.ContentRow
import material.IconViews
import material.ItemPadding
import material.Ripples
import material.ShapeTokens
import material.Texts
import material.TypographyLocals
import material.TypographyStyles

import meals.MealPlanEntry

import node.NodeSetters

import resources.Strings

import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableIntState
import runtime.NodeUpdater
import runtime.SnapshotMutableIntStateImpl

import semantics.SemanticsModifiers

import shared.SharedHelpers

import style.TextAlignment

import theme.AppColors

import tokens.IndicatorTokens

import ui.Alignments
import ui.ComposedModifiers
import app.modifier.ModifierCompanion

import util.ComposeHelpers

import widgets.ModifierContent

/**
 * The type that captured must have depends on kind, so pairing a kind with the wrong captured
 * value fails with a ClassCastException only when invoke runs. Any kind outside 0 to 9 runs the
 * instruction body in the else branch.
 */
class ComposeLambda(val captured: Any?, val kind: Int) : (Any?, Any?) -> Any {

    /**
     * For the composable kinds, first must be a ComposerImpl and second a Number holding the
     * changed bits. Otherwise the casts throw before anything is emitted.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {

            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // The body runs unless the low two changed bits equal 2 and the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer
                // jumps to the group end. changed = 7 gives 3, so the body always runs.
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    // The remembered draw callback is read inside its own replace group, which is
                    // closed before the app bar is emitted, so its slot stays apart from the app
                    // bar's groups.
                    composerImpl.startReplaceGroup(958409329)
                    var drawBlock = composerImpl.rememberedValue()
                    // Composer.Empty marks a slot that was never written. The IndexedCallback is
                    // therefore built on first composition and reused afterwards, and since it has
                    // no inputs it is never rebuilt.
                    if (drawBlock === Composer.Empty) {
                        drawBlock = IndexedCallback(28)
                        composerImpl.updateRememberedValue(drawBlock)
                    }
                    val onDraw = drawBlock as (Any?) -> Unit
                    composerImpl.end(false)
                    val modifier = androidx.compose.ui.draw.a_2.a(ModifierCompanion.INSTANCE, onDraw)
                    // The title comes from SharedComposables. A remembered ContextContentLambda is
                    // built from the captured value, so kind 0 needs a Context.
                    AppBars.topAppBar(
                        SharedComposables.title,
                        modifier,
                        null,
                        ComposableLambdas.remember(
                            -353060719,
                            ContextContentLambda(captured as Context, 1),
                            composerImpl
                        ),
                        0.0f,
                        null,
                        null,
                        composerImpl,
                        3078,
                        244
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            1 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // When it returns false, the whole box is skipped.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val label = ResourceStrings.string(composerImpl, 2131953368)
                    val modifierContent = captured as ModifierContent
                    val paddingStart = ItemPadding.start
                    val paddingEnd = ItemPadding.end
                    // captured must be a ModifierContent, and its modifier must be a
                    // ModifierCompanion or this cast throws. The ItemPadding start and end values
                    // are passed along with it.
                    val padded = androidx.compose.foundation.layout.c_2.n(
                        modifierContent.modifier as ModifierCompanion,
                        paddingStart,
                        paddingEnd,
                        10
                    )
                    // changed compares the label with the value stored at this slot and records
                    // the new one. A different label, or an empty slot, builds a fresh
                    // StringCallback. The same label reuses the stored one.
                    val labelChanged = composerImpl.changed(label)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (labelChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = StringCallback(label, 5)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    // The semantics modifier carrying the label callback is chained after the
                    // padded modifier.
                    val modifier = padded.then(
                        SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock as (Any?) -> Unit)
                    )
                    // The measure policy, key hash, local map and materialized modifier are all
                    // read from the composer before the node is started, then written into the
                    // node by the setters below.
                    val measurePolicy = Boxes.boxMeasurePolicy(Alignments.boxAlignment, true)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composerImpl, modifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the box layout node and apply its properties
                    composerImpl.startReusableNode()
                    // When inserting, a new node is created from the factory. On recomposition,
                    // the node already at this position is used instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                    NodeUpdater.set(NodeSetters.setLocalMap, composerImpl, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The compound key hash is written only when inserting or when the remembered
                    // value differs from keyHash, so an unchanged node skips this update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // The modifier is set last. Then the captured content runs as the box's child
                    // with changed flags 0, so its own skip check always runs its body.
                    NodeUpdater.set(NodeSetters.setModifier, composerImpl, materialized)
                    (modifierContent.content as ComposableLambdaImpl).invoke(composerImpl, 0)
                    // end(true) closes the node group opened by startReusableNode. It must match
                    // that call so that later siblings are not placed inside this box.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f)
                    // captured must be an AppBarRowSpec. Its windowInsets are applied through
                    // windowInsetsPadding, BarDimensions.barHeight is passed to the next wrapper,
                    // and EmptySemanticsBlock is attached through semantics.
                    val rowSpec = captured as AppBarRowSpec
                    val modifier = SemanticsModifiers.semantics(
                        androidx.compose.foundation.layout.c_2.b(
                            InsetsPadding.windowInsetsPadding(fullWidth, rowSpec.windowInsets),
                            0.0f,
                            BarDimensions.barHeight,
                            1
                        ),
                        false,
                        EmptySemanticsBlock.INSTANCE
                    )
                    val startArrangement = Arrangements.start
                    // Row children are spaced by BarDimensions.itemSpacing and aligned by
                    // Alignments.rowAlignment.
                    val measurePolicy = Rows.rowMeasurePolicy(
                        Arrangements.spacedBy(BarDimensions.itemSpacing),
                        Alignments.rowAlignment,
                        composerImpl,
                        54
                    )
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composerImpl, modifier)
                    val factory = NodeSetters.nodeFactory
                    // Emit the row layout node and apply its properties
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node is set up the same way as in kind 1: the measure policy and local
                    // map are always set, the key hash only when needed, then the modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                    NodeUpdater.set(NodeSetters.setLocalMap, composerImpl, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composerImpl, materialized)
                    // The row content runs in RowScopeImpl.INSTANCE with changed value 6, whose
                    // low two bits are 2.
                    rowSpec.content.invoke(RowScopeImpl.INSTANCE, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val arrangement = Arrangements.rowArrangement
                    val alignment = Alignments.rowAlignment
                    // This builds the same row node as kind 2, but with the plain companion
                    // modifier and Arrangements.rowArrangement. captured must be a ContentRow.
                    val contentRow = captured as ContentRow
                    val measurePolicy = Rows.rowMeasurePolicy(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composerImpl, ModifierCompanion.INSTANCE)
                    val factory = NodeSetters.nodeFactory
                    // Emit the row layout node and apply its properties
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                    NodeUpdater.set(NodeSetters.setLocalMap, composerImpl, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composerImpl, materialized)
                    // The ContentRow's content is emitted as the row's children inside
                    // RowScopeImpl, followed by end(true) to close the node.
                    contentRow.content.invoke(RowScopeImpl.INSTANCE, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The modifier built with the string indicatorRipple is clipped to the shape
                    // resolved from IndicatorTokens.activeIndicatorShape, so anything drawn inside
                    // is bounded by that shape.
                    val clipped = Clips.clip(
                        androidx.compose.ui.layout.a_2.c(ModifierCompanion.INSTANCE, "indicatorRipple"),
                        ShapeTokens.toShape(IndicatorTokens.activeIndicatorShape, composerImpl)
                    )
                    val ripple = Ripples.ripple(0.0f, 7, 0L, false)
                    // captured must be a UserInteractionSource. It is passed with the ripple into
                    // the box's modifier, and the box has no content.
                    Boxes.box(
                        androidx.compose.foundation.d_2.a(clipped, captured as UserInteractionSource, ripple),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // captured must be a LabeledItem. Its labelRes is resolved on every run of the
                    // body and shown as full-width emphasized text with TextAlignment(3).
                    val label = Strings.stringResource(composer, (captured as LabeledItem).labelRes)
                    Texts.text(
                        label,
                        androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f),
                        0L,
                        0L,
                        null,
                        FontWeights.emphasized,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        1572912,
                        24576,
                        244668
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            6 -> {
                // This is not a composable. first is the String key, and second is a Number
                // converted to Int and stored in the captured SnapshotStateMap. A repeated key
                // overwrites the earlier position, and the write notifies snapshot readers of the
                // map.
                val recipeId = first as String
                val position = (second as Number).toInt()
                (captured as SnapshotStateMap<String, Int>).put(
                    recipeId,
                    position
                )
            }

            7 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // captured may be null. A null entry, or a meal type other than the three
                    // listed (for example SNACK), falls to the else resource.
                    val subHeaderText: Int = when ((captured as MealPlanEntry?)?.mealType) {
                        MealType.BREAKFAST -> 2131953433
                        MealType.LUNCH -> 2131953435
                        MealType.DINNER -> 2131953434
                        else -> 2131953436
                    }
                    // The format string is resolved and its positional placeholders converted by
                    // convertPositionalPlaceholders, then the meal-type string is filled in.
                    // String.format here uses the default locale.
                    val localizedString = String.format(
                        Strings.stringResource(composer, 2131953426).convertPositionalPlaceholders(),
                        Strings.stringResource(composer, subHeaderText)
                    )
                    Texts.text(
                        localizedString,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            8 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    // First page shows a back arrow, later pages a close icon
                    if ((captured as MutableIntState as SnapshotMutableIntStateImpl).intValue == 0) {
                        // Each branch has its own replace group key, so moving between 0 and any
                        // other value swaps the icon rather than reusing the other branch's slots.
                        // Reading intValue during composition makes this body recompose when the
                        // state changes.
                        composerImpl.startReplaceGroup(-1483818014)
                        IconViews.vectorIcon(
                            IconResources.backArrow(),
                            "Back",
                            null,
                            0L,
                            composerImpl,
                            48,
                            12
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1483580399)
                        IconViews.vectorIcon(
                            SharedHelpers.closeIcon(),
                            "Close",
                            null,
                            0L,
                            composerImpl,
                            48,
                            12
                        )
                        composerImpl.end(false)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            9 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // captured must be a non-null MealType. The when has no else branch, so it
                    // lists every MealType value, and each maps to its own drawable resource.
                    val iconResId = when (captured as MealType) {
                        MealType.BREAKFAST -> {
                            2131231177
                        }

                        MealType.LUNCH -> {
                            2131231202
                        }

                        MealType.DINNER -> {
                            2131231190
                        }

                        MealType.SNACK -> {
                            2131231182
                        }
                    }
                    // The painter is built from the chosen resource. The icon gets a null content
                    // description and the AppColors.mealIconTint color.
                    IconViews.painterIcon(
                        IconResources.painter(
                            iconResId,
                            0,
                            composer
                        ),
                        null,
                        androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 20),
                        AppColors.mealIconTint,
                        composer,
                        3504,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    // Every kind not matched above lands here, so captured must be an Instruction.
                    val instruction = captured as Instruction
                    val composerImpl = composer as ComposerImpl
                    // The optional heading and icon each sit in their own replace group, so their
                    // groups exist whether or not the value is null. This keeps the body text at
                    // the same slot position in both cases.
                    composerImpl.startReplaceGroup(-571043159)
                    val heading = instruction.heading
                    if (heading != null) {
                        // A non-null heading is drawn with the size from UiFactories.sp(24). A
                        // null heading emits nothing inside the group.
                        Texts.text(
                            heading,
                            null,
                            0L,
                            UiFactories.sp(24),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            24576,
                            0,
                            262126
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-571038882)
                    val iconRes = instruction.iconRes
                    if (iconRes != null) {
                        // A non-null iconRes is drawn as an image with no content description. A
                        // null iconRes emits nothing inside the group.
                        CompatHelpers.image(
                            IconResources.painter(iconRes, 0, composerImpl),
                            null,
                            androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 28),
                            null,
                            null,
                            0.0f,
                            composerImpl,
                            432,
                            120
                        )
                    }
                    composerImpl.end(false)
                    // consume reads the current typography composition local, and the cast fails
                    // unless it holds TypographyStyles. Its body style is applied to the
                    // instruction text, which is drawn in every case.
                    val style = (composerImpl.consume(TypographyLocals.localTypography) as TypographyStyles).body
                    Texts.text(
                        instruction.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composerImpl,
                        0,
                        0,
                        131070
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
        // Every kind, including the map write in kind 6, falls through to here, so callers never
        // receive the map's previous value.
        return Unit
    }
}
