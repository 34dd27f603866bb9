/*
 * Renders one of nine composable bodies from a single three-argument callback, choosing the body
 * by the integer id it was built with and casting its stored receiver and context to whatever that
 * body needs. Every branch takes its composer from arg2, and branch 3 is the only one that ignores
 * the change mask in arg3; branches 6, 7 and the fallback also read padding from arg1. Click and
 * edit callbacks are kept in the composer's remembered slots inside short replace groups, and are
 * rebuilt only on first composition or when a captured input changes. Layout branches open nodes
 * with startNode and close each with end(true), so opens and closes must stay paired. The context
 * is most often a mutable value holder that remembered updaters write back to.
 */
package app.settings

import actions.IntStateAction
import actions.ModelCallback
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose.StringCallbackLambda
import colors.ColorConstants
import colors.ColorFactory
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import common.SharedComposables
import composable.ComposableBlock
import composable.ComposableBlocks
import app.ui.cookbook.CookbookListScreen
import cookbook.RatingAction
import core.UnitResult
import decoration.Decorations
import fieldtexts.InputFieldTexts
import fieldtexts.ReviewFieldTexts
import focus.FocusHandle
import font.FontWeights
import functions.Callback1
import functions.Callback2
import functions.Callback3
import graphics.ClipModifiers
import groups.GroupHelpers
import app.onboarding.ImportStepLambdas
import app.groceries.StateUpdater
import keyboard.KeyboardSettings
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.PaddingInsets
import layouts.RowPolicies
import layouts.Spacers
import material.AppTypography
import material.FieldDefaults
import material.IconViews
import material.MenuItems
import material.OutlinedFields
import material.TextViews
import material.TypographyLocals
import navactions.NavigatorCallback
import node.NodeOps
import onboarding.OnboardingButtons
import post.PostModelAction
import resources.StringResources
import routing.NavigatorHandle
import runtime.CompositionUpdates
import runtime.MutableIntHolder
import runtime.MutableValueHolder
import runtime.SlotMarkers
import runtime.SnapshotIntHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueHolder
import shape.RoundedShapes
import sheet.BottomBarContent
import theme.AppColors
import theme.AppTextStyles
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import app.readonly.ComposeHelpers

/** Runs one of several composable bodies, chosen by [`$id`]. */
class DynamicContentLambda(
    @JvmField val `$id`: Int,
    @JvmField val `$receiver`: Any?,
    @JvmField val `$context`: Any?
) : Callback3 {

    // The flag is accepted for call-site compatibility and not used.
    constructor(context: Any?, flag: Boolean, receiver: Any?, id: Int) : this(id, receiver, context)

    /**
     * Whatever the branch, the result is UnitResult.instance. The receiver and context are cast
     * inside each branch, so a mismatch between id and the stored objects shows up as a
     * ClassCastException at call time rather than at construction.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = EmptyModifier.instance
        val empty = SlotMarkers.empty
        val unit = UnitResult.instance
        // Ids 0 through 7 each have their own body, and any other value, negative ones included,
        // falls through to the cookbook list branch at the end.
        when (`$id`) {
            0 -> {
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                // Skipping is considered only when bit 0x01 of the mask is clear and bit 0x10 is
                // set. For example, changed = 16 gives 16 and asks the composer whether it may
                // skip, while changed = 17 gives 17 and always runs the body. Even with a matching
                // mask, the body still runs unless isSkipping() confirms it.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val firstLabel = MenuItemLabels.firstItem
                val impl = composer as UiComposerImpl
                // The remembered-value lookup has to happen inside this keyed group, and
                // end(false) must close it before menuItem runs, so that the slot read here is the
                // one this callback was stored in.
                impl.startReplaceGroup(1533075193)
                val navigator = `$receiver` as NavigatorHandle
                val navigatorChanged = impl.changedInstance(navigator)
                var firstAction = impl.rememberedValue()
                val state = `$context` as MutableValueHolder
                // The click callback is rebuilt only when the navigator instance differs from the
                // last pass or the slot is still empty on first composition. Otherwise the same
                // object is handed to menuItem again.
                if (navigatorChanged || firstAction === empty) {
                    // Both menu entries use ResetDialogLambda over the same navigator and state
                    // holder, and they differ only in the last argument, 0 here and 1 for the
                    // second entry.
                    firstAction = ResetDialogLambda(navigator, state, 0)
                    impl.updateRememberedValue(firstAction)
                }
                val onFirstClick = firstAction as Function0<*>
                impl.end(false)
                MenuItems.menuItem(firstLabel, onFirstClick, null, null, false, null, null, impl, 6, 508)
                val secondLabel = MenuItemLabels.secondItem
                // The second entry has its own group key, so its remembered callback sits in a
                // separate slot and cannot be mixed up with the first.
                impl.startReplaceGroup(1533107164)
                // The navigator is compared again inside this group because each changedInstance
                // call checks against the value stored for its own group.
                val navigatorChangedAgain = impl.changedInstance(navigator)
                var secondAction = impl.rememberedValue()
                if (navigatorChangedAgain || secondAction === empty) {
                    secondAction = ResetDialogLambda(navigator, state, 1)
                    impl.updateRememberedValue(secondAction)
                }
                val onSecondClick = secondAction as Function0<*>
                impl.end(false)
                MenuItems.menuItem(secondLabel, onSecondClick, null, null, false, null, null, impl, 6, 508)
                return unit
            }

            1 -> {
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val state = `$context` as MutableValueHolder
                val content = `$receiver` as Callback2
                // The receiver callback and the state holder are captured in BottomBarContent,
                // wrapped in a remembered block under a fixed key, and passed to contentBlock.
                SharedComposables.contentBlock(
                    ComposableBlocks.rememberBlock(1877788131, BottomBarContent(content, state), composer),
                    composer,
                    6
                )
                return unit
            }

            2 -> {
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val state: ValueHolder = `$context` as MutableValueHolder
                // The check is true only when the stored value is exactly the string "Other". A
                // null value or any other text gives false.
                val isOther = "Other" == (state.value as String?)
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(884710723)
                val stateChanged = impl.changed(state)
                val model = `$receiver` as RMOnboardingViewModel
                // The non-short-circuiting `or` makes both changed checks run on every pass,
                // whether or not the state check already came back true.
                val shouldUpdate = stateChanged or impl.changedInstance(model)
                var action = impl.rememberedValue()
                if (shouldUpdate || action === empty) {
                    // The prompt's action captures both the view model and the state holder. The
                    // 29 selects what IndexedAction does and is passed through unchanged.
                    action = IndexedAction(29, model, state)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                impl.end(false)
                // The button receives the Other flag, the remembered click and a fixed content
                // lambda from ImportStepLambdas.
                OnboardingButtons.promptButton(isOther, onClick, ImportStepLambdas.primary, impl, 384)
                return unit
            }

            3 -> {
                val composer = arg2 as UiComposer
                // This branch reads neither arg1 nor arg3 and has no skip check, so its body runs
                // on every invocation.
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fill)
                val factory = NodeOps.create
                // On first composition a fresh node is created from NodeOps.create. On later
                // passes the existing node is reused, and only the setters below apply changes to
                // it.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy and composition locals are set on the node before the key hash
                // and modifier.
                CompositionUpdates.set(NodeOps.setMeasurePolicy, composer, policy)
                CompositionUpdates.set(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only while inserting, or when the remembered hash
                // differs from the composer's current one, which avoids a redundant update on
                // stable passes.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier is applied last. After that, the receiver block is invoked with the
                // context function as its content, inside this node.
                CompositionUpdates.set(NodeOps.setModifier, composer, materialized)
                (`$receiver` as ComposableBlock).invoke(`$context` as Function0<*>, composer, 6)
                // This closes the node opened by startNode. Without it, the composer's group
                // structure would be left unbalanced.
                impl.end(true)
                return unit
            }

            4 -> {
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // One chip is emitted per string in the receiver list, in list order, and an empty
                // list emits nothing.
                for (label in `$receiver` as List<String>) {
                    val chipColor = AppColors.neutral
                    // The same 8f value sets the rounded shape for both the background and the
                    // clip, and it is passed again to b_2.k together with 4f.
                    val corner = 8f
                    val chip = ClipModifiers.clip(
                        androidx.compose.foundation.a_2.b(modifier, chipColor, RoundedShapes.rounded(corner)),
                        RoundedShapes.rounded(corner)
                    )
                    val impl = composer as UiComposerImpl
                    // The group key is the same on every iteration. Each chip's callback is
                    // rebuilt when either the selection callback or that chip's label differs from
                    // what was stored at its slot on the previous pass.
                    impl.startReplaceGroup(-1876178293)
                    val onSelect = `$context` as Callback1
                    val shouldUpdate = impl.changed(onSelect) or impl.changed(label)
                    var action = impl.rememberedValue()
                    if (shouldUpdate || action === empty) {
                        // Each callback captures its own label, so a click on a chip hands that
                        // chip's text to the context callback.
                        action = StringCallbackLambda(label, 4, onSelect)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    impl.end(false)
                    val padded = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.a_2.e(chip, null, onClick, 7),
                        corner,
                        4f
                    )
                    val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = impl.compositeKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, padded)
                    val factory = NodeOps.create
                    // Every chip gets its own layout node, which is closed by the end(true) at the
                    // bottom of the loop body, so opens and closes stay balanced however many
                    // labels there are.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    CompositionUpdates.set(NodeOps.setMeasurePolicy, impl, policy)
                    CompositionUpdates.set(NodeOps.setLocalMap, impl, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    CompositionUpdates.set(NodeOps.setModifier, impl, materialized)
                    // The label is drawn with the chip text style and the primary text colour.
                    val chipStyle = AppTextStyles.chip.label
                    TextViews.text(
                        label, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        chipStyle, impl, 384, 12582912, 131066
                    )
                    impl.end(true)
                }
                return unit
            }

            5 -> {
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The context holds a Boolean. When it is true, only the b_2.b call is emitted.
                // When it is false, a count of the selected items is shown instead.
                if ((`$context` as MutableValueHolder).value as Boolean) {
                    val impl = composer as UiComposerImpl
                    // Each outcome has its own replace-group key, so switching between them
                    // replaces the group's contents instead of reusing slots from the other
                    // outcome.
                    impl.startReplaceGroup(1014502959)
                    android.support.v4.media.session.b_2.b(0.0f, ColorConstants.light, 0.0f, impl, 48, 5)
                    impl.end(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1014692369)
                    val selected = `$receiver` as SnapshotStateList<*>
                    // The first resource is picked only when exactly one item is selected, and the
                    // second for every other size, zero included. Its positional placeholders are
                    // converted so that String.format can use them. For example, with three items
                    // the second resource is formatted with 3.
                    val pattern = StringResources.string(impl, if (selected.size == 1) 2131952092 else 2131952091)
                        .convertPositionalPlaceholders()
                    TextViews.text(
                        String.format(pattern, selected.size), null, 0L, 0L, null,
                        FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262078
                    )
                    impl.end(false)
                }
                return unit
            }

            6 -> {
                val padding = arg1 as PaddingInsets
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                // When bits 0x2 and 0x4 are both clear, the caller gave no answer about the
                // padding, so the composer is asked directly: 4 is added if the padding changed, 2
                // if not. When either bit is already set, the caller's mask is used as it is.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 0x1, 0x2 and 0x10, and 18 means padding unchanged plus bit 0x10
                // set. For example, changed = 16 with the same padding gives dirty = 18, so
                // skipping is allowed. With different padding, dirty = 20, 20 and 19 gives 16, and
                // the body runs.
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The padding from arg1 enters the column modifier through b_2.i, and c_2.c is
                // then applied with 1.0f.
                val columnModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.b_2.i(modifier, padding),
                    1.0f
                )
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeOps.create
                // This starts the column node that holds the text field. It is closed by the
                // end(true) at the end of this branch.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                CompositionUpdates.set(NodeOps.setMeasurePolicy, composer, policy)
                CompositionUpdates.set(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                CompositionUpdates.set(NodeOps.setModifier, composer, materialized)
                val textState = `$context` as MutableValueHolder
                // The field shows the holder's current text, which may be null.
                val text = textState.value as String?
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        16f,
                        32f
                    ),
                    `$receiver` as FocusHandle
                )
                val shape = RoundedShapes.rounded(8f)
                val accent = AppColors.accent
                val muted = AppColors.muted
                // Accent is passed in two colour slots, and muted in the remaining eight colour
                // slots.
                val colors = FieldDefaults.colors(
                    0L, 0L, accent, muted, muted, accent, muted, muted, muted, muted, composer, 1652533247
                )
                val keyboardOptions = KeyboardSettings.defaults()
                impl.startReplaceGroup(480063962)
                var setter = impl.rememberedValue()
                // The setter is created only when the slot is empty, with no key check, so it
                // stays bound to the first text holder this group saw.
                if (setter === empty) {
                    // StateUpdater writes edits into the text holder. The 11 selects its variant
                    // and is passed through unchanged.
                    setter = StateUpdater(textState, 11)
                    impl.updateRememberedValue(setter)
                }
                val onValueChange = setter as Callback1
                impl.end(false)
                // The field gets the current text and the remembered setter. Edits go back through
                // the setter into the holder, and the next pass reads the text from there.
                OutlinedFields.outlinedField(
                    text, onValueChange, fieldModifier, false, null, InputFieldTexts.label,
                    InputFieldTexts.placeholder, null, null, false, null, keyboardOptions, null, true, 0, 0, shape,
                    colors, composer, 14155824, 12582912, 1933112
                )
                // This closes the column node opened for the field.
                impl.end(true)
                return unit
            }

            7 -> {
                val padding = arg1 as PaddingInsets
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The outer box takes the padding from arg1, followed by the c_2.c element.
                val outer = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                    .then(androidx.compose.foundation.layout.c_2.c)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentLocalMap()
                // Four nodes are nested from here: the outer box, an inner column, a centred
                // header column and the star row. The same factory and setter references are
                // reused for each of them.
                val outerMaterialized = ModifierMaterializer.materialize(composer, outer)
                val factory = NodeOps.create
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                CompositionUpdates.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeOps.setLocalMap
                CompositionUpdates.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                CompositionUpdates.set(setModifier, composer, outerMaterialized)
                // The value 16f is used both for the column's b_2.l call and, further down, as the
                // review field's corner radius.
                val largeSpacing = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.l(modifier, largeSpacing, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = impl.compositeKeyHash
                val columnLocalMap = impl.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                CompositionUpdates.set(setMeasurePolicy, composer, columnPolicy)
                CompositionUpdates.set(setLocalMap, composer, columnLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                CompositionUpdates.set(setModifier, composer, columnMaterialized)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The value 32f serves as the header's b_2.n argument and as each star's size, and
                // 24f serves as the header's other spacing argument and as the spacer above the
                // review field.
                val starSize = 32f
                val sectionSpacing = 24f
                val headerModifier = androidx.compose.foundation.layout.b_2.n(
                    fullWidth, 0.0f, starSize, 0.0f, sectionSpacing, 5
                )
                val headerPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.center, Alignments.centerHorizontally, composer, 54
                )
                val headerKeyHash = impl.compositeKeyHash
                val headerLocalMap = impl.currentLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                CompositionUpdates.set(setMeasurePolicy, composer, headerPolicy)
                CompositionUpdates.set(setLocalMap, composer, headerLocalMap)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                CompositionUpdates.set(setModifier, composer, headerMaterialized)
                val centerVertically = Alignments.centerVertically
                val starsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8f), centerVertically, composer, 54)
                val starsKeyHash = impl.compositeKeyHash
                val starsLocalMap = impl.currentLocalMap()
                val starsMaterialized = ModifierMaterializer.materialize(composer, modifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                CompositionUpdates.set(setMeasurePolicy, composer, starsPolicy)
                CompositionUpdates.set(setLocalMap, composer, starsLocalMap)
                if (impl.inserting || impl.rememberedValue() != starsKeyHash) {
                    ComposeHelpers.updateKeyHash(starsKeyHash, impl, starsKeyHash, setKeyHash)
                }
                CompositionUpdates.set(setModifier, composer, starsMaterialized)
                // All five stars are emitted inside this one replace group, each holding its own
                // nested group for its click callback.
                impl.startReplaceGroup(-1704427833)
                val rating = `$receiver` as MutableIntHolder
                // Five stars; those up to the current rating are highlighted.
                for (star in 1 until 6) {
                    // The loop runs over 1 until 6, so stars 1 through 5 are emitted.
                    val icon = SharedComposables.starIcon()
                    // Each star's description is built from its number by withNumber with the
                    // prefix "Star ".
                    val description = ComposeHelpers.withNumber(star, "Star ")
                    // A star takes the fromArgb tint when its number is at most the current
                    // rating, and the neutral colour otherwise. For example, a rating of 3
                    // highlights stars 1 to 3 and leaves 4 and 5 neutral, and a rating of 0 leaves
                    // all five neutral.
                    val tint = if (star <= (rating as SnapshotIntHolder).currentInt()) {
                        ColorFactory.fromArgb(4294952241L)
                    } else {
                        AppColors.neutral
                    }
                    val starModifier = ClipModifiers.clip(
                        androidx.compose.foundation.layout.c_2.k(modifier, starSize),
                        RoundedShapes.circle
                    )
                    impl.startReplaceGroup(-1704413133)
                    // The callback is rebuilt only when the star number stored at this slot
                    // changes or the slot is empty. The rating holder is not part of the check,
                    // because the same holder object is captured every time.
                    val starChanged = impl.changedInt(star)
                    var action = impl.rememberedValue()
                    if (starChanged || action === empty) {
                        // Each star's action captures its own number together with the shared
                        // rating holder. The 4 is passed through unchanged.
                        action = RatingAction(star, rating, 4)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    impl.end(false)
                    IconViews.icon(
                        icon, description, androidx.compose.foundation.a_2.e(starModifier, null, onClick, 7), tint,
                        composer, 0, 0
                    )
                }
                // The flags false, true, true line up with the star replace group and the two
                // nodes opened for the header and the star row, none of which is ended elsewhere
                // in this branch.
                GroupHelpers.endGroups(impl, false, true, true)
                // A clear link is shown only while the rating is above 0. With no rating, a 22f
                // spacer is emitted instead, under a different group key.
                if ((rating as SnapshotIntHolder).currentInt() > 0) {
                    impl.startReplaceGroup(1478187766)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, Alignments.top, composer, 6)
                    val rowKeyHash = impl.compositeKeyHash
                    val rowLocalMap = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val rowFactory = NodeOps.create
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(rowFactory)
                    } else {
                        impl.useNode()
                    }
                    CompositionUpdates.set(NodeOps.setMeasurePolicy, composer, rowPolicy)
                    CompositionUpdates.set(NodeOps.setLocalMap, composer, rowLocalMap)
                    val rowSetKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    CompositionUpdates.set(NodeOps.setModifier, composer, rowMaterialized)
                    val clearText = StringResources.string(composer, 2131953954)
                    val typographyKey = TypographyLocals.typography
                    // The link's text style is read from the typography composition local and
                    // drawn with an underline and the strong weight.
                    val linkStyle = (impl.consume(typographyKey) as AppTypography).body
                    val linkColor = AppColors.textPrimary
                    val underline = Decorations.underline
                    val weight = FontWeights.strong
                    impl.startReplaceGroup(66530708)
                    var reset = impl.rememberedValue()
                    // The clear action is remembered once, with no key, and it captures the same
                    // rating holder that the stars write to.
                    if (reset === empty) {
                        // IntStateAction acts on the rating holder. The 11 selects its variant and
                        // is passed through unchanged.
                        reset = IntStateAction(rating, 11)
                        impl.updateRememberedValue(reset)
                    }
                    val onClear = reset as Function0<*>
                    impl.end(false)
                    TextViews.text(
                        clearText, androidx.compose.foundation.a_2.e(modifier, null, onClear, 7), linkColor, 0L, null,
                        weight, null, 0L, underline, null, 0L, 0, false, 0, 0, linkStyle, composer, 806879616, 0,
                        130488
                    )
                    // The first end(true) closes the link row's node, and the end(false) that
                    // follows closes its replace group. Both are needed before the spacer below.
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1478851631)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 22f))
                    impl.end(false)
                }
                // This spacer sits between the rating area and the review field in either case.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, sectionSpacing))
                val reviewState = `$context` as MutableValueHolder
                val review = reviewState.value as String?
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    120f
                )
                val typographyKey = TypographyLocals.typography
                // The review field uses the body style from the same typography local as the clear
                // link.
                val fieldStyle = (impl.consume(typographyKey) as AppTypography).body
                val shape = RoundedShapes.rounded(largeSpacing)
                val accent = AppColors.accent
                val muted = AppColors.muted
                val colors = FieldDefaults.colors(
                    0L, 0L, accent, muted, muted, accent, muted, muted, muted, muted, composer, 1652533247
                )
                impl.startReplaceGroup(-229381739)
                var setter = impl.rememberedValue()
                // As with the text field in branch 6, this setter is built only on first
                // composition and stays tied to the review holder it first captured.
                if (setter === empty) {
                    // The 12 passed to StateUpdater selects its variant for the review holder.
                    setter = StateUpdater(reviewState, 12)
                    impl.updateRememberedValue(setter)
                }
                val onValueChange = setter as Callback1
                impl.end(false)
                // The review field gets its text, setter, the 120f-high full-width modifier, the
                // body style and a corner radius of 16f.
                OutlinedFields.outlinedField(
                    review, onValueChange, fieldModifier, false, fieldStyle, ReviewFieldTexts.label,
                    ReviewFieldTexts.placeholder, null, null, false, null, null, null, false, 0, 0, shape, colors,
                    composer, 14156208, 12582912, 1965848
                )
                // These two calls close the inner column and then the outer box, the last nodes
                // still open in this branch.
                impl.end(true)
                impl.end(true)
                return unit
            }

            else -> {
                val padding = arg1 as PaddingInsets
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as UiComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // In this branch the context is the post screen's view model and the receiver is
                // the navigator, the reverse of how branch 0 uses them.
                val model = `$context` as RMPostScreenViewModel
                val cookbooksResult = model.cookbooksResult
                // When the model has no cookbooks result yet, a null response is passed on.
                // Otherwise its d() value is cast to a nullable NetworkResponse.
                val response = if (cookbooksResult != null) cookbooksResult.d() as NetworkResponse<*>? else null
                val selectedCookbooksDraft: SnapshotStateList<Cookbook> = model.selectedCookbooksDraft
                val listModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding)
                val impl = composer as UiComposerImpl
                // Each of the three callbacks has its own group key and is rebuilt only when the
                // instance it captures changes or its slot is empty.
                impl.startReplaceGroup(1715294663)
                val modelChanged = impl.changedInstance(model)
                var toggle = impl.rememberedValue()
                if (modelChanged || toggle === empty) {
                    // ModelCallback receives a value, while PostModelAction takes none. Both
                    // capture the same model, and the 7 and the 2 are passed through unchanged.
                    toggle = ModelCallback(model, 7)
                    impl.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Callback1
                impl.end(false)
                impl.startReplaceGroup(1715302559)
                val modelChangedAgain = impl.changedInstance(model)
                var done = impl.rememberedValue()
                if (modelChangedAgain || done === empty) {
                    done = PostModelAction(model, 2)
                    impl.updateRememberedValue(done)
                }
                val onDone = done as Function0<*>
                impl.end(false)
                impl.startReplaceGroup(1715304079)
                val navigator = `$receiver` as NavigatorHandle
                val navigatorChanged = impl.changedInstance(navigator)
                var navigate = impl.rememberedValue()
                if (navigatorChanged || navigate === empty) {
                    // The navigation callback captures the receiver's navigator, with its own
                    // variant argument of 8.
                    navigate = NavigatorCallback(navigator, 8)
                    impl.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as Callback1
                impl.end(false)
                // The list gets the possibly null response, the toggle and done callbacks, the
                // model's selected-cookbooks draft list, a modifier carrying the padding, and the
                // navigation callback.
                CookbookListScreen.CookbookList(
                    response, onToggle, selectedCookbooksDraft, onDone, listModifier, onNavigate, impl, 0
                )
                return unit
            }
        }
    }
}
