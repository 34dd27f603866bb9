/*
 * Renders one small piece of form-field feedback per call, chosen by the variant fixed at
 * construction and switched by active. Variants 0 and 1 show a size-14 placeholder text whose
 * string depends on active; FormRowLambda uses variant 0 as its input placeholder. Variants 2, 3,
 * 4 and 6 show a warning icon, and 5 and 7 an error label, only while active. Any other variant
 * lays out a column holding a box that shows a raw resource when active.
 */
package app.ui.callbacks

import core.NoResult
import functions.Lambda2
import app.ui.helpers.AppUtils
import app.screens.ScreenContent
import app.layout.BoxLayout
import app.layout.ColumnLayout
import layout.Spacing
import node.ComposeNodeSetter
import runtime.LocalKey
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import app.share.ui.ShareScreens
import app.support.Utils
import app.theme.ColorPalette
import app.modifier.Alignment2
import app.modifier.BoxModifiers
import app.modifier.ModifierCompanion
import updates.ComposeNodeUpdate
import widgets.IconView
import widgets.ReferrersKt
import widgets.TypeLocals
import widgets.TypeScale

/** Placeholder and validation message content for form fields, chosen by [variant]. */
class FormMessageLambda(val active: Boolean, val variant: Int) : Lambda2 {
    /**
     * o1 must be a UiComposer that is also a UiComposerImpl, and o2 a Number; anything else fails
     * with ClassCastException at the casts. Every branch tests only the low two bits of o2. For
     * example, o2 = 6 gives 6 and 3 = 2, so the call skips if isSkippable() is true, while o2 = 5
     * gives 1 and always renders.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // An unknown variant, including a negative one, does not fail: it falls to the else branch
        // and builds the column and box layout.
        when (variant) {
            0 -> {
                val composer = o1 as UiComposer
                // Nothing changed and the composer can skip: skip this group.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (!active) {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(-808846005)
                    val text = ShareScreens.getLocalizedString(impl, 2131951947)
                    val size = AppUtils.packInt(14)
                    ReferrersKt.showText(text, null, ColorPalette.placeholder, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122)
                    impl.endGroup(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(-808576274)
                    // The active text here is the same string resource as the active text in
                    // variant 1, so the two variants differ only when inactive.
                    val text = ShareScreens.getLocalizedString(impl, 2131951931)
                    val size = AppUtils.packInt(14)
                    ReferrersKt.showText(text, null, ColorPalette.placeholder, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122)
                    impl.endGroup(false)
                }
            }
            // Same structure as variant 0, with its own group keys and a different inactive
            // string.
            1 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (!active) {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1372340069)
                    val text = ShareScreens.getLocalizedString(impl, 2131951950)
                    val size = AppUtils.packInt(14)
                    ReferrersKt.showText(text, null, ColorPalette.placeholder, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122)
                    impl.endGroup(false)
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(1372610761)
                    val text = ShareScreens.getLocalizedString(impl, 2131951931)
                    val size = AppUtils.packInt(14)
                    ReferrersKt.showText(text, null, ColorPalette.placeholder, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122)
                    impl.endGroup(false)
                }
            }
            2 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    // The English literal is passed as it is, unlike the texts in variants 0, 1, 5
                    // and 7, which go through getLocalizedString.
                    IconView.show(ScreenContent.getWarningIcon(), "Weak password", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            3 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    IconView.show(ScreenContent.getWarningIcon(), "Passwords do not match", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            4 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    IconView.show(ScreenContent.getWarningIcon(), "Email invalid", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            5 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    val text = ShareScreens.getLocalizedString(composer, 2131952112)
                    val color = ColorPalette.error
                    val key: LocalKey = TypeLocals.LocalAppColors
                    // The label style comes from whatever is provided under LocalAppColors, and
                    // that value must be a TypeScale or the cast throws.
                    val style = ((composer as UiComposerImpl).consume(key) as TypeScale).labelStyle
                    val size = AppUtils.packInt(11)
                    ReferrersKt.showText(text, androidx.compose.foundation.layout.b_2.n(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 12f, 7), color, size,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 25008, 0, 131048)
                }
            }
            6 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    IconView.show(ScreenContent.getWarningIcon(), "Password invalid", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            // Identical to variant 5 except for the string resource it shows.
            7 -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else if (active) {
                    val text = ShareScreens.getLocalizedString(composer, 2131952115)
                    val color = ColorPalette.error
                    val key: LocalKey = TypeLocals.LocalAppColors
                    val style = ((composer as UiComposerImpl).consume(key) as TypeScale).labelStyle
                    val size = AppUtils.packInt(11)
                    ReferrersKt.showText(text, androidx.compose.foundation.layout.b_2.n(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 12f, 7), color, size,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 25008, 0, 131048)
                }
            }
            else -> {
                val composer = o1 as UiComposer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkippable()) {
                    composer.skipRest()
                } else {
                    val base = ModifierCompanion.instance
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val alignment = Alignment2.columnAlignment
                    val columnPolicy = ColumnLayout.policy(Spacing.columnArrangement, alignment, composer, 54)
                    val impl = composer as UiComposerImpl
                    val key = impl.compoundKey
                    val locals = impl.currentLocals()
                    val materialized = BoxModifiers.materialize(composer, fillModifier)
                    val factory = ComposeNodeSetter.factory
                    // Each node follows a fixed sequence. It is started, created when the composer
                    // is inserting or reused otherwise, and then given its measure policy, locals,
                    // key and modifier in that order.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    val setPolicy = ComposeNodeSetter.setMeasurePolicy
                    NodeUpdater.set(setPolicy, composer, columnPolicy)
                    val setLocals = ComposeNodeSetter.setLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKey = ComposeNodeSetter.setCompositeKey
                    // The composite key is written only on first insertion or when the stored slot
                    // differs from the current compoundKey, so unchanged recompositions skip the
                    // write.
                    if (impl.inserting || impl.nextSlot() != key) {
                        ComposeNodeUpdate.applyKey(key, impl, key, setKey)
                    }

                    val setModifier = ComposeNodeSetter.setModifier
                    NodeUpdater.set(setModifier, composer, materialized)
                    val boxModifier = androidx.compose.foundation.layout.c_2.g(base, 0.0f, 438f, 1)
                    val boxPolicy = BoxLayout.policy(Alignment2.boxAlignment, false)
                    val boxKey = impl.compoundKey
                    val boxLocals = impl.currentLocals()
                    val boxMaterialized = BoxModifiers.materialize(composer, boxModifier)
                    // The box node starts while the column node is still open, which makes the box
                    // a child of the column.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }

                    NodeUpdater.set(setPolicy, composer, boxPolicy)
                    NodeUpdater.set(setLocals, composer, boxLocals)
                    if (impl.inserting || impl.nextSlot() != boxKey) {
                        ComposeNodeUpdate.applyKey(boxKey, impl, boxKey, setKey)
                    }

                    NodeUpdater.set(setModifier, composer, boxMaterialized)
                    // This group wraps only the optional raw resource, so toggling active changes
                    // what is inside the box without replacing either node.
                    impl.startGroup(199533273)
                    if (active) {
                        ShareScreens.showRawResource(2131886097, null, composer, 0)
                    }

                    // This is the only closing call after the two nodes and the group opened
                    // above, so its arguments must stay matched to that nesting if the layout
                    // changes.
                    Utils.closeGroups(impl, false, true, true)
                }
            }
        }
        // Every variant returns the same value, skipped calls included, so callers use this lambda
        // only for what it emits.
        return NoResult.instance
    }
}
