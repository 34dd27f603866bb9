/*
 * Packs four unrelated two-argument callbacks into one class and selects the body in invoke by the
 * variant each constructor sets. Every constructor spreads its eight arguments over the seven
 * untyped fields and flag in its own order, so invoke casts each field back to the type that
 * constructor stored; reading a slot under the wrong variant would throw ClassCastException.
 * Variant 0 passes a click handler, an enabled state and colors to a0.z_2.e. Variant 1 emits a
 * column with an optional clickable drag-handle box before its content. Variant 2 combines two
 * app.text.N_2 styles using a fraction read from an animation, and the last branch hands a string
 * state to a call in androidx.compose.animation.
 */
package app.settings

import A.G0_2
import B6.k0_2
import I.K0_2
import I.O0_2
import app.ui3.O1_2
import app.ui3.U0_2
import app.ui3.Z1_2
import app.ui3.t3
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.components.ButtonLabelLambda
import app.screens.StateContentLambda
import app.theme.AppColors
import b0.Y_2
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import f0.b0_2
import f0.m0_2

// Several composable lambda bodies share this class; [variant] picks the one that runs.
class ScreenContentLambda : C7.d_2 {

    /**
     * Exactly one constructor sets each of 0, 1, 2 and 3. invoke sends any value other than 0, 1
     * and 2 to its last branch, and only the constructor taking a NetworkResponse.Success sets
     * such a value.
     */
    @JvmField
    val variant: Int

    /**
     * The meaning of first through seventh differs per variant. For example, first is a C7.f_2 in
     * variant 0, a C7.d_2 in variant 1, the start style in variant 2 and the response in variant
     * 3. Keep these slots in step with the casts in the matching invoke branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val flag: Boolean

    /**
     * seventh holds the content lambda in variant 1, the w0.o_2 in variant 0, the b0.V_2 in
     * variant 2 and the view model in variant 3.
     */
    @JvmField
    val seventh: Any?

    constructor(
        insetsProvider: C7.d_2, animatable: A.e_2, sheetState: t3, dragHandle: n0.c_2?,
        onDismiss: Function0<*>, scope: O7.C_2, flag: Boolean, content: n0.c_2
    ) {
        // Variant 1 stores its arguments in parameter order, with flag kept apart from the
        // numbered slots. dragHandle may be null, and invoke tests it before use.
        variant = 1
        first = insetsProvider
        second = animatable
        third = sheetState
        fourth = dragHandle
        fifth = onDismiss
        sixth = scope
        this.flag = flag
        seventh = content
    }

    constructor(
        onSubmit: C7.f_2, firstState: b0_2, secondState: b0_2, controller: p2.y_2, flag: Boolean,
        loadingState: b0_2, thirdState: b0_2, manager: w0.o_2
    ) {
        // Variant 0 does not follow parameter order. controller goes to sixth, while loadingState
        // and thirdState go to fourth and fifth, which is where invoke branch 0 reads them.
        variant = 0
        first = onSubmit
        second = firstState
        third = secondState
        sixth = controller
        this.flag = flag
        fourth = loadingState
        fifth = thirdState
        seventh = manager
    }

    /**
     * In variant 2, first and second are the start and end styles and third supplies the fraction.
     * fourth supplies the content color, and fifth's color is used only when flag is true.
     */
    constructor(
        startStyle: app.text.N_2, endStyle: app.text.N_2, fractionAnimation: G0_2, colorAnimation: G0_2, flag: Boolean,
        overrideColorAnimation: G0_2, content: n0.c_2, extra: b0.V_2
    ) {
        variant = 2
        first = startStyle
        second = endStyle
        third = fractionAnimation
        fourth = colorAnimation
        this.flag = flag
        fifth = overrideColorAnimation
        sixth = content
        seventh = extra
    }

    constructor(
        targetState: b0_2, response: NetworkResponse.Success<*>, onAction: C7.d_2, onEvent: C7.b_2,
        viewModel: RMBaseScreenViewModel, flag: Boolean, firstState: b0_2, secondState: b0_2
    ) {
        // Variant 3 swaps the first two parameters: the response goes to first and targetState to
        // second, matching the casts in the last invoke branch.
        variant = 3
        second = targetState
        first = response
        fifth = onAction
        sixth = onEvent
        seventh = viewModel
        this.flag = flag
        third = firstState
        fourth = secondState
    }

    /**
     * Dispatches on variant. Every branch returns the same n7.C_2.a object taken at the top,
     * whether it emitted anything or left early.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Each branch compares impl.L() results with this object by identity. On a match, it
        // builds a fresh value and passes it to impl.i0.
        val empty = f0.k_2.a
        val unit = n7.C_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as f0.l_2
                // When the low two bits of changedArg equal 2 and impl.B() is true, the branch
                // calls impl.R() and returns without building anything. For example, changedArg 6
                // (binary 110) has low bits 10 and can take this path, while 7 (binary 111) never
                // does.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as f0.p_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                val impl = composer as f0.p_2
                impl.X(1847840488)
                // The four check results are OR-ed, so a true result for any one of onSubmit,
                // firstState, secondState or controller forces a new ButtonClickLambda.
                // loadingState, thirdState and manager are not checked, so a change in only those
                // keeps the earlier lambda.
                val changedSubmit = impl.g(first as C7.f_2)
                val firstState = second as b0_2
                val changedFirst = changedSubmit or impl.g(firstState)
                val secondState = third as b0_2
                val invalid = changedFirst or impl.g(secondState) or impl.i(sixth as p2.y_2)
                var remembered = impl.L()
                // A new click lambda is built when any check was true or when L() returned empty.
                // Otherwise the L() result is cast and used as onClick.
                if (invalid || remembered === empty) {
                    val onSubmit = first as C7.f_2
                    val loadingState = fourth as b0_2
                    val thirdState = fifth as b0_2
                    val manager = seventh as w0.o_2
                    val controller = sixth as p2.y_2
                    remembered = ButtonClickLambda(
                        onSubmit, loadingState, thirdState, firstState, secondState, manager, controller, 0
                    )
                    impl.i0(remembered)
                }
                val onClick = remembered as Function0<*>
                // Pairs with the impl.X call above. Each branch in this class keeps its X and
                // p(false) calls matched on every path.
                impl.p(false)
                val loadingState = fourth as b0_2
                // enabled needs flag true and the loading state false. Flag true with loading true
                // gives false, and flag false gives false whatever the loading state is.
                // loadingState.value must be a Boolean or the cast throws.
                val enabled = flag && !(loadingState.value as Boolean)
                val containerColor = y0.n.d
                // Content color follows flag only, not loading. A loading button with flag true
                // keeps AppColors.accent even though enabled is false.
                val contentColor = if (flag) AppColors.accent else AppColors.muted
                val disabledContentColor = AppColors.muted
                // U0_2 receives containerColor in its first and third positions, contentColor in
                // its second and disabledContentColor in its fourth. ButtonLabelLambda reads the
                // same loadingState that gates enabled.
                a0.z_2.e(
                    onClick, null, enabled, U0_2(containerColor, contentColor, containerColor, disabledContentColor), null,
                    n0.i_2.d(470494253, ButtonLabelLambda(loadingState, 9), impl), impl, 1572864, 50
                )
                return unit
            }
            1 -> {
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                // shouldCompose is true unless the low two bits of changed are 2. Both it and the
                // lowest bit go to impl.O; the layout below runs only when that call returns true,
                // and otherwise impl.R() is called.
                val shouldCompose = (changed and 3) != 2
                val impl = composer as f0.p_2
                if (impl.O(changed and 1, shouldCompose)) {
                    // Builds the modifier chain outward. It starts from r0.o_2.a with a 1.0f
                    // argument, adds the K0_2 from invoking first with impl and 0, then a layer
                    // block from the animatable, then an app.ui3.E_2 of sheetState. Reordering
                    // changes which modifier wraps which.
                    val sized = O0_2.b(
                        androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f),
                        (first as C7.d_2).invoke(impl, 0) as K0_2
                    )
                    val animatable = second as A.e_2
                    val changedAnimatable = impl.i(animatable)
                    // The k0_2 layer block is rebuilt only when the animatable check is true or
                    // L() returned empty.
                    var layerBlock = impl.L()
                    if (changedAnimatable || layerBlock === empty) {
                        layerBlock = k0_2(animatable, 3)
                        impl.i0(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(sized, layerBlock as C7.b_2)
                    val sheetState = third as t3
                    val modifier = androidx.compose.ui.graphics.a_2.a(layered, app.ui3.E_2(sheetState, 1))
                    // The policy, hash, locals and materialized modifier are all read before
                    // impl.b0(). The same nodeFactory and setter objects are reused for the inner
                    // box below.
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, impl, 0)
                    val hash = impl.P
                    val locals: m0_2 = impl.m()
                    val materialized = r0.a_2.d(impl, modifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    // impl.O chooses between the nodeFactory path and the l0 path. After that, the
                    // setters run in the fixed order policy, locals, hash, modifier.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setPolicy = P0.j_2.f
                    f0.b_2.y(setPolicy, impl, columnPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, impl, locals)
                    val setHash = P0.j_2.g
                    // The hash setter runs only when impl.O is true or L() differs from hash. The
                    // policy, locals and modifier setters go through f0.b_2.y every time.
                    if (impl.O || impl.L() != hash) {
                        f1.o_2.o(hash, impl, hash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, impl, materialized)
                    val columnScope = I.B_2.a
                    // With a null dragHandle, the branch only calls X with a different key and
                    // then p(false), so the column holds just the content.
                    val dragHandle = fourth as n0.c_2?
                    if (dragHandle != null) {
                        impl.X(1352929185)
                        // The three resource strings are inputs to the semantics block's change
                        // check further down, so a different string builds a new Z1_2.
                        val firstText = b0.w_2.f(impl, 2131953332)
                        val secondText = b0.w_2.f(impl, 2131953333)
                        val thirdText = b0.w_2.f(impl, 2131953335)
                        val alignment = r0.c_2.z
                        val element = HorizontalAlignElement(alignment)
                        // O1_2 is rebuilt when the sheetState, onDismiss or scope check is true,
                        // or when L() returned empty.
                        val changedSheet = impl.g(sheetState)
                        val onDismiss = fifth as Function0<*>
                        val changedDismiss = changedSheet or impl.g(onDismiss)
                        val scope = sixth as O7.C_2
                        val changedScope = changedDismiss or impl.i(scope)
                        var clickAction = impl.L()
                        if (changedScope || clickAction === empty) {
                            clickAction = O1_2(sheetState, onDismiss, scope)
                            impl.i0(clickAction)
                        }
                        val clickable = androidx.compose.foundation.a_2.e(element, null, clickAction as Function0<*>, 7)
                        val flagValue = flag
                        // The semantics block has seven checked inputs, including flag through h.
                        // A true check on any of them, or an empty L() result, builds a new Z1_2
                        // from the same values.
                        val changedSemantics = impl.h(flagValue) or impl.g(sheetState) or impl.g(secondText) or
                            impl.g(onDismiss) or impl.g(thirdText) or impl.i(scope) or impl.g(firstText)
                        var semanticsBlock = impl.L()
                        if (changedSemantics || semanticsBlock === empty) {
                            semanticsBlock = Z1_2(flagValue, sheetState, secondText, thirdText, firstText, onDismiss, scope)
                            impl.i0(semanticsBlock)
                        }
                        // X0.l_2.b receives true and the semantics block on top of the clickable
                        // modifier, so both apply to the same box.
                        val withSemantics = X0.l_2.b(clickable, true, semanticsBlock as C7.b_2)
                        // The inner box repeats the column's node steps with its own policy,
                        // locals and modifier, and its hash check compares against boxHash, not
                        // the outer hash.
                        val boxPolicy = I.q_2.d(r0.c_2.a, false)
                        val boxHash = impl.P
                        val boxLocals: m0_2 = impl.m()
                        val boxModifier = r0.a_2.d(impl, withSemantics)
                        impl.b0()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.l0()
                        }
                        f0.b_2.y(setPolicy, impl, boxPolicy)
                        f0.b_2.y(setLocals, impl, boxLocals)
                        if (impl.O || impl.L() != boxHash) {
                            f1.o_2.o(boxHash, impl, boxHash, setHash)
                        }
                        f0.b_2.y(setModifier, impl, boxModifier)
                        // dragHandle runs after the box's setters and before p(true). The p(false)
                        // that follows pairs with the X call at the top of this branch.
                        dragHandle.invoke(impl, 0)
                        impl.p(true)
                        impl.p(false)
                    } else {
                        impl.X(1355831405)
                        impl.p(false)
                    }
                    (seventh as n0.c_2).invoke(columnScope, impl, 6)
                    // seventh is invoked with columnScope just before this p(true) on both
                    // drag-handle paths, so the content always comes after the optional handle.
                    impl.p(true)
                } else {
                    impl.R()
                }
                return unit
            }
            2 -> {
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val impl = composer as f0.p_2
                if (impl.O(changed and 1, shouldCompose)) {
                    // fraction is read from third's v.value on each call in this branch, and the
                    // value must be a Number. Every property below is recomputed from it.
                    val fraction = ((third as G0_2).v.value as Number).toFloat()
                    val startStyle = first as app.text.N_2
                    val endStyle = second as app.text.N_2
                    val startSpan = startStyle.a
                    val startForeground = startSpan.a
                    val endSpan = endStyle.a
                    val endForeground = endSpan.a
                    // The foreground case splits on whether each side is an l1.b_2. Two non-brush
                    // values combine their a() colors, two brushes combine brush and alpha
                    // separately, and a mixed pair goes through G_2.b as whole objects.
                    val startIsBrush = startForeground is l1.b_2
                    var foreground: l1.p_2 = l1.n.a
                    // In the color case, foreground stays l1.n.a when the combined color equals
                    // 16L; otherwise it becomes an l1.c_2 of that color.
                    if (!startIsBrush && endForeground !is l1.b_2) {
                        val color = y0.G_2.s(startForeground.a(), endForeground.a(), fraction)
                        if (color != 16L) {
                            foreground = l1.c_2(color)
                        }
                    } else if (startIsBrush && endForeground is l1.b_2) {
                        val startBrush = startForeground as l1.b_2
                        val brush = app.text.G_2.b(startBrush.a, endForeground.a, fraction) as y0.k_2?
                        val alpha = app.readonly.F_2.L(startBrush.b, endForeground.b, fraction)
                        if (brush != null) {
                            if (brush is y0.M_2) {
                                val color = Y2.g_2.X(brush.a, alpha)
                                if (color != 16L) {
                                    foreground = l1.c_2(color)
                                }
                            } else {
                                // A combined brush that is neither y0.M_2 nor y0.I_2 makes this
                                // branch throw L2.c_2.
                                if (brush !is y0.I_2) {
                                    throw L2.c_2(0)
                                }
                                foreground = l1.b_2(brush, alpha)
                            }
                        }
                    } else {
                        foreground = app.text.G_2.b(startForeground, endForeground, fraction) as l1.p_2
                    }
                    // Most span properties are combined by passing start, end and fraction to
                    // G_2.b or G_2.c and casting back. A wrong type fails the cast, and nullable
                    // results stay null.
                    val fontFamily = app.text.G_2.b(startSpan.f, endSpan.f, fraction) as e1.n?
                    val fontSize = app.text.G_2.c(startSpan.b, endSpan.b, fraction)
                    // A missing weight on either side falls back to e1.x_2.f. The combined weight
                    // goes to r7.g_2.A with bounds 1 and 1000 before the e1.x_2 is built.
                    val startWeight = startSpan.c ?: e1.x_2.f
                    val endWeight = endSpan.c ?: e1.x_2.f
                    val weight = r7.g_2.A(app.readonly.F_2.M(fraction, startWeight.a, endWeight.a), 1, 1000)
                    val fontWeight = e1.x_2(weight)
                    val fontStyle = app.text.G_2.b(startSpan.d, endSpan.d, fraction) as e1.t?
                    val fontSynthesis = app.text.G_2.b(startSpan.e, endSpan.e, fraction) as e1.u_2?
                    val featureSettings = app.text.G_2.b(startSpan.g, endSpan.g, fraction) as String?
                    val letterSpacing = app.text.G_2.c(startSpan.h, endSpan.h, fraction)
                    // A missing baseline shift counts as 0.0f. For example, a start with none and
                    // an end of 0.5f pass 0.0f and 0.5f to F_2.L.
                    val startShift = startSpan.i
                    val startShiftValue = if (startShift != null) startShift.a else 0.0f
                    val endShift = endSpan.i
                    val baselineShift = app.readonly.F_2.L(startShiftValue, if (endShift != null) endShift.a else 0.0f, fraction)
                    // Order matters here. startGeometry falls back to endGeometry while it still
                    // holds l1.q_2.c, and only afterwards is endGeometry replaced by the end
                    // span's value, so a missing start becomes l1.q_2.c rather than the end
                    // geometry.
                    var endGeometry: l1.q_2 = l1.q_2.c
                    var startGeometry: l1.q_2? = startSpan.j
                    if (startGeometry == null) {
                        startGeometry = endGeometry
                    }
                    val givenEndGeometry = endSpan.j
                    if (givenEndGeometry != null) {
                        endGeometry = givenEndGeometry
                    }
                    val scaleX = app.readonly.F_2.L(startGeometry.a, endGeometry.a, fraction)
                    val skewX = app.readonly.F_2.L(startGeometry.b, endGeometry.b, fraction)
                    val geometry = l1.q_2(scaleX, skewX)
                    val localeList = app.text.G_2.b(startSpan.k, endSpan.k, fraction) as h1.b_2?
                    val background = y0.G_2.s(startSpan.l, endSpan.l, fraction)
                    val decoration = app.text.G_2.b(startSpan.m_2, endSpan.m_2, fraction) as l1.l_2?
                    var startShadow: y0.J_2? = startSpan.n_2
                    if (startShadow == null) {
                        startShadow = y0.J_2()
                    }
                    var endShadow: y0.J_2? = endSpan.n_2
                    if (endShadow == null) {
                        endShadow = y0.J_2()
                    }
                    val shadowColor = y0.G_2.s(startShadow.a, endShadow.a, fraction)
                    val startOffset = startShadow.b
                    // The shadow offset is one Long holding two raw float bit patterns: x in the
                    // high 32 bits and y in the low 32. For example, x 1.0f and y 0.0f pack to
                    // 0x3F80000000000000.
                    val startX = java.lang.Float.intBitsToFloat((startOffset shr 32).toInt())
                    val endOffset = endShadow.b
                    val offsetX = app.readonly.F_2.L(startX, java.lang.Float.intBitsToFloat((endOffset shr 32).toInt()), fraction)
                    // y is masked with 0xffffffffL when packed below. Without the mask, a negative
                    // y such as -1.0f (raw bits 0xBF800000) would sign-extend to
                    // 0xFFFFFFFFBF800000 and overwrite the x half.
                    val offsetY = app.readonly.F_2.L(
                        java.lang.Float.intBitsToFloat((startOffset and 0xffffffffL).toInt()),
                        java.lang.Float.intBitsToFloat((endOffset and 0xffffffffL).toInt()), fraction
                    )
                    // Packs the two floats into one long offset
                    val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                    // Shadow color, offset and blur are combined separately and then rebuilt into
                    // a new y0.J_2.
                    val blur = app.readonly.F_2.L(startShadow.c, endShadow.c, fraction)
                    val shadow = y0.J_2(shadowColor, offset, blur)
                    val startPlatform = startSpan.o
                    // Platform style is null only when both sides lack one. Otherwise, a missing
                    // start becomes a1.y_2.a and a present start is used as is, so the end span's
                    // value only matters for the null test.
                    val platformStyle = if (startPlatform == null && endSpan.o == null) {
                        null
                    } else if (startPlatform == null) {
                        a1.y_2.a
                    } else {
                        startPlatform
                    }
                    val drawStyle = app.text.G_2.b(startSpan.p, endSpan.p, fraction) as A0.g_2?
                    val shift = l1.a_2(baselineShift)
                    // E_2 takes sixteen values by position. Swapping two of the same type would
                    // still compile but would change the style.
                    val spanStyle = app.text.E_2(
                        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                        letterSpacing, shift, geometry, localeList, background, decoration, shadow, platformStyle, drawStyle
                    )
                    val startParagraph = startStyle.b
                    val startAlign = startParagraph.a
                    val alignStart = l1.k_2(startAlign)
                    val endParagraph = endStyle.b
                    val endAlign = endParagraph.a
                    // Align, direction, line break and hyphens are wrapped in their l1 classes so
                    // they can pass through G_2.b as objects. Field a of each combined object is
                    // then unwrapped.
                    val textAlign = (app.text.G_2.b(alignStart, l1.k_2(endAlign), fraction) as l1.k_2).a
                    val startDirection = startParagraph.b
                    val directionStart = l1.m(startDirection)
                    val endDirection = endParagraph.b
                    val textDirection = (app.text.G_2.b(directionStart, l1.m(endDirection), fraction) as l1.m).a
                    val lineHeight = app.text.G_2.c(startParagraph.c, endParagraph.c, fraction)
                    // Missing text indents fall back to l1.r_2.c, and the first-line and rest-line
                    // values are then combined separately.
                    var startIndent: l1.r_2? = startParagraph.d
                    if (startIndent == null) {
                        startIndent = l1.r_2.c
                    }
                    var endIndent: l1.r_2? = endParagraph.d
                    if (endIndent == null) {
                        endIndent = l1.r_2.c
                    }
                    val firstLine = app.text.G_2.c(startIndent.a, endIndent.a, fraction)
                    val restLine = app.text.G_2.c(startIndent.b, endIndent.b, fraction)
                    val indent = l1.r_2(firstLine, restLine)
                    var startPlatformParagraph: a1.x_2? = startParagraph.e
                    val endPlatformParagraph: a1.x_2? = endParagraph.e
                    // The platform paragraph stays null when both sides are null. Otherwise, a
                    // missing side takes a1.x_2.b, and a new a1.x_2 is built only when the two
                    // padding flags differ; when they match, the start value, possibly the
                    // default, is kept.
                    if (startPlatformParagraph == null && endPlatformParagraph == null) {
                        startPlatformParagraph = null
                    } else {
                        val defaultPlatform: a1.x_2 = a1.x_2.b
                        if (startPlatformParagraph == null) {
                            startPlatformParagraph = defaultPlatform
                        }
                        val endNonNull = if (endPlatformParagraph == null) defaultPlatform else endPlatformParagraph
                        val startPadding = startPlatformParagraph.a
                        val endPadding = endNonNull.a
                        if (startPadding != endPadding) {
                            app.text.G_2.b(a1.k_2(), a1.k_2(), fraction) as a1.k_2
                            val includePadding = app.text.G_2.b(startPadding, endPadding, fraction) as Boolean
                            startPlatformParagraph = a1.x_2(includePadding)
                        }
                    }
                    // Line height style and text motion are combined as nullables like the span
                    // properties. Line break and hyphens are unwrapped like align.
                    val lineHeightStyle = app.text.G_2.b(startParagraph.f, endParagraph.f, fraction) as l1.i_2?
                    val startBreak = startParagraph.g
                    val breakStart = l1.e_2(startBreak)
                    val endBreak = endParagraph.g
                    val lineBreak = (app.text.G_2.b(breakStart, l1.e_2(endBreak), fraction) as l1.e_2).a
                    val startHyphens = startParagraph.h
                    val hyphensStart = l1.d_2(startHyphens)
                    val endHyphens = endParagraph.h
                    val hyphens = (app.text.G_2.b(hyphensStart, l1.d_2(endHyphens), fraction) as l1.d_2).a
                    val textMotion = app.text.G_2.b(startParagraph.i, endParagraph.i, fraction) as l1.t?
                    val paragraphStyle = a1.v_2(
                        textAlign, textDirection, lineHeight, indent, startPlatformParagraph, lineHeightStyle,
                        lineBreak, hyphens, textMotion
                    )
                    // lerped joins the combined span and paragraph styles. With flag true a copy
                    // is made with fifth's color; otherwise lerped is used as is.
                    val lerped = app.text.N_2(spanStyle, paragraphStyle)
                    val textStyle = if (flag) {
                        app.text.N_2.a(
                            lerped, ((fifth as G0_2).v.value as y0.n).a, 0L, null, null, 0L, 0L, null,
                            16777214
                        )
                    } else {
                        lerped
                    }
                    // fourth's value is cast to y0.n on each call. That color, the chosen text
                    // style and an app.ui3.M_2 lambda over sixth and seventh go to Y_2.b.
                    val contentColor = ((fourth as G0_2).v.value as y0.n).a
                    val content = sixth as n0.c_2
                    val extra = seventh as b0.V_2
                    Y_2.b(contentColor, textStyle, n0.i_2.d(1157484991, app.ui3.M_2(10, content, extra), impl), impl, 384)
                } else {
                    impl.R()
                }
                return unit
            }
            else -> {
                val composer = composerArg as f0.l_2
                // Same early-exit check as variant 0: low bits equal to 2 plus a true impl.B()
                // lead to impl.R() and a return.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as f0.p_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // The target string comes from second, which in this variant holds targetState. A
                // non-String value throws here.
                val value = (second as b0_2).value as String
                val impl = composer as f0.p_2
                impl.X(-1516639356)
                // The transition spec is created only when L() returned empty, with no change
                // checks. On later calls, a non-empty L() result is cast and used instead.
                var transitionSpec = impl.L()
                if (transitionSpec === empty) {
                    transitionSpec = com.superwall.sdk.network.a_2(15)
                    impl.i0(transitionSpec)
                }
                val spec = transitionSpec as C7.b_2
                impl.p(false)
                val viewModel = seventh as RMBaseScreenViewModel
                val firstState = third as b0_2
                val secondState = fourth as b0_2
                // The remaining values come back from their slots: response from first, onAction
                // from fifth, onEvent from sixth and the view model from seventh.
                val response = first as NetworkResponse.Success<*>
                val onAction = fifth as C7.d_2
                val onEvent = sixth as C7.b_2
                val flagValue = flag
                // value goes first and spec third to a_2.b. StateContentLambda receives the
                // response, both callbacks, the view model, flag and both states.
                androidx.compose.animation.a_2.b(
                    value, null, spec, null, null, null,
                    n0.i_2.d(
                        833976446,
                        StateContentLambda(response, onAction, onEvent, viewModel, flagValue, firstState, secondState),
                        impl
                    ),
                    impl, 1573248, 58
                )
                // Returns the shared unit object, like the other branches.
                return unit
            }
        }
    }
}
