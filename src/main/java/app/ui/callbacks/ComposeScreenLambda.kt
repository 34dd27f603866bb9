package app.ui.callbacks

import app.compose.LayoutNodes



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import I.A0_2
import I.E0_2
import app.ui3.C1_2
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import app.ui3.R2_2
import app.ui3.Y0_2
import app.ui3.r4_2
import app.ui3.w4_2
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import app.base.BaseScreenAction
import app.common.CommonComposables
import app.common.StateCallbackAction
import app.onboarding.ContinueButtonComposables
import app.onboarding.ImportButtonComposables
import app.onboarding.ImportStatusComposables
import app.onboarding.OnboardingSourceAction
import app.onboarding.OtherSourceComposables
import app.posteditor.CapturedAction
import app.posteditor.CapturedCallback
import app.posteditor.EditIngredient
import app.posteditor.ItemTextType
import app.response.ResponseDialogContent
import app.theme.ColorPalette
import app.theme.TypographyDefaults
import app.transitions.ContentTransitionLambda
import app.ui.dialogs.TextFieldDialogComposables
import app.ui.dialogs.TextFieldDialogConfirm
import app.welcome.WelcomeComposables
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import androidx.compose.runtime.State

/**
 * Composable lambda bodies merged into one class. [kind] selects the body to run;
 * [owner], [value] and [extra] hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // Source picker shown during onboarding: platform card, influencer card and "Other" option.
    private fun importSourceOptions(o1: Any?, o2: Any?): Any? {
        // When the low two bits of o2 are 2 and B() returns true, this body emits nothing and only
        // calls R(). Otherwise it builds the whole picker. Every body in invoke opens with the
        // same check.
        val composer = o1 as androidx.compose.runtime.Composer
        if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val fillWidth = companion.fillMaxWidth(1.0f)
            val spacing = 16f
            // The picker keeps a 16 top gap to the content above it. The same spacing value also
            // pads each card's contents and sets the height of the spacers inside the cards.
            val topPadded = androidx.compose.foundation.layout.b_2.n(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val centerHorizontally = r0.c_2.z
            val gap = 12f
            val columnPolicy = LayoutNodes.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), centerHorizontally, composer, 54)
            val impl = composer as androidx.compose.runtime.Composer
            val columnHash = impl.compositeKeyHashCode.hashCode()
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = composer.materialize(topPadded)
            val factory = LayoutNodes.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
            LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = LayoutNodes.SetResolvedCompositionLocals
            LayoutNodes.set(composer, columnLocals, setLocals)
            val setHash = LayoutNodes.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != columnHash) {
                LayoutNodes.setHash(columnHash, impl, columnHash, setHash)
            }
            val setModifier = LayoutNodes.SetModifier
            LayoutNodes.set(composer, columnModifier, setModifier)
            val rowPolicy = LayoutNodes.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), r0.c_2.w, composer, 54)
            val rowHash = impl.compositeKeyHashCode.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowModifier = composer.materialize(companion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            LayoutNodes.set(composer, rowPolicy, setMeasurePolicy)
            LayoutNodes.set(composer, rowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                LayoutNodes.setHash(rowHash, impl, rowHash, setHash)
            }
            LayoutNodes.set(composer, rowModifier, setModifier)
            val rowScope = LayoutNodes.rowScope
            impl.startReplaceGroup(-159169133)
            val empty = androidx.compose.runtime.Composer.Empty
            val model = owner as RMOnboardingViewModel?
            val platform = value as String?
            val selected: androidx.compose.runtime.State = extra as androidx.compose.runtime.MutableState
            // A null platform leaves out the platform card. The influencer card and the "Other"
            // option are still shown, and their actions still capture the null platform.
            if (platform != null) {
                val cardSize = androidx.compose.animation.c_2.a(
                    rowScope.b(companion, 1.0f).height(140f.dp)
                )
                val white = y0.n.d
                val radius = 24f
                val background = cardSize.background(androidx.compose.ui.graphics.Color(white.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
                val borderWidth = 1f
                // The border is primary only when the selected value equals platform exactly. Any
                // other value, null included, gets the plain border colour.
                val bordered = androidx.constraintlayout.widget.j_2.v(
                    radius,
                    Q2.u_2.l(
                        background, borderWidth,
                        if ((selected.getValue() as String?) == platform) ColorPalette.primary else ColorPalette.border,
                        androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
                    ),
                    impl, -159145913
                )
                // `or` evaluates both checks on every pass, so i() and g() are always called once
                // each. `||` would skip g() whenever i() reports true.
                val changed = impl.changedInstance(model) or impl.changed(platform)
                var onSelect = impl.rememberedValue()
                // A new OnboardingSourceAction is built only when model or platform changed, or
                // when L() returns the empty sentinel. Otherwise the instance from L() is reused.
                if (changed || onSelect === empty) {
                    // The trailing index picks the action: 0 for the platform card, 1 for the
                    // influencer card and 2 for "Other". All three capture the same model and
                    // platform.
                    onSelect = OnboardingSourceAction(model, platform, 0)
                    impl.updateRememberedValue(onSelect)
                }
                val onSelectPlatform = onSelect as () -> Unit
                impl.endReplaceGroup()
                val clickable = androidx.compose.foundation.a_2.e(bordered, null, onSelectPlatform, 7).padding(spacing.dp)
                val contentPolicy = LayoutNodes.columnPolicy(I.l_2.e, centerHorizontally, composer, 54)
                val contentHash = impl.compositeKeyHashCode.hashCode()
                val contentLocals = impl.currentCompositionLocalMap
                val contentModifier = composer.materialize(clickable)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                LayoutNodes.set(composer, contentPolicy, setMeasurePolicy)
                LayoutNodes.set(composer, contentLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != contentHash) {
                    LayoutNodes.setHash(contentHash, impl, contentHash, setHash)
                }
                LayoutNodes.set(composer, contentModifier, setModifier)
                // Two platform names get their own icon resource. Every other value, including the
                // remaining platform name, falls to the default icon.
                val iconRes = when (platform) {
                    "YouTube" -> 2131231228
                    "TikTok" -> 2131231222
                    else -> 2131231076
                }
                r7.g_2.b(
                    p4.b_2.E(iconRes, 0, composer), "Instagram",
                    companion.size(32f.dp), null, null, 0.0f, composer, 432, 120
                )
                I.d_2.d(composer, companion.height(spacing.dp))
                // Each label branch sits in its own X(...)/p(false) pair. A change of platform
                // therefore swaps one group for another instead of reusing the previous one.
                val label = when (platform) {
                    "Instagram" -> {
                        impl.startReplaceGroup(2087922248)
                        val text = K7.n.F(composer, 2131953767)
                        impl.endReplaceGroup()
                        text
                    }
                    "YouTube" -> {
                        impl.startReplaceGroup(2087929162)
                        val text = K7.n.F(composer, 2131953771)
                        impl.endReplaceGroup()
                        text
                    }
                    "TikTok" -> {
                        impl.startReplaceGroup(2087925673)
                        val text = K7.n.F(composer, 2131953769)
                        impl.endReplaceGroup()
                        text
                    }
                    else -> {
                        impl.startReplaceGroup(2087932520)
                        val text = K7.n.F(composer, 2131953767)
                        impl.endReplaceGroup()
                        text
                    }
                }
                val labelStyle = (impl.consume(M4_2.a) as androidx.compose.material3.Typography).k
                C4_2.b(
                    label, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, labelStyle,
                    composer, 1572864, 0, 129982
                )
                impl.endNode()
            }
            impl.endReplaceGroup()
            val influencerSize = androidx.compose.animation.c_2.a(
                rowScope.b(companion, 1.0f).height(140f.dp)
            )
            val white = y0.n.d
            val radius = 24f
            val influencerCard = androidx.constraintlayout.widget.j_2.v(
                radius,
                Q2.u_2.l(
                    influencerSize.background(androidx.compose.ui.graphics.Color(white.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)), 1f,
                    if ((selected.getValue() as String?) == "Influencer") ColorPalette.primary else ColorPalette.border,
                    androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
                ),
                impl, -159012224
            )
            // The influencer action also depends on platform, so it is rebuilt whenever platform
            // changes even though the card itself ignores it.
            val influencerChanged = impl.changedInstance(model) or impl.changed(platform)
            var onSelectInfluencer = impl.rememberedValue()
            if (influencerChanged || onSelectInfluencer === empty) {
                onSelectInfluencer = OnboardingSourceAction(model, platform, 1)
                impl.updateRememberedValue(onSelectInfluencer)
            }
            val influencerAction = onSelectInfluencer as () -> Unit
            impl.endReplaceGroup()
            val influencerClickable = androidx.compose.foundation.a_2.e(influencerCard, null, influencerAction, 7).padding(spacing.dp)
            val influencerPolicy = LayoutNodes.columnPolicy(I.l_2.e, centerHorizontally, composer, 54)
            val influencerHash = impl.compositeKeyHashCode.hashCode()
            val influencerLocals = impl.currentCompositionLocalMap
            val influencerModifier = composer.materialize(influencerClickable)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            LayoutNodes.set(composer, influencerPolicy, setMeasurePolicy)
            LayoutNodes.set(composer, influencerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != influencerHash) {
                LayoutNodes.setHash(influencerHash, impl, influencerHash, setHash)
            }
            LayoutNodes.set(composer, influencerModifier, setModifier)
            C4_2.b(
                "\ud83e\udd33", null, 0L, 24.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 24582, 0, 262126
            )
            I.d_2.d(composer, companion.height(spacing.dp))
            val influencerLabel = K7.n.F(composer, 2131953762)
            val influencerStyle = (impl.consume(M4_2.a) as androidx.compose.material3.Typography).k
            C4_2.b(
                influencerLabel, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0,
                influencerStyle, composer, 1572864, 0, 131006
            )
            impl.endNode()
            impl.endNode()
            // "Other" is compared as an exact string against the selected value. The influencer
            // card uses "Influencer" the same way.
            val otherSelected = (selected.getValue() as String?) == "Other"
            impl.startReplaceGroup(2106463859)
            val otherChanged = impl.changedInstance(model) or impl.changed(platform)
            var onSelectOther = impl.rememberedValue()
            if (otherChanged || onSelectOther === empty) {
                onSelectOther = OnboardingSourceAction(model, platform, 2)
                impl.updateRememberedValue(onSelectOther)
            }
            val otherAction = onSelectOther as () -> Unit
            impl.endReplaceGroup()
            // OtherSourceComposables.label is passed as the content of the "Other" option.
            // otherSelected decides how that option is drawn.
            app.readonly.F_2.p(otherSelected, otherAction, OtherSourceComposables.label, composer, 384)
            impl.endNode()
        }
        return Unit
    }

    /**
     * kind picks the body to run, and 14 delegates to importSourceOptions. Any kind outside 0..14
     * runs the onboarding continue button. Each body casts owner, value and extra to the types it
     * expects. A mismatch throws ClassCastException, and a null passed where a non-null cast is
     * made throws as well.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val companion = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            // Editor row: item title with a drag handle for reordering.
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillWidth = companion.fillMaxWidth(1.0f)
                val item = owner as EditIngredient
                val type = item.type
                val header = ItemTextType.HEADER
                // Header rows are indented 16 and other rows 32, so items sit one step to the
                // right of their header. Top, right and bottom stay at 14, 16 and 12.
                val padded = fillWidth.padding(if (type == header) 16f else 32f.dp, 14f.dp, 16f.dp, 12f.dp)
                val centerVertically = r0.c_2.w
                val rowPolicy = LayoutNodes.rowPolicy(I.l_2.f, centerVertically, composer, 54)
                val impl = composer as androidx.compose.runtime.Composer
                val rowHash = impl.compositeKeyHashCode.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(padded)
                val factory = LayoutNodes.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                LayoutNodes.set(composer, rowPolicy, LayoutNodes.SetMeasurePolicy)
                LayoutNodes.set(composer, rowLocals, LayoutNodes.SetResolvedCompositionLocals)
                val setHash = LayoutNodes.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    LayoutNodes.setHash(rowHash, impl, rowHash, setHash)
                }
                LayoutNodes.set(composer, rowModifier, LayoutNodes.SetModifier)
                val title = item.item.entry.title
                val fontWeight = if (item.type == header) e1.x_2.u else e1.x_2.f
                val textColor = ColorPalette.textPrimary
                val fontSize = 14.sp
                val fontFamily = TypographyDefaults.fontFamily
                val style = androidx.compose.ui.text.TextStyle(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777176)
                if (!(1.0f > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                // Giving the title the weight lets it take the row width left over after the drag
                // handle. Long titles shrink instead of pushing the handle out.
                C4_2.b(
                    title, LayoutWeightElement(weight, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, style, composer, 0, 0, 131068
                )
                val handleIcon = p4.b_2.E(2131230870, 0, composer)
                val tint = ColorPalette.iconTint
                impl.startReplaceGroup(-1383352977)
                // Both drag callbacks capture view and are rebuilt only when view changes. A null
                // view is allowed by the cast.
                val view = extra as View?
                val viewChanged = impl.changedInstance(view)
                var onDragStarted = impl.rememberedValue()
                if (viewChanged || onDragStarted === empty) {
                    // Index 0 is passed as the drag-start handler and index 1 as the drag-stop
                    // handler in the E7.a_2.u call below. Swapping them swaps the two handlers.
                    onDragStarted = ViewUpdateCoroutine(view, null, 0)
                    impl.updateRememberedValue(onDragStarted)
                }
                val dragStarted = onDragStarted as Function3<Any?, Any?, Any?, Any?>
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1383341875)
                val viewChangedAgain = impl.changedInstance(view)
                var onDragStopped = impl.rememberedValue()
                if (viewChangedAgain || onDragStopped === empty) {
                    onDragStopped = ViewUpdateCoroutine(view, null, 1)
                    impl.updateRememberedValue(onDragStopped)
                }
                val dragStopped = onDragStopped as Function3<Any?, Any?, Any?, Any?>
                impl.endReplaceGroup()
                // The handle's modifier comes from value (which may be null) plus both drag
                // handlers. The content description "Reorder" is fixed.
                Y0_2.a(
                    handleIcon, "Reorder", E7.a_2.u(value as B8.o_2?, dragStarted, dragStopped), tint, composer,
                    3120, 0
                )
                impl.endNode()
                return Unit
            }
            // Focused text field whose value lives in a mutable state.
            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // value must be a non-null androidx.compose.runtime.MutableState or the cast throws. Its current value is read
                // as a nullable string, so a null text is passed through unchanged.
                val textState = value as androidx.compose.runtime.MutableState
                val text = textState.getValue() as String?
                val modifier = companion.fillMaxWidth(1.0f).focusRequester(owner as androidx.compose.ui.focus.FocusRequester?)
                val transparent = y0.n.g
                val colors = r4_2.d(transparent, transparent, transparent, transparent, composer)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-814605192)
                var onValueChange = impl.rememberedValue()
                // The value-change callback is built only when L() returns the empty sentinel.
                // textState and extra are not part of a change check, so later calls keep the
                // states that were first captured.
                if (onValueChange === empty) {
                    val otherState = extra as androidx.compose.runtime.MutableState?
                    onValueChange = StateUpdateLambda(otherState, textState, 2)
                    impl.updateRememberedValue(onValueChange)
                }
                val valueCallback = onValueChange as (Any?) -> Any?
                impl.endReplaceGroup()
                w4_2.a(
                    text, valueCallback, modifier, false, null, TextFieldDialogComposables.placeholder, null, null,
                    null, true, 0, 0, null, colors, impl, 12582960
                )
                return Unit
            }
            // Confirm button of the text field dialog.
            2 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-814573291)
                // Only onConfirm is checked for change. The two states are captured only when the
                // click action is rebuilt.
                val onConfirm = owner as (() -> Unit)?
                val changed = impl.changed(onConfirm)
                var onClick = impl.rememberedValue()
                if (changed || onClick === empty) {
                    val textState = value as androidx.compose.runtime.MutableState?
                    val otherState = extra as androidx.compose.runtime.MutableState?
                    onClick = TextFieldDialogConfirm(onConfirm, textState, otherState, 0)
                    impl.updateRememberedValue(onClick)
                }
                val confirmAction = onClick as () -> Unit
                impl.endReplaceGroup()
                a0.z_2.e(confirmAction, null, false, null, null, TextFieldDialogComposables.confirmText, impl, 1572864, 62)
                return Unit
            }
            // Button that runs an action and navigates.
            3 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-2134706966)
                val text = owner as String?
                val textChanged = impl.changed(text)
                val action = value as (() -> Unit)?
                val actionChanged = textChanged or impl.changed(action)
                // The label text, the action and navController are all checked, joined with `or`
                // so that all three checks run on every pass. Any change rebuilds the
                // CapturedAction with index 1.
                val navController = extra as androidx.navigation.NavHostController?
                val changed = actionChanged or impl.changedInstance(navController)
                var onClick = impl.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = CapturedAction(text, action, navController, 1)
                    impl.updateRememberedValue(onClick)
                }
                val clickAction = onClick as () -> Unit
                impl.endReplaceGroup()
                a0.z_2.e(clickAction, null, false, null, null, CommonComposables.buttonContent, impl, 1572864, 62)
                return Unit
            }
            4 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(636219306)
                val content = owner as ((Any?, Any?) -> Any?)?
                val contentChanged = impl.changed(content)
                val callback = value as ((Any?) -> Any?)?
                val changed = contentChanged or impl.changed(callback)
                var wrapped = impl.rememberedValue()
                // The wrapped callback is rebuilt when content or callback changes. The state from
                // extra is taken only at that point.
                if (changed || wrapped === empty) {
                    val state = extra as androidx.compose.runtime.MutableState?
                    wrapped = CapturedCallback(content, callback, state, 8)
                    impl.updateRememberedValue(wrapped)
                }
                val wrappedCallback = wrapped as (Any?) -> Any?
                impl.endReplaceGroup()
                K7.n.d(wrappedCallback, impl, 0)
                return Unit
            }
            // Username availability indicator: progress while checking, error icon when unavailable.
            5 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // The branch order decides which indicator wins. A true owner value shows progress
                // whatever the other two states hold, and owner must be non-null and hold a
                // Boolean.
                if ((owner as androidx.compose.runtime.MutableState).getValue() as Boolean) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1153361721)
                    R2_2.a(
                        companion.size(20f.dp), ColorPalette.progressIndicator, 2f,
                        0L, 0, 0.0f, impl, 438, 56
                    )
                    impl.endReplaceGroup()
                } else if (((value as androidx.compose.runtime.MutableState).getValue() as Boolean?) == false) {
                    // This error icon appears only when value holds exactly false. A null value
                    // falls through to the extra check.
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-175742816)
                    Y0_2.b(Y.a_2.h0(), "Username unavailable", null, ColorPalette.error, impl, 3120, 4)
                    impl.endReplaceGroup()
                } else if (!((extra as androidx.compose.runtime.State).getValue() as Boolean)) {
                    // The same error icon is shown again when extra holds false. Each branch still
                    // opens its own X(...) group.
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-175733312)
                    Y0_2.b(Y.a_2.h0(), "Username unavailable", null, ColorPalette.error, impl, 3120, 4)
                    impl.endReplaceGroup()
                } else {
                    // When nothing applies, an empty X(...)/p(false) pair still runs. Every branch
                    // therefore leaves the group structure equally balanced.
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1152502091)
                    impl.endReplaceGroup()
                }
                return Unit
            }
            // Welcome screen: main button and the clickable two-part text below it.
            6 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                // Enabled buttons use the primary background with white content. Disabled buttons
                // use the disabled colour with white content. Kinds 12 and the fallback build the
                // same colours and a 48 high, full-width modifier.
                val colors = androidx.compose.material3.ButtonColors(primary, white, disabled, white)
                val buttonModifier = companion.fillMaxWidth(1.0f).height(48f.dp)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1065042763)
                val model = owner as RMWelcomeViewModel?
                val modelChanged = impl.changedInstance(model)
                val onResult = value as ((Any?) -> Any?)?
                val changed = modelChanged or impl.changed(onResult)
                var onClick = impl.rememberedValue()
                // state is read before the change check but is not part of it. A new state only
                // reaches the click action once model or onResult changes.
                val state = extra as androidx.compose.runtime.MutableState?
                if (changed || onClick === empty) {
                    onClick = CapturedAction(model, onResult, state, 4)
                    impl.updateRememberedValue(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.endReplaceGroup()
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    WelcomeComposables.loginButtonContent, impl, 805330992, 492
                )
                impl.startReplaceGroup(1065075322)
                // The text is built as the first string, a single space, then the second string in
                // bold primary colour.
                val builder = a1.d_2()
                builder.b(K7.n.F(impl, 2131951708))
                builder.b(" ")
                impl.startReplaceGroup(1065081643)
                val bold = e1.x_2.s
                // e() returns an index that c() must receive. Every style pushed here is popped
                // again.
                val styleIndex = builder.e(
                    androidx.compose.ui.text.SpanStyle(primary, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                )
                // The finally block pops the bold style even if reading the string throws. The
                // builder is then never left with an open style.
                try {
                    builder.b(K7.n.F(impl, 2131951713))
                } finally {
                    builder.c(styleIndex)
                }
                impl.endReplaceGroup()
                // f() is called after the style is popped, so the bold part covers only the second
                // string.
                val annotated = builder.f()
                impl.endReplaceGroup()
                val textStyle = (impl.consume(M4_2.a) as androidx.compose.material3.Typography).k
                val linkColor = ColorPalette.link
                impl.startReplaceGroup(1065101831)
                // Only onResult is checked for change, even though state is also captured by
                // StateCallbackAction with index 1.
                val resultChanged = impl.changed(onResult)
                var onTextClick = impl.rememberedValue()
                if (resultChanged || onTextClick === empty) {
                    onTextClick = StateCallbackAction(onResult, state, 1)
                    impl.updateRememberedValue(onTextClick)
                }
                val textAction = onTextClick as () -> Unit
                impl.endReplaceGroup()
                // The whole annotated text is one click target running textAction. The link colour
                // applies to the entire text, and the bold span stays primary.
                C4_2.c(
                    annotated, androidx.compose.foundation.a_2.e(companion, null, textAction, 7), linkColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, textStyle, impl, 384, 0, 262136
                )
                return Unit
            }
            // Scrollable column around the captured content.
            7 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // Unlike the other kinds, this body passes bit 0 of the flags and whether the low
                // two bits differ from 2 into O(...). It calls R() when O(...) returns false.
                val changed = (o2 as Number).toInt()
                val notSkippable = (3 and changed) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(notSkippable, changed and 1)) {
                    val verticalPadding = C1_2.d
                    // owner is used as the starting modifier and may be null. value supplies the
                    // scroll state for E7.a_2.Z.
                    val padded = androidx.compose.foundation.layout.b_2.l(owner as androidx.compose.ui.Modifier?, 0.0f, verticalPadding, 1)
                    val scrolled = androidx.compose.foundation.layout.b_2.o(padded).verticalScroll(value as androidx.compose.foundation.ScrollState?, true)
                    val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, r0.c_2.y, impl, 0)
                    val columnHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = impl.materialize(scrolled)
                    val factory = LayoutNodes.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LayoutNodes.set(impl, columnPolicy, LayoutNodes.SetMeasurePolicy)
                    LayoutNodes.set(impl, columnLocals, LayoutNodes.SetResolvedCompositionLocals)
                    val setHash = LayoutNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        LayoutNodes.setHash(columnHash, impl, columnHash, setHash)
                    }
                    LayoutNodes.set(impl, columnModifier, LayoutNodes.SetModifier)
                    // extra must be a non-null androidx.compose.runtime.internal.ComposableLambda. It is invoked with the column scope and 6
                    // between the column's b0() and p(true), so its output sits inside the column.
                    val columnScope = LayoutNodes.columnScope
                    (extra as androidx.compose.runtime.internal.ComposableLambda).invoke(columnScope, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Base screen content with the view model's actions.
            8 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null owner leaves response null instead of throwing, but extra must hold a
                // non-null view model.
                val responseState: androidx.compose.runtime.State? = owner as androidx.compose.runtime.MutableState?
                val response = if (responseState != null) responseState.getValue() as NetworkResponse? else null
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(427272905)
                val model = extra as RMBaseScreenViewModel
                val firstChanged = impl.changedInstance(model)
                var first = impl.rememberedValue()
                if (firstChanged || first === empty) {
                    // Five actions are built with indices 0 through 4, each rebuilt only when the
                    // model changes. They reach Q2.u_2.b in index order, so reordering these
                    // blocks reorders the actions.
                    first = BaseScreenAction(model, 0)
                    impl.updateRememberedValue(first)
                }
                val firstAction = first as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(427276299)
                val secondChanged = impl.changedInstance(model)
                var second = impl.rememberedValue()
                if (secondChanged || second === empty) {
                    second = BaseScreenAction(model, 1)
                    impl.updateRememberedValue(second)
                }
                val secondAction = second as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(427279758)
                val thirdChanged = impl.changedInstance(model)
                var third = impl.rememberedValue()
                if (thirdChanged || third === empty) {
                    third = BaseScreenAction(model, 2)
                    impl.updateRememberedValue(third)
                }
                val thirdAction = third as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(427283268)
                val fourthChanged = impl.changedInstance(model)
                var fourth = impl.rememberedValue()
                if (fourthChanged || fourth === empty) {
                    fourth = BaseScreenAction(model, 3)
                    impl.updateRememberedValue(fourth)
                }
                val fourthAction = fourth as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(427286567)
                val fifthChanged = impl.changedInstance(model)
                var fifth = impl.rememberedValue()
                if (fifthChanged || fifth === empty) {
                    fifth = BaseScreenAction(model, 4)
                    impl.updateRememberedValue(fifth)
                }
                val fifthAction = fifth as () -> Unit
                impl.endReplaceGroup()
                // The user is read from the model on every pass and is not cached.
                val user = model.getUser()
                Q2.u_2.b(
                    response, value as ((Any?) -> Any?)?, firstAction, secondAction, thirdAction, fourthAction,
                    fifthAction, user, impl, 0
                )
                return Unit
            }
            9 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // The dialog content captures callback, response and state, and passes them to
                // n0.i_2.d under its own key.
                val state = extra as androidx.compose.runtime.MutableState?
                val callback = owner as ((Any?) -> Any?)?
                val response = value as NetworkResponse?
                H0.c_2.h(androidx.compose.runtime.internal.composableLambdaInstance(-873557890, true, ResponseDialogContent(callback, response, state)), composer, 6)
                return Unit
            }
            // Bottom sheet content chosen by destination name.
            10 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // The destination name picks the content. "recipe" shows the recipe sheet, and the
                // three cookbook and report names go to Y2.h_2.j with the nav controller in extra.
                // Anything else, null included, emits an empty group.
                val destination = owner as String?
                if (destination == "recipe") {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-2096262848)
                    // value must be an A_2 whose field a holds the recipe state, or a null state.
                    Y2.h_2.k((value as kotlin.jvm.internal.Ref.ObjectRef).a as androidx.compose.runtime.MutableState?, impl, 0)
                    impl.endReplaceGroup()
                } else if (destination != "selectCookbook"
                    && destination != "createCookbook"
                    && destination != "reportMistake"
                ) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-2095741490)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-2095884679)
                    Y2.h_2.j(destination, extra as androidx.navigation.NavHostController?, impl, 0)
                    impl.endReplaceGroup()
                }
                return Unit
            }
            // Grid of the captured list items.
            11 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val spacing = 16f
                I.d_2.d(composer, companion.height(spacing.dp))
                val columns = L.a_2()
                val horizontalSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                val verticalSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-857775933)
                // Only the list is checked for change. The two states are captured when the grid
                // content is rebuilt and are not compared afterwards.
                val list = owner as ArrayList<*>?
                val listChanged = impl.changedInstance(list)
                var content = impl.rememberedValue()
                if (listChanged || content === empty) {
                    val firstState = value as androidx.compose.runtime.MutableState?
                    val secondState = extra as androidx.compose.runtime.MutableState?
                    content = CapturedCallback(list, firstState, secondState, 24, false)
                    impl.updateRememberedValue(content)
                }
                val gridContent = content as (Any?) -> Any?
                impl.endReplaceGroup()
                r7.g_2.e(
                    columns, null, null, null, verticalSpacing, horizontalSpacing, null, false, null, gridContent,
                    composer, 1769472, 0, 926
                )
                return Unit
            }
            // Onboarding import button.
            12 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                val colors = androidx.compose.material3.ButtonColors(primary, white, disabled, white)
                val buttonModifier = companion.fillMaxWidth(1.0f).height(48f.dp)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1351192641)
                // All three captured values feed the change check, and any change rebuilds the
                // action with index 23.
                val importModel = owner as RMOnboardingImportViewModel?
                val importChanged = impl.changedInstance(importModel)
                val state = value as androidx.compose.runtime.MutableState?
                val stateChanged = importChanged or impl.changed(state)
                val onboardingModel = extra as RMOnboardingViewModel?
                val changed = stateChanged or impl.changedInstance(onboardingModel)
                var onClick = impl.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = CapturedAction(importModel, onboardingModel, state, 23)
                    impl.updateRememberedValue(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.endReplaceGroup()
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    ImportButtonComposables.content, impl, 805330992, 492
                )
                return Unit
            }
            // Import progress: title, animation and animated status text.
            13 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // A 48 spacer sits above the column, and the title and animation are separated by
                // a 12 spacer.
                I.d_2.d(composer, companion.height(48f.dp))
                val fillWidth = companion.fillMaxWidth(1.0f)
                val columnPolicy = LayoutNodes.columnPolicy(I.l_2.e, r0.c_2.z, composer, 54)
                val impl = composer as androidx.compose.runtime.Composer
                val columnHash = impl.compositeKeyHashCode.hashCode()
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = composer.materialize(fillWidth)
                val factory = LayoutNodes.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(composer, columnLocals, setLocals)
                val setHash = LayoutNodes.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    LayoutNodes.setHash(columnHash, impl, columnHash, setHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(composer, columnModifier, setModifier)
                val title = K7.n.F(composer, 2131953822)
                val titleStyle = (impl.consume(M4_2.a) as androidx.compose.material3.Typography).g
                C4_2.b(
                    title, null, 0L, 0L, null, e1.x_2.t, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 129982
                )
                I.d_2.d(composer, companion.height(12f.dp))
                // The animation box is fixed at 226 wide by 142 high.
                val animationSize = companion.width(226f.dp).height(142f.dp)
                val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
                val boxHash = impl.compositeKeyHashCode.hashCode()
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = composer.materialize(animationSize)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                LayoutNodes.set(composer, boxPolicy, setMeasurePolicy)
                LayoutNodes.set(composer, boxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    LayoutNodes.setHash(boxHash, impl, boxHash, setHash)
                }
                LayoutNodes.set(composer, boxModifier, setModifier)
                // owner provides the composition, which may be null. value provides the progress
                // and must hold a Number. Both casts throw on a mismatched holder.
                Y1.g_2.b(
                    (owner as h3.k_2).getValue() as d3.a_2?,
                    ((value as h3.h_2).getValue() as Number).toFloat(), composer, 0
                )
                impl.endNode()
                // extra must be non-null, but the status string it holds may be null. That string
                // is the target of the content transition.
                val status = (extra as androidx.compose.runtime.MutableState).getValue() as String?
                impl.startReplaceGroup(1331107817)
                var transition = impl.rememberedValue()
                // The transition spec is built once, when L() returns the empty sentinel, since it
                // captures nothing from this instance.
                if (transition === empty) {
                    transition = ContentTransitionLambda(21)
                    impl.updateRememberedValue(transition)
                }
                val transitionSpec = transition as (Any?) -> Any?
                impl.endReplaceGroup()
                androidx.compose.animation.a_2.b(
                    status, null, transitionSpec, null, null, null, ImportStatusComposables.statusText, composer,
                    1573248, 58
                )
                impl.endNode()
                return Unit
            }
            // Kind 14 is kept in a separate method. Its body is much longer than the other cases.
            14 -> return importSourceOptions(o1, o2)
            // Onboarding continue button.
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                val colors = androidx.compose.material3.ButtonColors(primary, white, disabled, white)
                val buttonModifier = companion.fillMaxWidth(1.0f).height(48f.dp)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1098177633)
                val model = owner as RMOnboardingViewModel?
                val modelChanged = impl.changedInstance(model)
                val onResult = value as ((Any?) -> Any?)?
                val changed = modelChanged or impl.changed(onResult)
                var onClick = impl.rememberedValue()
                // The CapturedAction uses index 25 and is rebuilt when model or onResult changes.
                // state is taken from extra only when the action is rebuilt.
                if (changed || onClick === empty) {
                    val state = extra as androidx.compose.runtime.MutableState?
                    onClick = CapturedAction(model, onResult, state, 25)
                    impl.updateRememberedValue(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.endReplaceGroup()
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    ContinueButtonComposables.content, impl, 805330992, 492
                )
                return Unit
            }
        }
    }
}
