/*
 * Emits one of two form rows depending on variant, reading the eight constructor fields as
 * different types in each branch. Variant 0 builds a row holding a weighted, focusable text input
 * for an EditIngredient. It caches the focus and IME callbacks in composer slots and uses
 * FormMessageLambda variant 0 as the placeholder. Any other variant draws a surface and hands its
 * content to PostBottomBarContent. Because fields are cast per branch, an instance built for one
 * variant throws ClassCastException if run as the other.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.LayoutWeightElement
import base.RangeUtils
import blocks.ComposableLambdaFactory
import com.pellafen.data.network.model.RMPost
import core.NoResult
import errors.Checks
import focus.FocusHandle
import fonts.TextWeight
import functions.Lambda1
import functions.Lambda2
import functions.Lambda3
import graphics.BaseColors
import app.ui.helpers.AppUtils
import app.keyboard.CursorUtils
import keyboard.KeyboardCallbacks
import keyboard.KeyboardSettings
import layout.InsetModifiers
import layout.RowLayout
import layout.Spacing
import node.ComposeNodeSetter
import app.mealplan.ui.PostBottomBarContent
import app.posteditor.EditIngredient
import posteditor.IngredientFocusLambda
import post.screen.PostScreenLambda
import runtime.ComposerDefaults
import runtime.MutableStateValue
import runtime.NodeUpdater
import runtime.StateValue
import runtime.UiComposer
import runtime.UiComposerImpl
import text.TextSpec
import app.theme.ColorPalette
import app.modifier.Alignment2
import app.modifier.BoxModifiers
import app.modifier.ModifierCompanion
import updates.ComposeNodeUpdate
import widgets.SurfaceBox

/**
 * In variant 0, model is an EditIngredient, target a FocusHandle, update a Lambda1, and extra and
 * state are callbacks. In the other variant, model is a post, target a three-argument lambda, and
 * state, update and extra are state holders.
 */
class FormRowLambda(
    val flag: Boolean,
    val model: Any?,
    val target: Any?,
    val action: Function0<*>,
    val extra: Any?,
    val state: Any?,
    val update: Any?,
    val variant: Int
) : Lambda2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as UiComposer
                // Nothing changed and the composer can skip: skip this group.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f)
                    val flag = this.flag
                    val vertical = 12f
                    // flag picks 16 instead of 32 as the first value, followed by 12, 16 and 12.
                    // The same flag later selects the strong font weight and the placeholder's
                    // active text.
                    val padded = androidx.compose.foundation.layout.b_2.m(fillModifier, if (flag) 16f else 32f, vertical, 16f, vertical)
                    val alignment = Alignment2.rowAlignment
                    val rowPolicy = RowLayout.policy(Spacing.rowArrangement, alignment, composer, 48)
                    val impl = composer as UiComposerImpl
                    val key = impl.compoundKey
                    val locals = impl.currentLocals()
                    val materialized = BoxModifiers.materialize(composer, padded)
                    val factory = ComposeNodeSetter.factory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(ComposeNodeSetter.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(ComposeNodeSetter.setLocals, composer, locals)
                    val setKey = ComposeNodeSetter.setCompositeKey
                    if (impl.inserting || impl.nextSlot() != key) {
                        ComposeNodeUpdate.applyKey(key, impl, key, setKey)
                    }
                    NodeUpdater.set(ComposeNodeSetter.setModifier, composer, materialized)
                    val ingredient = model as EditIngredient
                    if (!(1.0f > 0.0)) {
                        Checks.throwInvalid("invalid weight; must be greater than zero")
                    }
                    val weight = RangeUtils.atMost(1.0f, Float.MAX_VALUE)
                    val focused = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.l(LayoutWeightElement(weight,
                        true), 0.0f, 4f, 1), target as FocusHandle)
                    impl.startGroup(1356277581)
                    // The three changed checks are joined with or rather than ||, so every changed
                    // call runs on every pass, even after an earlier one has already reported a
                    // change.
                    val ingredientChanged = impl.changed(ingredient)
                    val onAction = action
                    val actionChanged = ingredientChanged or impl.changed(onAction)
                    val onExtra = extra as Function0<*>
                    val changed = actionChanged or impl.changed(onExtra)
                    var focusCallback = impl.nextSlot()
                    val empty = ComposerDefaults.EMPTY
                    // The focus callback is rebuilt when the ingredient, action or extra callback
                    // changed, or when the slot is still empty on first composition; otherwise the
                    // stored IngredientFocusLambda is reused.
                    if (changed || focusCallback === empty) {
                        focusCallback = IngredientFocusLambda(ingredient, onAction, onExtra, 2)
                        impl.updateSlot(focusCallback)
                    }
                    val onFocus = focusCallback as Lambda1
                    impl.endGroup(false)
                    val withFocus = androidx.compose.ui.focus.a_2.b(focused, onFocus)
                    val keyboardSettings = KeyboardSettings(0, 1, 6, 115)
                    impl.startGroup(1356294586)
                    val onIme = state as Function0<*>
                    val imeChanged = impl.changed(onIme)
                    var imeCallback = impl.nextSlot()
                    // Same caching rule for the IME callback, except that only the state callback
                    // is checked.
                    if (imeChanged || imeCallback === empty) {
                        imeCallback = RunCallbackLambda(0, onIme)
                        impl.updateSlot(imeCallback)
                    }
                    val onImeAction = imeCallback as Lambda1
                    impl.endGroup(false)
                    val keyboardCallbacks = KeyboardCallbacks(null, onImeAction, 59)
                    val fontWeight = if (flag) TextWeight.strong else TextWeight.normal
                    val color = ColorPalette.inputText
                    val size = AppUtils.packInt(14)
                    val textStyle = TextSpec(color, size, fontWeight, null, 0L, 0, 0L, 16777208)
                    // The placeholder is FormMessageLambda variant 0 with active bound to flag, so
                    // flag also decides which placeholder string appears.
                    val placeholder = ComposableLambdaFactory.wrap(1607043528, FormMessageLambda(flag, 0), composer)
                    // The field shows ingredient.text read on this pass and hands edits to update.
                    // focusCallback and imeCallback reach it through the modifier and the keyboard
                    // callbacks.
                    CursorUtils.inputField(ingredient.text, update as Lambda1, withFocus, placeholder, textStyle, null, keyboardCallbacks, keyboardSettings, null, false, null, composer, 12585984, 0,
                        1824)
                    impl.endGroup(true)
                }
            }
            else -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else {
                    val background = BaseColors.surfaceColor
                    val insetModifier = InsetModifiers.withInsets(ModifierCompanion.instance)
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1442786014)
                    var drawBlock = impl.nextSlot()
                    // The draw block is created once, when the slot is empty, and never replaced,
                    // because no changed check guards it.
                    if (drawBlock === ComposerDefaults.EMPTY) {
                        drawBlock = PostScreenLambda(12)
                        impl.updateSlot(drawBlock)
                    }
                    val onDraw = drawBlock as Lambda1
                    impl.endGroup(false)
                    val drawn = androidx.compose.ui.draw.a_2.a(insetModifier, onDraw)
                    // These casts require the non-zero variant to be built with a StateValue in
                    // state, a MutableStateValue in update and extra, a post in model and a
                    // Lambda3 in target.
                    val stateValue = state as StateValue
                    val updateValue = update as MutableStateValue
                    val flag = this.flag
                    val post = model as RMPost
                    val onItem = target as Lambda3
                    val onAction = action
                    val extraValue = extra as MutableStateValue
                    // All state fields pass to PostBottomBarContent unchanged; this branch
                    // supplies only the surface, the background color and the draw modifier around
                    // it.
                    SurfaceBox.draw(drawn, background, 0L, 0.0f, null, null,
                        ComposableLambdaFactory.wrap(2022991838, PostBottomBarContent(flag, post, onItem, onAction, extraValue, stateValue, updateValue), impl), impl, 1572912, 60)
                }
            }
        }
        return NoResult.instance
    }
}
