/*
 * Renders one of several composable content blocks, picked by kind in invoke, using first and
 * second as that block's inputs, cast to whatever type the branch expects. Each call gets a
 * composer object and a changed bit mask; kinds 0 to 10 pass the mask to O(...) to decide whether
 * to run or skip, while kind 11, kinds 12 to 18 and the default branch skip only when the low two
 * bits equal 2 and B() is true. Kinds 0, 2, 4 and 6 share one node-emitting sequence, and several
 * branches keep objects between calls by comparing the value read from L() with the emptyValue
 * sentinel.
 */
package app.ui3

import app.settings.ActionLambda
import coil3.compose.SingletonAsyncImageKt
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.AttributionSource
import app.cookbook.screen.CookbookBarContent
import composables.SurfaceContentLambda
import drawing.DrawLambda
import app.onboarding.ImportStateReset
import app.onboarding.ShowFlagCoroutine
import importscreen.ImportScreenSingletons
import mealplan.MealPlanBarSingletons
import app.screens.mealplan.MealPlanMenuContent
import app.ui.callbacks.PreviewLambda
import sheets.ModalSheetHost
import toolbar.ToolbarSingletons
import java.util.Locale

/** Composable content blocks, chosen by [kind], with up to two captured values. */
class ComposeScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : C7.d_2 {
    /**
     * Every path returns unit, including the early skip returns. A kind that does not match the
     * captured values fails on its casts with a ClassCastException, or a NullPointerException
     * where a non-null type is cast.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val layoutScope = I.E0_2.a
        val emptyValue = f0.k_2.a
        val baseModifier = r0.o_2.a
        val unit = n7.C_2.a
        val composer = rawComposer as f0.l_2
        // Only the low two bits matter for skipping. For example, changed = 6 gives changed and 3
        // = 2, so O receives (0, false), while changed = 7 gives 3 and passes (1, true).
        val changed = (rawChanged as Number).toInt()
        // Kinds 0 to 10 put the skip test in the if condition and call R() in the else branch,
        // while kinds 11 onward test the mask first and return early.
        return when (kind) {
            0 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 0 sizes baseModifier with G_2.c and G_2.d, then combines it with first,
                    // which may be null.
                    val modifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.a(baseModifier, G_2.c, G_2.d),
                        first as I.v0_2?
                    )
                    val policy = I.A0_2.a(I.l_2.e, r0.c_2.w, composerImpl, 54)
                    // keyHash is read before b0() so that it can be compared at the hash step
                    // below with the value L() returns after the node is set up.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val nodeModifier = r0.a_2.d(composerImpl, modifier)
                    val factory = P0.j_2.b
                    // Emit the layout node, creating it on first composition
                    composerImpl.b0()
                    // The property O, not the method O(...), picks the branch: when it is true the
                    // node is built through l(factory), otherwise l0() is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    // The policy, then the locals, then the optional hash, then the node modifier
                    // are written in this order through f0.b_2.y and P0.j_2 keys, and the same
                    // order is repeated in kinds 2, 4 and 6.
                    f0.b_2.y(P0.j_2.f, composerImpl, policy)
                    f0.b_2.y(P0.j_2.e, composerImpl, locals)
                    val hashSetter = P0.j_2.g
                    // The hash is written when O is true or when the value from L() differs from
                    // keyHash; an unchanged value skips the f1.o_2.o call.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, hashSetter)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, nodeModifier)
                    (second as C7.e_2).invoke(layoutScope, composerImpl, 6)
                    // This pairs with the b0() call at the start of the sequence, so the content
                    // invocation from second sits between them; moving it after this call would
                    // take it out of that span.
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                unit
            }
            1 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 1 draws from first's b field with e0.G_2.j and passes second as the
                    // optional n0.c_2 content, with flag 48.
                    m1_2.c((first as h1_2).b, e0.G_2.j, second as n0.c_2?, composerImpl, 48)
                } else {
                    composerImpl.R()
                }
                unit
            }
            2 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 2 builds on r0.o_2.a with m1_2.e in the first float slot and zeros in
                    // the other three, passing mask 14.
                    val modifier = androidx.compose.foundation.layout.b_2.n(r0.o_2.a, m1_2.e, 0.0f, 0.0f, 0.0f, 14)
                    val policy = I.q_2.d(r0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val nodeModifier = r0.a_2.d(composerImpl, modifier)
                    val factory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composerImpl, policy)
                    f0.b_2.y(P0.j_2.e, composerImpl, locals)
                    val hashSetter = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, hashSetter)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, nodeModifier)
                    // Unlike kind 1, kind 2 reads first's c field, passes e0.G_2.p and casts
                    // second to C7.d_2, all inside the emitted node.
                    m1_2.c((first as h1_2).c, e0.G_2.p, second as C7.d_2?, composerImpl, 48)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                unit
            }
            3 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 3 passes first's j field and second as nullable content to C4_2.a with
                    // flag 0.
                    C4_2.a((first as L4_2).j, second as n0.c_2?, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                unit
            }
            4 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // The third float is C1_2.c only when first is non-null; with a null first all
                    // four floats are 0f, so first only toggles this value and is not otherwise
                    // used in this branch.
                    val modifier = androidx.compose.foundation.layout.b_2.n(
                        layoutScope.b(baseModifier, 1.0f),
                        0.0f,
                        0.0f,
                        if ((first as n0.c_2?) != null) C1_2.c else 0.0f,
                        0.0f,
                        10
                    )
                    val policy = I.q_2.d(r0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val nodeModifier = r0.a_2.d(composerImpl, modifier)
                    val factory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composerImpl, policy)
                    f0.b_2.y(P0.j_2.e, composerImpl, locals)
                    val hashSetter = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, hashSetter)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, nodeModifier)
                    (second as C7.d_2).invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                unit
            }
            5 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 5 tags baseModifier with the "indicator" string before the graphics and
                    // background layers are added.
                    val modifier = androidx.compose.ui.layout.a_2.c(baseModifier, "indicator")
                    val state = first as f0.a1_2?
                    val stateChanged = composerImpl.g(state)
                    // The t0_2(state, 1) object is rebuilt only when g(state) reports a change or
                    // the slot holds emptyValue; otherwise the stored object from an earlier call
                    // is reused.
                    var remembered = composerImpl.L()
                    if (stateChanged || remembered === emptyValue) {
                        remembered = t0_2(state, 1)
                        composerImpl.i0(remembered)
                    }
                    // The stacked modifier applies the remembered block through the graphics call,
                    // then second's c value with l3_2.b(e0.M_2.a, composerImpl) through the
                    // foundation call.
                    I.q_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(modifier, remembered as C7.b_2?),
                            (second as l2_2).c,
                            l3_2.b(e0.M_2.a, composerImpl)
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.R()
                }
                unit
            }
            6 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val policy = I.q_2.d(r0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    // Kind 6 passes baseModifier through unchanged, so the node has no size or
                    // padding of its own.
                    val nodeModifier = r0.a_2.d(composerImpl, baseModifier)
                    val factory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composerImpl, policy)
                    f0.b_2.y(P0.j_2.e, composerImpl, locals)
                    val hashSetter = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, hashSetter)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, nodeModifier)
                    (first as n0.c_2).invoke(second as c3_2?, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                unit
            }
            7 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // second is cast to the non-null C3_2, so a null second throws here, unlike
                    // kinds 8 to 10, which cast to nullable types.
                    val value = second as C3_2
                    (first as n0.c_2).invoke(value, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                unit
            }
            8 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    (first as n0.c_2).invoke(second as k4_2?, composerImpl, 6)
                } else {
                    composerImpl.R()
                }
                unit
            }
            9 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // The list is passed through as an ArrayList of unknown element type, and its
                    // elements are not checked here.
                    val items = second as ArrayList<*>?
                    (first as n0.c_2).invoke(items, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                unit
            }
            10 -> {
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    (first as n0.c_2).invoke(second as b0.V_2?, composerImpl, 6)
                } else {
                    composerImpl.R()
                }
                unit
            }
            11 -> {
                // Kind 11 bails out only when both conditions hold: the low bits equal 2 and B()
                // is true. Any other mask, such as 3, always runs the body.
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val composerImpl = composer as f0.p_2
                // The group opened with X(-1291842139) is paired with the p(false) call after the
                // cached click lambda is read.
                composerImpl.X(-1291842139)
                val model = first as RMImportFromTextViewModel?
                val modelChanged = composerImpl.i(model)
                val onDone = second as Function0<*>?
                val anyChanged = modelChanged or composerImpl.g(onDone)
                // ActionLambda(21, model, onDone) is rebuilt when i(model) or g(onDone) reports a
                // change or the slot is empty, so the click handler stays the same object while
                // both inputs are unchanged.
                var remembered = composerImpl.L()
                if (anyChanged || remembered === emptyValue) {
                    remembered = ActionLambda(21, model, onDone)
                    composerImpl.i0(remembered)
                }
                val onClick = remembered as Function0<*>?
                composerImpl.p(false)
                // The cached handler and ImportScreenSingletons.buttonContent are the only
                // non-default arguments, with flags 1572864 and 62.
                z_2.e(onClick, null, false, null, null, ImportScreenSingletons.buttonContent, composerImpl, 1572864, 62)
                unit
            }
            12 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                // Kind 12 does not cast the composer; it calls first's s content directly with
                // second as a nullable p2.j_2.
                val content = (first as q2.l_2).s
                content.invoke(second as p2.j_2?, composer, 0)
                unit
            }
            13 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val content = second as n0.c_2?
                Y0.b_2.U(first as p0.f_2?, content, composer, 0)
                unit
            }
            14 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val entry = first as p2.j_2
                // Kind 14 casts the entry's b field to q2.g_2 and calls that object's f.c with
                // second and the same entry; any other type in b throws.
                val destination = entry.b as q2.g_2
                destination.f.c(second as z.i_2?, entry, composer, 0)
                unit
            }
            15 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val color = y0.n.d
                val modifier = I.d_2.k(baseModifier)
                val composerImpl = composer as f0.p_2
                composerImpl.X(253627441)
                // DrawLambda(9) has no inputs, so it is created only when the slot is empty and
                // then reused on every later call.
                var remembered = composerImpl.L()
                if (remembered === emptyValue) {
                    remembered = DrawLambda(9)
                    composerImpl.i0(remembered)
                }
                val drawBlock = remembered as C7.b_2
                composerImpl.p(false)
                // The cached draw block is attached to the I.d_2.k-wrapped base modifier before it
                // goes to y_2.a with the color y0.n.d.
                val drawnModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock)
                val onValue = first as C7.b_2?
                val state = second as f0.b0_2?
                y_2.a(
                    drawnModifier,
                    color,
                    0L,
                    0.0f,
                    null,
                    null,
                    n0.i_2.d(-649994789, SurfaceContentLambda(onValue, state, 2), composerImpl),
                    composerImpl,
                    1572912,
                    60
                )
                unit
            }
            16 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                // Kind 16 pairs a fixed title from MealPlanBarSingletons with a
                // MealPlanMenuContent action block built from first as state and second as the
                // view model.
                val title = MealPlanBarSingletons.titleContent
                val model = second as RMMealPlanViewModel?
                val state = first as f0.b0_2?
                val actions = n0.i_2.d(-1112130780, MealPlanMenuContent(state, model), composer)
                val barDimension = I4_2.a
                y_2.e(title, null, null, actions, 0.0f, null, I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62), composer, 3078, 182)
                unit
            }
            17 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val composerImpl = composer as f0.p_2
                composerImpl.X(-1798875290)
                val source = first as AttributionSource
                // The image call runs only when source.image is non-empty; with an empty string
                // the title text is still drawn, with no image.
                if (source.image.length > 0) {
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(
                        source.image,
                        source.name,
                        androidx.compose.foundation.layout.b_2.n(
                            androidx.compose.foundation.layout.c_2.e(baseModifier, 28f),
                            0.0f,
                            0.0f,
                            12f,
                            0.0f,
                            11
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        0,
                        false,
                        composerImpl,
                        384,
                        0,
                        2040
                    )
                }
                // This p(false) closes the X(-1798875290) group whether or not the image branch
                // ran.
                composerImpl.p(false)
                val titles: Map<String, String> = source.title
                // Uppercasing with Locale.ROOT keeps the key independent of the device locale; for
                // example "en" becomes "EN" before the lookup, and a missing key falls back to
                // source.name.
                val key = (second as String).uppercase(Locale.ROOT)
                val localized = titles[key]
                val text = localized ?: source.name
                // The text style is the k field of the L4_2 value read through k(M4_2.a).
                val style = (composerImpl.k(M4_2.a) as L4_2).k
                C4_2.b(text, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 1572864, 0, 131006)
                unit
            }
            18 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val composerImpl = composer as f0.p_2
                composerImpl.X(803922897)
                // The flag is made once with f0.b_2.u(false) and reused on later calls, so the
                // effect and the reset below share this one object.
                var rememberedFlag = composerImpl.L()
                if (rememberedFlag === emptyValue) {
                    rememberedFlag = f0.b_2.u(false)
                    composerImpl.i0(rememberedFlag)
                }
                val showFlag = rememberedFlag as f0.b0_2
                // t2.a_2.h is called with key 803925094 and its result is checked against
                // emptyValue; when they match, a ShowFlagCoroutine over showFlag is stored.
                var rememberedEffect = t2.a_2.h(composerImpl, false, 803925094)
                if (rememberedEffect === emptyValue) {
                    rememberedEffect = ShowFlagCoroutine(showFlag, null)
                    composerImpl.i0(rememberedEffect)
                }
                val effect = rememberedEffect as C7.d_2
                composerImpl.p(false)
                // The effect is keyed on the constant unit, so the key itself never changes
                // between calls.
                f0.b_2.f(effect, composerImpl, unit)
                composerImpl.X(803927207)
                var rememberedReset = composerImpl.L()
                if (rememberedReset === emptyValue) {
                    // ImportStateReset(showFlag, 0) is cached with no inputs and is passed as the
                    // fourth ModalSheetHost argument, next to first's onClose.
                    rememberedReset = ImportStateReset(showFlag, 0)
                    composerImpl.i0(rememberedReset)
                }
                val onClosed = rememberedReset as Function0<*>
                composerImpl.p(false)
                // second is the sheet body, handed to ModalSheetHost along with onClose, the
                // shared showFlag and the cached reset.
                val content = second as n0.c_2?
                val onClose = first as Function0<*>?
                H0.c_2.h(n0.i_2.d(387083674, ModalSheetHost(onClose, showFlag, content, onClosed), composerImpl), composerImpl, 6)
                unit
            }
            else -> {
                // Any kind outside 0 to 18, negatives included, ends up here and draws the
                // toolbar.
                if ((changed and 3) == 2) {
                    val skipCheck = composer as f0.p_2
                    if (skipCheck.B()) {
                        skipCheck.R()
                        return unit
                    }
                }
                val title = ToolbarSingletons.titleContent
                // onBack feeds both the PreviewLambda navigation icon and CookbookBarContent, and
                // second, as expanded, goes only to the latter.
                val onBack = first as Function0<*>?
                val navigationIcon = n0.i_2.d(-605813024, PreviewLambda(10, onBack), composer)
                val expanded = second as f0.b0_2?
                val actions = n0.i_2.d(1283682199, CookbookBarContent(onBack, expanded, 1), composer)
                val barDimension = I4_2.a
                y_2.e(title, null, navigationIcon, actions, 0.0f, null, I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62), composer, 3462, 178)
                unit
            }
        }
    }
}
