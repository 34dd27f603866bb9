/*
 * Builds one of sixteen Compose UI pieces from a single class. invoke switches on kind: 0 to 13
 * run inline, 14 runs importSourceOptions, and any other value runs the else branch. Each body
 * casts owner, value and extra to the types it expects, takes the composer as the first argument
 * and a number as the second, and returns Unit. Callbacks follow one pattern: the value read with
 * L() is compared with f0.k_2.a, and a new action object is created and handed to i0 only when it
 * equals that marker or an i or g test on the inputs returns true. Containers are emitted with the
 * same b0, l or l0, policy, locals, hash and modifier sequence before their children.
 */
package app.ui.callbacks

import B.D0_2
import I.A0_2
import I.E0_2
import app.ui3.C1_2
import app.ui3.C4_2
import app.ui3.L4_2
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
import f0.a1_2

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
        val composer = o1 as f0.l_2
        // && short-circuits, so B() is only asked when the low two bits of o2 equal 2, and only
        // then can R() run in place of the picker. For example, o2 = 6 gives 6 and 3 = 2, so B()
        // decides. o2 = 7 gives 3, so the picker is always emitted.
        if (((o2 as Number).toInt() and 3) == 2 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else {
            val companion = r0.o_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val spacing = 16f
            val topPadded = androidx.compose.foundation.layout.b_2.n(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val centerHorizontally = r0.c_2.z
            val gap = 12f
            val columnPolicy = I.y_2.a(I.l_2.h(gap), centerHorizontally, composer, 54)
            val impl = composer as f0.p_2
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = r0.a_2.d(composer, topPadded)
            val factory = P0.j_2.b
            // This is the container sequence that every layout in this class repeats. b0() comes
            // first, then l(factory) when O is true or l0() otherwise. Then come the measure
            // policy, the locals, the hash and the modifier, in that order, followed by the
            // children and a closing p(true). The hash step runs only when O is true or L()
            // differs from the P value read before b0().
            impl.b0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.l0()
            }
            val setMeasurePolicy = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = P0.j_2.e
            f0.b_2.y(setLocals, composer, columnLocals)
            val setHash = P0.j_2.g
            if (impl.O || impl.L() != columnHash) {
                f1.o_2.o(columnHash, impl, columnHash, setHash)
            }
            val setModifier = P0.j_2.d
            f0.b_2.y(setModifier, composer, columnModifier)
            // The row inside the column holds the platform card, present only when platform is not
            // null, followed by the influencer card. Both cards are sized from
            // rowScope.b(companion, 1.0f) and the same 140 argument, so they share the row on
            // equal terms.
            val rowPolicy = A0_2.a(I.l_2.h(gap), r0.c_2.w, composer, 54)
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = r0.a_2.d(composer, companion)
            impl.b0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
            f0.b_2.y(setLocals, composer, rowLocals)
            if (impl.O || impl.L() != rowHash) {
                f1.o_2.o(rowHash, impl, rowHash, setHash)
            }
            f0.b_2.y(setModifier, composer, rowModifier)
            val rowScope = E0_2.a
            impl.X(-159169133)
            val empty = f0.k_2.a
            // owner may be null and value is the platform name or null. extra is cast to the
            // non-nullable f0.b0_2, so a null extra fails at runtime before any card is emitted.
            val model = owner as RMOnboardingViewModel?
            val platform = value as String?
            val selected: a1_2 = extra as f0.b0_2
            // With a null platform only the platform card is left out. The influencer card and the
            // Other option below are emitted in either case.
            if (platform != null) {
                val cardSize = androidx.compose.animation.c_2.a(
                    androidx.compose.foundation.layout.c_2.e(rowScope.b(companion, 1.0f), 140f)
                )
                val white = y0.n.d
                val radius = 24f
                val background = androidx.compose.foundation.a_2.b(cardSize, white, Q.e_2.a(radius))
                val borderWidth = 1f
                // The border colour compares the selected state's value with platform. For
                // example, selected "TikTok" with platform "TikTok" gives ColorPalette.primary,
                // and any other selection, including null, gives ColorPalette.border.
                val bordered = androidx.constraintlayout.widget.j_2.v(
                    radius,
                    Q2.u_2.l(
                        background, borderWidth,
                        if ((selected.getValue() as String?) == platform) ColorPalette.primary else ColorPalette.border,
                        Q.e_2.a(radius)
                    ),
                    impl, -159145913
                )
                // The or operator evaluates both i(model) and g(platform) on every call. A new
                // OnboardingSourceAction is built when either returns true or L() yields the empty
                // marker; otherwise the object from L() is kept.
                val changed = impl.i(model) or impl.g(platform)
                var onSelect = impl.L()
                if (changed || onSelect === empty) {
                    // The third argument tells the three actions apart: 0 for this card, 1 for the
                    // influencer card and 2 for the Other option. All three capture the same model
                    // and platform.
                    onSelect = OnboardingSourceAction(model, platform, 0)
                    impl.i0(onSelect)
                }
                val onSelectPlatform = onSelect as () -> Unit
                // Ends the group that holds the callback decision, so the content column that
                // follows sits outside it.
                impl.p(false)
                val clickable = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.a_2.e(bordered, null, onSelectPlatform, 7), spacing
                )
                val contentPolicy = I.y_2.a(I.l_2.e, centerHorizontally, composer, 54)
                val contentHash = impl.P
                val contentLocals = impl.m()
                val contentModifier = r0.a_2.d(composer, clickable)
                impl.b0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, contentPolicy)
                f0.b_2.y(setLocals, composer, contentLocals)
                if (impl.O || impl.L() != contentHash) {
                    f1.o_2.o(contentHash, impl, contentHash, setHash)
                }
                f0.b_2.y(setModifier, composer, contentModifier)
                // Only "YouTube" and "TikTok" map to their own icon resources. "Instagram" and any
                // unknown name take the else resource.
                val iconRes = when (platform) {
                    "YouTube" -> 2131231228
                    "TikTok" -> 2131231222
                    else -> 2131231076
                }
                r7.g_2.b(
                    p4.b_2.E(iconRes, 0, composer), "Instagram",
                    androidx.compose.foundation.layout.c_2.k(companion, 32f), null, null, 0.0f, composer, 432, 120
                )
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing))
                // Each branch wraps its string lookup in its own X/p(false) pair with a distinct
                // number. "Instagram" and the else branch load the same resource, so an unknown
                // platform name shows the same text as Instagram.
                val label = when (platform) {
                    "Instagram" -> {
                        impl.X(2087922248)
                        val text = K7.n.F(composer, 2131953767)
                        impl.p(false)
                        text
                    }
                    "YouTube" -> {
                        impl.X(2087929162)
                        val text = K7.n.F(composer, 2131953771)
                        impl.p(false)
                        text
                    }
                    "TikTok" -> {
                        impl.X(2087925673)
                        val text = K7.n.F(composer, 2131953769)
                        impl.p(false)
                        text
                    }
                    else -> {
                        impl.X(2087932520)
                        val text = K7.n.F(composer, 2131953767)
                        impl.p(false)
                        text
                    }
                }
                val labelStyle = (impl.k(M4_2.a) as L4_2).k
                C4_2.b(
                    label, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, l1.k_2(3), 0L, 0, false, 0, 0, labelStyle,
                    composer, 1572864, 0, 129982
                )
                // Closes the platform card's content column.
                impl.p(true)
            }
            // Closes the X(-159169133) group that was opened before the captures were read,
            // whether or not the platform card was emitted.
            impl.p(false)
            val influencerSize = androidx.compose.animation.c_2.a(
                androidx.compose.foundation.layout.c_2.e(rowScope.b(companion, 1.0f), 140f)
            )
            val white = y0.n.d
            val radius = 24f
            val influencerCard = androidx.constraintlayout.widget.j_2.v(
                radius,
                Q2.u_2.l(
                    androidx.compose.foundation.a_2.b(influencerSize, white, Q.e_2.a(radius)), 1f,
                    if ((selected.getValue() as String?) == "Influencer") ColorPalette.primary else ColorPalette.border,
                    Q.e_2.a(radius)
                ),
                impl, -159012224
            )
            // The test uses the same model and platform as the platform card, so a change of
            // platform also replaces the influencer action, which carries index 1.
            val influencerChanged = impl.i(model) or impl.g(platform)
            var onSelectInfluencer = impl.L()
            if (influencerChanged || onSelectInfluencer === empty) {
                onSelectInfluencer = OnboardingSourceAction(model, platform, 1)
                impl.i0(onSelectInfluencer)
            }
            val influencerAction = onSelectInfluencer as () -> Unit
            impl.p(false)
            val influencerClickable = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.a_2.e(influencerCard, null, influencerAction, 7), spacing
            )
            // Same centred column arrangement as the platform card's content, holding the emoji
            // text, a spacer and the influencer label.
            val influencerPolicy = I.y_2.a(I.l_2.e, centerHorizontally, composer, 54)
            val influencerHash = impl.P
            val influencerLocals = impl.m()
            val influencerModifier = r0.a_2.d(composer, influencerClickable)
            impl.b0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, influencerPolicy)
            f0.b_2.y(setLocals, composer, influencerLocals)
            if (impl.O || impl.L() != influencerHash) {
                f1.o_2.o(influencerHash, impl, influencerHash, setHash)
            }
            f0.b_2.y(setModifier, composer, influencerModifier)
            C4_2.b(
                "\ud83e\udd33", null, 0L, Y2.h_2.U(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 24582, 0, 262126
            )
            I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing))
            // Unlike the platform label, this label uses no when branch and no extra group; its
            // string resource is fixed.
            val influencerLabel = K7.n.F(composer, 2131953762)
            val influencerStyle = (impl.k(M4_2.a) as L4_2).k
            C4_2.b(
                influencerLabel, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0,
                influencerStyle, composer, 1572864, 0, 131006
            )
            // The first p(true) closes the influencer content column and the second closes the
            // row, in that order.
            impl.p(true)
            impl.p(true)
            // The Other option counts as selected only when the state's value is exactly "Other".
            // It is drawn by app.readonly.F_2.p below the row but still inside the outer column.
            val otherSelected = (selected.getValue() as String?) == "Other"
            impl.X(2106463859)
            val otherChanged = impl.i(model) or impl.g(platform)
            var onSelectOther = impl.L()
            if (otherChanged || onSelectOther === empty) {
                onSelectOther = OnboardingSourceAction(model, platform, 2)
                impl.i0(onSelectOther)
            }
            val otherAction = onSelectOther as () -> Unit
            impl.p(false)
            app.readonly.F_2.p(otherSelected, otherAction, OtherSourceComposables.label, composer, 384)
            // Closes the outer column, so the nesting of column, row and the two card columns is
            // balanced on the non-skipped path.
            impl.p(true)
        }
        return Unit
    }

    /**
     * companion and empty are read once and shared by all branches. Any kind outside 0 to 14,
     * negative or larger, runs the else branch. For example, kind 15 draws the onboarding continue
     * button.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val companion = r0.o_2.a
        val empty = f0.k_2.a
        when (kind) {
            // Editor row: item title with a drag handle for reordering.
            0 -> {
                val composer = o1 as f0.l_2
                // Most cases below begin with this test. With the low two bits of o2 equal to 2
                // and B() returning true, R() runs and Unit is returned without emitting anything.
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                // owner must be a non-null EditIngredient. Its type selects both the first padding
                // value and the font weight, and item.entry.title supplies the text.
                val item = owner as EditIngredient
                val type = item.type
                val header = ItemTextType.HEADER
                // The first padding value is 16 for ItemTextType.HEADER and 32 for every other
                // type; the remaining three are always 14, 16 and 12.
                val padded = androidx.compose.foundation.layout.b_2.m(
                    fillWidth, if (type == header) 16f else 32f, 14f, 16f, 12f
                )
                val centerVertically = r0.c_2.w
                val rowPolicy = A0_2.a(I.l_2.f, centerVertically, composer, 54)
                val impl = composer as f0.p_2
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowModifier = r0.a_2.d(composer, padded)
                val factory = P0.j_2.b
                impl.b0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                f0.b_2.y(P0.j_2.f, composer, rowPolicy)
                f0.b_2.y(P0.j_2.e, composer, rowLocals)
                val setHash = P0.j_2.g
                if (impl.O || impl.L() != rowHash) {
                    f1.o_2.o(rowHash, impl, rowHash, setHash)
                }
                f0.b_2.y(P0.j_2.d, composer, rowModifier)
                val title = item.item.entry.title
                // Uses the same HEADER test as the padding: e1.x_2.u for headers and e1.x_2.f for
                // everything else.
                val fontWeight = if (item.type == header) e1.x_2.u else e1.x_2.f
                val textColor = ColorPalette.textPrimary
                val fontSize = Y2.h_2.U(14)
                val fontFamily = TypographyDefaults.fontFamily
                val style = app.text.N_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777176)
                if (!(1.0f > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = r7.g_2.w(1.0f, Float.MAX_VALUE)
                // LayoutWeightElement with fill true makes the title take the space the row
                // leaves, so the icon emitted after it sits at the row's end.
                C4_2.b(
                    title, LayoutWeightElement(weight, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, style, composer, 0, 0, 131068
                )
                val handleIcon = p4.b_2.E(2131230870, 0, composer)
                val tint = ColorPalette.iconTint
                impl.X(-1383352977)
                // extra is a nullable View. Two ViewUpdateCoroutine objects are built from it,
                // index 0 first and then index 1, each in its own group and each replaced only
                // when i(view) returns true or L() yields the empty marker.
                val view = extra as View?
                val viewChanged = impl.i(view)
                var onDragStarted = impl.L()
                if (viewChanged || onDragStarted === empty) {
                    onDragStarted = ViewUpdateCoroutine(view, null, 0)
                    impl.i0(onDragStarted)
                }
                val dragStarted = onDragStarted as Function3<Any?, Any?, Any?, Any?>
                impl.p(false)
                impl.X(-1383341875)
                val viewChangedAgain = impl.i(view)
                var onDragStopped = impl.L()
                if (viewChangedAgain || onDragStopped === empty) {
                    onDragStopped = ViewUpdateCoroutine(view, null, 1)
                    impl.i0(onDragStopped)
                }
                val dragStopped = onDragStopped as Function3<Any?, Any?, Any?, Any?>
                impl.p(false)
                // Both coroutine objects are passed, together with value cast to B8.o_2, to
                // E7.a_2.u. Its result is the third argument of the icon call, and "Reorder" is
                // the icon's description.
                Y0_2.a(
                    handleIcon, "Reorder", E7.a_2.u(value as B8.o_2?, dragStarted, dragStopped), tint, composer,
                    3120, 0
                )
                impl.p(true)
                return Unit
            }
            // Focused text field whose value lives in a mutable state.
            1 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // value must be a non-null state holding the text. Its current value, which may be
                // null, is read again on every call.
                val textState = value as f0.b0_2
                val text = textState.getValue() as String?
                val modifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), owner as w0.o_2?
                )
                val transparent = y0.n.g
                // All four colours passed to r4_2.d are the same transparent value.
                val colors = r4_2.d(transparent, transparent, transparent, transparent, composer)
                val impl = composer as f0.p_2
                impl.X(-814605192)
                var onValueChange = impl.L()
                // No i or g test guards this handler. A new StateUpdateLambda with index 2,
                // capturing extra's state and the text state, is created only when L() yields the
                // empty marker, so a change in extra or value alone does not create one.
                if (onValueChange === empty) {
                    val otherState = extra as f0.b0_2?
                    onValueChange = StateUpdateLambda(otherState, textState, 2)
                    impl.i0(onValueChange)
                }
                val valueCallback = onValueChange as (Any?) -> Any?
                impl.p(false)
                w4_2.a(
                    text, valueCallback, modifier, false, null, TextFieldDialogComposables.placeholder, null, null,
                    null, true, 0, 0, null, colors, impl, 12582960
                )
                return Unit
            }
            // Confirm button of the text field dialog.
            2 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val impl = composer as f0.p_2
                impl.X(-814573291)
                // owner is the confirm callback and the only input tested with g. The two states
                // from value and extra are captured into TextFieldDialogConfirm with index 0 when
                // it is built, but changes to them do not trigger a rebuild.
                val onConfirm = owner as (() -> Unit)?
                val changed = impl.g(onConfirm)
                var onClick = impl.L()
                if (changed || onClick === empty) {
                    val textState = value as f0.b0_2?
                    val otherState = extra as f0.b0_2?
                    onClick = TextFieldDialogConfirm(onConfirm, textState, otherState, 0)
                    impl.i0(onClick)
                }
                val confirmAction = onClick as () -> Unit
                impl.p(false)
                // The button uses TextFieldDialogComposables.confirmText as its content, and the
                // click runs whichever TextFieldDialogConfirm is current.
                a0.z_2.e(confirmAction, null, false, null, null, TextFieldDialogComposables.confirmText, impl, 1572864, 62)
                return Unit
            }
            // Button that runs an action and navigates.
            3 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val impl = composer as f0.p_2
                impl.X(-2134706966)
                // text, action and extra, cast to p2.y_2, are each tested, and the results are
                // combined with or. Any one returning true rebuilds CapturedAction with index 1,
                // which captures all three.
                val text = owner as String?
                val textChanged = impl.g(text)
                val action = value as (() -> Unit)?
                val actionChanged = textChanged or impl.g(action)
                val navController = extra as p2.y_2?
                val changed = actionChanged or impl.i(navController)
                var onClick = impl.L()
                if (changed || onClick === empty) {
                    onClick = CapturedAction(text, action, navController, 1)
                    impl.i0(onClick)
                }
                val clickAction = onClick as () -> Unit
                impl.p(false)
                // CommonComposables.buttonContent is the button's content, so the label does not
                // depend on text, which reaches only the captured action.
                a0.z_2.e(clickAction, null, false, null, null, CommonComposables.buttonContent, impl, 1572864, 62)
                return Unit
            }
            4 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val impl = composer as f0.p_2
                impl.X(636219306)
                // owner is a two-argument function and value a one-argument callback; both feed
                // the rebuild test. The state in extra is read only when CapturedCallback index 8
                // is built.
                val content = owner as ((Any?, Any?) -> Any?)?
                val contentChanged = impl.g(content)
                val callback = value as ((Any?) -> Any?)?
                val changed = contentChanged or impl.g(callback)
                var wrapped = impl.L()
                if (changed || wrapped === empty) {
                    val state = extra as f0.b0_2?
                    wrapped = CapturedCallback(content, callback, state, 8)
                    impl.i0(wrapped)
                }
                val wrappedCallback = wrapped as (Any?) -> Any?
                impl.p(false)
                // K7.n.d receives only the wrapped callback; content and callback never reach it
                // directly.
                K7.n.d(wrappedCallback, impl, 0)
                return Unit
            }
            // Username availability indicator: progress while checking, error icon when unavailable.
            5 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // owner is tested first and must hold a non-null Boolean. While it is true, the
                // progress indicator is shown regardless of what value and extra hold.
                if ((owner as f0.b0_2).getValue() as Boolean) {
                    val impl = composer as f0.p_2
                    impl.X(-1153361721)
                    R2_2.a(
                        androidx.compose.foundation.layout.c_2.k(companion, 20f), ColorPalette.progressIndicator, 2f,
                        0L, 0, 0.0f, impl, 438, 56
                    )
                    impl.p(false)
                } else if (((value as f0.b0_2).getValue() as Boolean?) == false) {
                    val impl = composer as f0.p_2
                    impl.X(-175742816)
                    Y0_2.b(Y.a_2.h0(), "Username unavailable", null, ColorPalette.error, impl, 3120, 4)
                    impl.p(false)
                } else if (!((extra as a1_2).getValue() as Boolean)) {
                    val impl = composer as f0.p_2
                    impl.X(-175733312)
                    Y0_2.b(Y.a_2.h0(), "Username unavailable", null, ColorPalette.error, impl, 3120, 4)
                    impl.p(false)
                } else {
                    // Reached when owner is false, value is true or null, and extra is true. Only
                    // an empty X/p(false) group is emitted, so nothing is drawn.
                    val impl = composer as f0.p_2
                    impl.X(-1152502091)
                    impl.p(false)
                }
                return Unit
            }
            // Welcome screen: main button and the clickable two-part text below it.
            6 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                // Uses the same colour set and the same full-width, 48-argument modifier as the
                // button bodies of kind 12 and the else branch.
                val colors = app.ui3.F_2(primary, white, disabled, white)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 48f
                )
                val impl = composer as f0.p_2
                impl.X(1065042763)
                // CapturedAction index 4 captures model, onResult and extra's state. extra is cast
                // on every call, but only model and onResult feed the rebuild test.
                val model = owner as RMWelcomeViewModel?
                val modelChanged = impl.i(model)
                val onResult = value as ((Any?) -> Any?)?
                val changed = modelChanged or impl.g(onResult)
                var onClick = impl.L()
                val state = extra as f0.b0_2?
                if (changed || onClick === empty) {
                    onClick = CapturedAction(model, onResult, state, 4)
                    impl.i0(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.p(false)
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    WelcomeComposables.loginButtonContent, impl, 805330992, 492
                )
                impl.X(1065075322)
                // The text under the button is built in order: the first string resource, one
                // space, then the second resource inside the style from e(), which is built from
                // primary and e1.x_2.s.
                val builder = a1.d_2()
                builder.b(K7.n.F(impl, 2131951708))
                builder.b(" ")
                impl.X(1065081643)
                val bold = e1.x_2.s
                val styleIndex = builder.e(
                    app.text.E_2(primary, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                )
                // c(styleIndex) sits in finally, so it runs even if appending the second string
                // throws, keeping every e() matched by a c().
                try {
                    builder.b(K7.n.F(impl, 2131951713))
                } finally {
                    builder.c(styleIndex)
                }
                impl.p(false)
                // f() produces the finished text. The p(false) calls just before and after it
                // close the inner and outer X groups opened while building it.
                val annotated = builder.f()
                impl.p(false)
                val textStyle = (impl.k(M4_2.a) as L4_2).k
                val linkColor = ColorPalette.link
                impl.X(1065101831)
                val resultChanged = impl.g(onResult)
                var onTextClick = impl.L()
                // StateCallbackAction index 1 captures the same onResult and state as the button,
                // but only g(onResult) decides whether it is rebuilt.
                if (resultChanged || onTextClick === empty) {
                    onTextClick = StateCallbackAction(onResult, state, 1)
                    impl.i0(onTextClick)
                }
                val textAction = onTextClick as () -> Unit
                impl.p(false)
                C4_2.c(
                    annotated, androidx.compose.foundation.a_2.e(companion, null, textAction, 7), linkColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, textStyle, impl, 384, 0, 262136
                )
                return Unit
            }
            // Scrollable column around the captured content.
            7 -> {
                val composer = o1 as f0.l_2
                // This case does not use the B()/R() test. It passes changed and 1, together with
                // whether the low two bits differ from 2, to O. For example, o2 = 2 passes 0 and
                // false, and o2 = 3 passes 1 and true. A true result emits the column; false calls
                // R().
                val changed = (o2 as Number).toInt()
                val notSkippable = (3 and changed) != 2
                val impl = composer as f0.p_2
                if (impl.O(changed and 1, notSkippable)) {
                    val verticalPadding = C1_2.d
                    // owner may be null and is padded with C1_2.d. value, cast to a nullable D0_2,
                    // is handed with true to E7.a_2.Z on top of that chain.
                    val padded = androidx.compose.foundation.layout.b_2.l(owner as r0.r_2?, 0.0f, verticalPadding, 1)
                    val scrolled = E7.a_2.Z(androidx.compose.foundation.layout.b_2.o(padded), value as D0_2?, true)
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, impl, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = r0.a_2.d(impl, scrolled)
                    val factory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, impl, columnPolicy)
                    f0.b_2.y(P0.j_2.e, impl, columnLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != columnHash) {
                        f1.o_2.o(columnHash, impl, columnHash, setHash)
                    }
                    f0.b_2.y(P0.j_2.d, impl, columnModifier)
                    val columnScope = I.B_2.a
                    (extra as n0.c_2).invoke(columnScope, impl, 6)
                    impl.p(true)
                } else {
                    impl.R()
                }
                return Unit
            }
            // Base screen content with the view model's actions.
            8 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // A null owner passes a null response on. Otherwise the state's current
                // NetworkResponse is passed, and that value may itself be null.
                val responseState: a1_2? = owner as f0.b0_2?
                val response = if (responseState != null) responseState.getValue() as NetworkResponse? else null
                val impl = composer as f0.p_2
                impl.X(427272905)
                // extra must be a non-null RMBaseScreenViewModel. Five BaseScreenAction objects
                // with indexes 0 to 4 are each kept or rebuilt in their own X/p(false) group, and
                // every one is tested only against the model.
                val model = extra as RMBaseScreenViewModel
                val firstChanged = impl.i(model)
                var first = impl.L()
                if (firstChanged || first === empty) {
                    first = BaseScreenAction(model, 0)
                    impl.i0(first)
                }
                val firstAction = first as () -> Unit
                impl.p(false)
                impl.X(427276299)
                val secondChanged = impl.i(model)
                var second = impl.L()
                if (secondChanged || second === empty) {
                    second = BaseScreenAction(model, 1)
                    impl.i0(second)
                }
                val secondAction = second as () -> Unit
                impl.p(false)
                impl.X(427279758)
                val thirdChanged = impl.i(model)
                var third = impl.L()
                if (thirdChanged || third === empty) {
                    third = BaseScreenAction(model, 2)
                    impl.i0(third)
                }
                val thirdAction = third as () -> Unit
                impl.p(false)
                impl.X(427283268)
                val fourthChanged = impl.i(model)
                var fourth = impl.L()
                if (fourthChanged || fourth === empty) {
                    fourth = BaseScreenAction(model, 3)
                    impl.i0(fourth)
                }
                val fourthAction = fourth as () -> Unit
                impl.p(false)
                impl.X(427286567)
                val fifthChanged = impl.i(model)
                var fifth = impl.L()
                if (fifthChanged || fifth === empty) {
                    fifth = BaseScreenAction(model, 4)
                    impl.i0(fifth)
                }
                val fifthAction = fifth as () -> Unit
                impl.p(false)
                // getUser() is called on every non-skipped call, not only when the actions are
                // rebuilt.
                val user = model.getUser()
                // Arguments reach Q2.u_2.b in this order: response, then value as a one-argument
                // callback, then the actions with indexes 0 to 4, then user.
                Q2.u_2.b(
                    response, value as ((Any?) -> Any?)?, firstAction, secondAction, thirdAction, fourthAction,
                    fifthAction, user, impl, 0
                )
                return Unit
            }
            9 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // No rebuild test applies here. A new ResponseDialogContent with owner as
                // callback, value as response and extra's state is created on every call, wrapped
                // by n0.i_2.d with a fixed number, and passed to H0.c_2.h.
                val state = extra as f0.b0_2?
                val callback = owner as ((Any?) -> Any?)?
                val response = value as NetworkResponse?
                H0.c_2.h(n0.i_2.d(-873557890, ResponseDialogContent(callback, response, state), composer), composer, 6)
                return Unit
            }
            // Bottom sheet content chosen by destination name.
            10 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // owner is the destination name. "recipe" takes the first branch;
                // "selectCookbook", "createCookbook" and "reportMistake" take the last; any other
                // name, including null, takes the middle.
                val destination = owner as String?
                if (destination == "recipe") {
                    val impl = composer as f0.p_2
                    impl.X(-2096262848)
                    // value must be a non-null kotlin.jvm.internal.A_2, and its field a is cast to
                    // a nullable state before being passed on.
                    Y2.h_2.k((value as kotlin.jvm.internal.A_2).a as f0.b0_2?, impl, 0)
                    impl.p(false)
                } else if (destination != "selectCookbook"
                    && destination != "createCookbook"
                    && destination != "reportMistake"
                ) {
                    // An unknown destination emits only an empty group, so "settings", for
                    // example, draws nothing.
                    val impl = composer as f0.p_2
                    impl.X(-2095741490)
                    impl.p(false)
                } else {
                    val impl = composer as f0.p_2
                    impl.X(-2095884679)
                    // The destination string and extra, cast to p2.y_2, are passed to Y2.h_2.j;
                    // that single call serves all three names.
                    Y2.h_2.j(destination, extra as p2.y_2?, impl, 0)
                    impl.p(false)
                }
                return Unit
            }
            // Grid of the captured list items.
            11 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val spacing = 16f
                // A spacer built with the 16 value comes before the grid, and the same 16 is used
                // for both spacing values between cells.
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, spacing))
                val columns = L.a_2()
                val horizontalSpacing = I.l_2.h(spacing)
                val verticalSpacing = I.l_2.h(spacing)
                val impl = composer as f0.p_2
                impl.X(-857775933)
                // Only i(list) and the empty-marker test decide whether a new CapturedCallback
                // with index 24 is built. The two states from value and extra are captured at that
                // time and are not tested themselves.
                val list = owner as ArrayList<*>?
                val listChanged = impl.i(list)
                var content = impl.L()
                if (listChanged || content === empty) {
                    val firstState = value as f0.b0_2?
                    val secondState = extra as f0.b0_2?
                    content = CapturedCallback(list, firstState, secondState, 24, false)
                    impl.i0(content)
                }
                val gridContent = content as (Any?) -> Any?
                impl.p(false)
                // The grid receives the columns from L.a_2(), the two spacing values and the
                // captured callback as its content.
                r7.g_2.e(
                    columns, null, null, null, verticalSpacing, horizontalSpacing, null, false, null, gridContent,
                    composer, 1769472, 0, 926
                )
                return Unit
            }
            // Onboarding import button.
            12 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                val colors = app.ui3.F_2(primary, white, disabled, white)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 48f
                )
                val impl = composer as f0.p_2
                impl.X(-1351192641)
                // CapturedAction index 23 receives importModel, onboardingModel and state in that
                // order, while the change test reads importModel, state, then onboardingModel. Any
                // of the three returning true rebuilds it.
                val importModel = owner as RMOnboardingImportViewModel?
                val importChanged = impl.i(importModel)
                val state = value as f0.b0_2?
                val stateChanged = importChanged or impl.g(state)
                val onboardingModel = extra as RMOnboardingViewModel?
                val changed = stateChanged or impl.i(onboardingModel)
                var onClick = impl.L()
                if (changed || onClick === empty) {
                    onClick = CapturedAction(importModel, onboardingModel, state, 23)
                    impl.i0(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.p(false)
                // The button shares colours and modifier with kind 6 and the else branch;
                // ImportButtonComposables.content supplies its label.
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    ImportButtonComposables.content, impl, 805330992, 492
                )
                return Unit
            }
            // Import progress: title, animation and animated status text.
            13 -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                // The layout runs in order: a spacer with 48, then a full-width centred column
                // holding the title, a spacer with 12, a box sized with 226 and 142 for the
                // animation, and finally the animated status text.
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 48f))
                val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val columnPolicy = I.y_2.a(I.l_2.e, r0.c_2.z, composer, 54)
                val impl = composer as f0.p_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = r0.a_2.d(composer, fillWidth)
                val factory = P0.j_2.b
                impl.b0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composer, columnLocals)
                val setHash = P0.j_2.g
                if (impl.O || impl.L() != columnHash) {
                    f1.o_2.o(columnHash, impl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composer, columnModifier)
                val title = K7.n.F(composer, 2131953822)
                val titleStyle = (impl.k(M4_2.a) as L4_2).g
                C4_2.b(
                    title, null, 0L, 0L, null, e1.x_2.t, null, 0L, null, l1.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 129982
                )
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 12f))
                val animationSize = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.o(companion, 226f), 142f
                )
                val boxPolicy = I.q_2.d(r0.c_2.e, false)
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxModifier = r0.a_2.d(composer, animationSize)
                impl.b0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                f0.b_2.y(setLocals, composer, boxLocals)
                if (impl.O || impl.L() != boxHash) {
                    f1.o_2.o(boxHash, impl, boxHash, setHash)
                }
                f0.b_2.y(setModifier, composer, boxModifier)
                // owner and value are cast to non-nullable types, so either being null fails at
                // runtime. owner's value, which may be null, and value's number converted to Float
                // are passed to Y1.g_2.b.
                Y1.g_2.b(
                    (owner as h3.k_2).getValue() as d3.a_2?,
                    ((value as h3.h_2).getValue() as Number).toFloat(), composer, 0
                )
                // Closes the box, so the status text that follows is emitted as the column's next
                // child.
                impl.p(true)
                // extra must be a non-null state, and its String value may be null.
                val status = (extra as f0.b0_2).getValue() as String?
                impl.X(1331107817)
                var transition = impl.L()
                // ContentTransitionLambda(21) captures no input, so only the empty-marker test
                // guards it and no i or g test is needed.
                if (transition === empty) {
                    transition = ContentTransitionLambda(21)
                    impl.i0(transition)
                }
                val transitionSpec = transition as (Any?) -> Any?
                impl.p(false)
                // status is the first argument and ImportStatusComposables.statusText the content.
                // A new status string is handed to the same call each time, with the transition
                // spec built above.
                androidx.compose.animation.a_2.b(
                    status, null, transitionSpec, null, null, null, ImportStatusComposables.statusText, composer,
                    1573248, 58
                )
                // Closes the column opened at the start of this case.
                impl.p(true)
                return Unit
            }
            // Kind 14 is handled by the private method above; it still performs its own skip test
            // on o2.
            14 -> return importSourceOptions(o1, o2)
            // Onboarding continue button.
            else -> {
                val composer = o1 as f0.l_2
                if (((o2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return Unit
                    }
                }
                val primary = ColorPalette.primary
                val white = y0.n.d
                val disabled = ColorPalette.disabled
                val colors = app.ui3.F_2(primary, white, disabled, white)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 48f
                )
                val impl = composer as f0.p_2
                impl.X(-1098177633)
                // CapturedAction index 25 is rebuilt when i(model) or g(onResult) returns true.
                // Unlike kind 6, extra's state is cast only inside the rebuild branch, so it is
                // not read on calls that keep the existing action.
                val model = owner as RMOnboardingViewModel?
                val modelChanged = impl.i(model)
                val onResult = value as ((Any?) -> Any?)?
                val changed = modelChanged or impl.g(onResult)
                var onClick = impl.L()
                if (changed || onClick === empty) {
                    val state = extra as f0.b0_2?
                    onClick = CapturedAction(model, onResult, state, 25)
                    impl.i0(onClick)
                }
                val buttonAction = onClick as () -> Unit
                impl.p(false)
                // ContinueButtonComposables.content supplies the label; colours and size match the
                // other two full-width buttons.
                a0.z_2.b(
                    buttonAction, buttonModifier, false, null, colors, null, null, null,
                    ContinueButtonComposables.content, impl, 805330992, 492
                )
                return Unit
            }
        }
    }
}
