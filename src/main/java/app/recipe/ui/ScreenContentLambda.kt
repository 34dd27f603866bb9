/*
 * Draws one of seven composable branches picked by kind, reading five untyped captured slots whose
 * meaning changes with kind. The three secondary constructors fill those slots in fixed orders and
 * set kind to 2, 3 or 6; kinds 0, 1, 4 and 5 come only from the primary constructor. Each branch
 * casts the slots back to the types it expects, so a slot filled for another kind fails with
 * ClassCastException. Most branches skip their body when the low two bits of changed equal 2 and
 * B() returns true. They build callbacks only when L() yields the f0.k_2.a marker or an i/g check
 * on their inputs returns true.
 */
package app.recipe.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dispatch.ButtonContent
import app.dispatch.DispatchingLambda
import app.drawing.DrawModifierLambda
import app.groceries.SwitchedLambda
import app.mealplan.MealPlanAction
import app.screens.SurfaceContentLambda
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui.callbacks.DeferredAction
import app.ui.dialog.DialogUi
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import f0.a0_2
import f0.b0_2
import kotlin.jvm.internal.A_2

class ScreenContentLambda(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val kind: Int,
) : Function2<f0.l_2, Int, Unit> {

    /**
     * Used for kind 2: the list goes to capturedA and the view model to capturedC, so viewModel
     * and selectedState swap places relative to the parameter order.
     */
    constructor(
        list: SnapshotStateList<*>,
        viewModel: RMCookbookScreenViewModel,
        selectedState: b0_2,
        pendingState: b0_2,
        navController: p2.y_2,
    ) : this(list, selectedState, viewModel, pendingState, navController, 2)

    /**
     * Used for kind 3: callback is stored first in capturedA and visibleState second in capturedB,
     * the reverse of the parameter order; the other three keep their order.
     */
    constructor(
        visibleState: b0_2,
        callback: Function1<*, *>,
        target: w0.o_2,
        firstState: b0_2,
        secondState: b0_2,
    ) : this(callback, visibleState, target, firstState, secondState, 3)

    /**
     * Kind 6 has no branch of its own and lands in the last branch; state moves to capturedB,
     * pushing existingItems, viewModel and navController one slot later.
     */
    constructor(
        selectedItems: Set<*>,
        existingItems: Set<*>,
        viewModel: RMPostScreenViewModel,
        navController: p2.y_2,
        state: b0_2,
    ) : this(selectedItems, state, existingItems, viewModel, navController, 6)

    override fun invoke(composer: f0.l_2, changed: Int) {
        // Any kind outside 0 to 5, including the 6 set by the third secondary constructor, reaches
        // the last branch.
        when (kind) {
            0 -> {
                // With changed = 6 the low bits are 2, so if B() returns true only R() runs;
                // changed = 0, 1 or 3 gives other low bits and the body is always drawn.
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    // A null page, or any string other than the listed routes, falls to the last
                    // case, which opens and closes an X/p pair with nothing between.
                    val page = capturedA as String?
                    when (page) {
                        "recipe" -> {
                            val impl = composer as f0.p_2
                            impl.X(436882984)
                            // capturedC is read through its a field on every call, so the value
                            // held at composition time is passed, not the one held at
                            // construction.
                            val current = (capturedC as A_2).a as b0_2
                            val context = capturedD as Context
                            ShareScreens.recipeBody(capturedB as b0_2, current, context, impl, 0)
                            impl.p(false)
                        }
                        "reportMistake", "selectCookbook", "createCookbook" -> {
                            val impl = composer as f0.p_2
                            impl.X(437387292)
                            // page!! cannot be null here because it equalled one of the three
                            // strings.
                            ShareScreens.drawPostContentOrAction(page!!, capturedE as p2.y_2, impl, 0)
                            impl.p(false)
                        }
                        else -> {
                            val impl = composer as f0.p_2
                            impl.X(437562194)
                            impl.p(false)
                        }
                    }
                }
            }
            1 -> {
                // Example: changed = 2 gives runContent false and forceFlag 0; changed = 3 gives
                // runContent true and forceFlag 1. The result of impl.O alone then decides between
                // drawing and R().
                val runContent = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as f0.p_2
                if (impl.O(forceFlag, runContent)) {
                    // All five slots must hold n0.c_2 values, passed in slot order A to E.
                    a0.m1_2.b(
                        capturedA as n0.c_2,
                        capturedB as n0.c_2,
                        capturedC as n0.c_2,
                        capturedD as n0.c_2,
                        capturedE as n0.c_2,
                        impl,
                        384,
                    )
                } else {
                    impl.R()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val modifier = r0.o_2.a
                    val barModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        80,
                    )
                    val impl = composer as f0.p_2
                    impl.X(684338066)
                    // The draw block has no checked inputs: a new a_2(24) is built and handed to
                    // i0 only while L() returns the f0.k_2.a marker; otherwise the value from L()
                    // is used as is.
                    var drawBlock = impl.L()
                    val empty = f0.k_2.a
                    if (drawBlock === empty) {
                        drawBlock = com.superwall.sdk.network.a_2(24)
                        impl.i0(drawBlock)
                    }
                    val drawLambda = drawBlock as Function1<*, *>
                    impl.p(false)
                    val rowModifier = androidx.compose.ui.draw.a_2.a(barModifier, drawLambda)

                    // Row node that hosts a padded column with the confirm button
                    val verticalAlignment = r0.c_2.w
                    val rowPolicy = I.A0_2.a(I.l_2.f, verticalAlignment, impl, 54)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowContentModifier = r0.a_2.d(impl, rowModifier)
                    val nodeConstructor = P0.j_2.b
                    // Row node steps: when impl.O is true a node comes from nodeConstructor via l,
                    // otherwise l0 is called; policy, locals, hash and modifier are then applied
                    // in that order.
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.l0()
                    }
                    val setPolicy = P0.j_2.f
                    f0.b_2.y(setPolicy, impl, rowPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, impl, rowLocals)
                    val setHash = P0.j_2.g
                    // The hash setter call is skipped when impl.O is false and L() already equals
                    // rowHash.
                    if (impl.O || impl.L() != rowHash) {
                        f1.o_2.o(rowHash, impl, rowHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, impl, rowContentModifier)

                    // The column inside the row uses full width 1.0f and b_2.j with 16, then
                    // repeats the row's node steps with its own policy, locals and hash.
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        16,
                    )
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, impl, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnContentModifier = r0.a_2.d(impl, columnModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setPolicy, impl, columnPolicy)
                    f0.b_2.y(setLocals, impl, columnLocals)
                    if (impl.O || impl.L() != columnHash) {
                        f1.o_2.o(columnHash, impl, columnHash, setHash)
                    }
                    f0.b_2.y(setModifier, impl, columnContentModifier)

                    val selectedState = capturedB as b0_2
                    // The set size picks the text: exactly 1 selects 2131954034, any other size, 0
                    // included, selects 2131954035; after convertPositionalPlaceholders the size
                    // is formatted in, so 3 selected items put 3 into the second string.
                    val label = String.format(
                        DialogUi.getString(
                            impl,
                            if ((selectedState.value as Set<*>).size == 1) 2131954034 else 2131954035,
                        ).convertPositionalPlaceholders(),
                        *arrayOf<Any?>((selectedState.value as Set<*>).size),
                    )
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val colors = app.ui3.F_2(
                        ColorPalette.buttonContainer,
                        y0.n.d,
                        ColorPalette.buttonDisabledContainer,
                        ColorPalette.buttonDisabledContent,
                    )
                    val list = capturedA as SnapshotStateList<*>
                    // The button is enabled only while the list in capturedA has at least one
                    // entry, regardless of the selected set's size.
                    val enabled = !list.isEmpty()
                    impl.X(1352404206)
                    val vm = capturedC as RMCookbookScreenViewModel
                    // The click callback is rebuilt when i(vm), g(list), g(label) or i(nav)
                    // returns true, or when L() gives the marker; or evaluates both sides, so
                    // every check runs. A new count changes label and so yields a fresh
                    // DeferredAction.
                    val rememberedChanged = impl.i(vm) or impl.g(list) or impl.g(label)
                    val nav = capturedE as p2.y_2
                    val needRecreate = rememberedChanged or impl.i(nav)
                    var remembered = impl.L()
                    val pendingState = capturedD as b0_2
                    if (needRecreate || remembered === empty) {
                        remembered = DeferredAction(pendingState, vm, selectedState, list, label, nav)
                        impl.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    a0.z_2.b(
                        onClick,
                        buttonModifier,
                        enabled,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        n0.i_2.d(613360326, ButtonContent(pendingState, 15), impl),
                        impl,
                        805330992,
                        488,
                    )
                    // These two p(true) calls close the column and then the row, matching the two
                    // b0 calls in reverse order.
                    impl.p(true)
                    impl.p(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val impl = composer as f0.p_2
                    impl.X(1122685688)
                    // spec starts from I.d_2.k on r0.o_2.a and gains the SwitchedLambda draw step
                    // only while flagState holds true; when false the inner X/p pair is skipped.
                    var spec = I.d_2.k(r0.o_2.a)
                    impl.X(1122686476)
                    val flagState = capturedB as b0_2
                    if (flagState.value as Boolean) {
                        impl.X(1906476271)
                        var finder = impl.L()
                        if (finder === f0.k_2.a) {
                            // SwitchedLambda(0) depends on no input, so it is built only when L()
                            // gives the marker.
                            finder = SwitchedLambda(0)
                            impl.i0(finder)
                        }
                        val lambda = finder as Function1<*, *>
                        impl.p(false)
                        spec = androidx.compose.ui.draw.a_2.a(spec, lambda)
                    }
                    impl.p(false)
                    impl.p(false)
                    val color = y0.n.d
                    val firstState = capturedD as b0_2
                    val secondState = capturedE as b0_2
                    val callback = capturedA as Function1<*, *>
                    val target = capturedC as w0.o_2
                    // The surface content receives all five captured values, including flagState,
                    // the same state that chose the draw step.
                    a0.y_2.a(
                        spec,
                        color,
                        0L,
                        0.0f,
                        null,
                        null,
                        n0.i_2.d(89377003, SurfaceContentLambda(flagState, callback, target, firstState, secondState), impl),
                        impl,
                        1572912,
                        60,
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val impl = composer as f0.p_2
                    val retry = capturedA as p2.j_2
                    // The DispatchingLambda is rebuilt only when i(retry) or i(refresh) returns
                    // true or L() gives the marker; entries from capturedD is captured at build
                    // time and is not among the checked inputs.
                    val holder = impl.i(retry)
                    val refresh = capturedB as q2.m
                    val holderChanged = holder or impl.i(refresh)
                    var remembered2 = impl.L()
                    if (holderChanged || remembered2 === f0.k_2.a) {
                        val entries = capturedD as SnapshotStateList<*>
                        remembered2 = DispatchingLambda(entries, retry, refresh, 21)
                        impl.i0(remembered2)
                    }
                    // retry is the first argument of both this call and Y0.b_2.I, and the content
                    // lambda captures it together with state.
                    f0.b_2.c(retry, remembered2 as Function1<*, *>, impl)
                    val state = capturedE as q2.l_2
                    val content = n0.i_2.d(-497631156, app.ui3.M_2(12, state, retry), impl)
                    Y0.b_2.I(retry, capturedC as p0.f_2, content, impl, 384)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val impl = composer as f0.p_2
                    impl.X(546029976)
                    val sheetState = capturedA as a0_2
                    // All five slots are checked inputs, g on the sheet state, both b0_2 states
                    // and onDone, and i on the view model; any true result builds a new
                    // MealPlanAction with kind 1.
                    val sheetChanged = impl.g(sheetState) or impl.g(capturedB as b0_2)
                    val vm = capturedC as RMMealPlanViewModel
                    val needRecreate = sheetChanged or impl.i(vm) or impl.g(capturedD as b0_2) or
                        impl.g(capturedE as Function0<*>)
                    var remembered = impl.L()
                    if (needRecreate || remembered === f0.k_2.a) {
                        val onDone = capturedE as Function0<*>
                        val state = capturedA as a0_2
                        val firstState = capturedB as b0_2
                        val secondState = capturedD as b0_2
                        remembered = MealPlanAction(vm, onDone, state, firstState, secondState, 1)
                        impl.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    // TextButtonContent reads the same sheetState object that the action captured.
                    a0.z_2.e(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        n0.i_2.d(590210183, TextButtonContent(sheetState, 8), impl),
                        impl,
                        1572864,
                        62,
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val color = y0.n.d
                    val modifier = r0.o_2.a
                    val impl = composer as f0.p_2
                    impl.X(1715225406)
                    // DrawModifierLambda(14) is built only when L() gives the marker, as nothing
                    // it depends on is checked.
                    var drawBlock = impl.L()
                    if (drawBlock === f0.k_2.a) {
                        drawBlock = DrawModifierLambda(14)
                        impl.i0(drawBlock)
                    }
                    val drawLambda = drawBlock as Function1<*, *>
                    impl.p(false)
                    val surfaceModifier = androidx.compose.ui.draw.a_2.a(modifier, drawLambda)
                    val existingItems = capturedC as Set<*>
                    val vm = capturedD as RMPostScreenViewModel
                    val nav = capturedE as p2.y_2
                    val state = capturedB as b0_2
                    val selectedItems = capturedA as Set<*>
                    // The surface content gets the slots in order A, C, D, E, B, which differs
                    // from slot order.
                    a0.y_2.a(
                        surfaceModifier,
                        color,
                        0L,
                        0.0f,
                        null,
                        null,
                        n0.i_2.d(-344489079, SurfaceContentLambda(selectedItems, existingItems, vm, nav, state), impl),
                        impl,
                        1572912,
                        60,
                    )
                }
            }
        }
    }
}
