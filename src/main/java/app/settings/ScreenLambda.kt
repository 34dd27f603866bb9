/*
 * Holds one class whose instances carry four untyped captures and a case index, and whose
 * three-argument invoke composes one of ten bodies chosen by that index: a titled page with a
 * button and a sheet, a text-field decoration, a box that fades and scales its content, a logo
 * header with an animated section, a three-item menu, a selectable list, a cookbook wrapper, a
 * grocery recipe list, the import-from-text body and a meal-plan box. The secondary constructors
 * only reorder their arguments into the four capture slots. Three of them fix the index to 4, 5 or
 * 6, and the other two pass it through, so which slot holds which object depends on the
 * constructor used. Each case casts the slots back to the types it expects. Most bodies share one
 * pattern: test the changed bits to decide whether to call impl.R, open nested layout nodes with
 * impl.b0, and keep lambdas in slots read through impl.L and written through impl.i0 so they are
 * rebuilt only when their keys change. Every branch returns n7.C_2.a.
 */
package app.settings

import A.r0_2
import B.D0_2
import I.A0_2
import I.C0_2
import I.O0_2
import I.t0_2
import I.v0_2
import app.ui3.A3_2
import app.ui3.B3_2
import app.ui3.C3_2
import app.ui3.C4_2
import app.ui3.G0_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import app.ui3.e2_2
import app.ui3.t3
import app.ui3.x3
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import f0.a1_2
import f0.b0_2
import f0.b1_2
import f0.m0_2
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0

/**
 * The five properties are fixed at construction, and invoke never writes them, so an instance
 * always renders the same case with the same captured objects. The captures are typed Any? so one
 * class can serve every case. A cast in the chosen branch fails with an exception if a constructor
 * put an object of another type in that slot. A null capture fails every cast except the nullable
 * placeholder cast in case 1.
 */
class ScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int
) : C7.e_2 {
    /**
     * Menu variant for case 4. menuState moves to the first slot, so the case reads firstCapture
     * as the menu state and secondCapture as the first item's state. For example, arguments (a, m,
     * b, c) are stored as (m, a, b, c, 4).
     */
    constructor(firstItemState: b0_2, menuState: b0_2, secondItemState: b0_2, thirdItemState: b0_2) : this(
        menuState, firstItemState, secondItemState, thirdItemState, 4
    )
    /**
     * List variant for case 5. It stores the items first, then the selection, the refreshing
     * state, and the click callback last. For example, (s, items, cb, r) becomes (items, s, r, cb,
     * 5).
     */
    constructor(selectionState: b0_2, items: List<*>, onItemClick: C7.b_2, refreshingState: b0_2) : this(
        items, selectionState, refreshingState, onItemClick, 5
    )
    /**
     * Cookbook variant for case 6. The sheet state moves ahead of the view model, so (resp, vm,
     * book, sheet) becomes (resp, sheet, vm, book, 6).
     */
    constructor(response: NetworkResponse.Success, viewModel: RMCookbookScreenViewModel, cookbook: Cookbook, sheetState: b0_2) : this(
        response, sheetState, viewModel, cookbook, 6
    )
    /**
     * Moves the callback to the last slot and shifts the view model and holder forward. index is
     * passed through unchanged, so the caller picks the case and must supply captures in the order
     * that case casts them.
     */
    constructor(capture: Any?, callback: C7.b_2, appViewModel: PellaFenAppViewModel, holder: n7.e_2, index: Int) : this(
        capture, appViewModel, holder, callback, index
    )
    /**
     * Puts firstState in the second slot and the view model in the third. As with the constructor
     * above, index is the caller's choice and is not checked against these types.
     */
    constructor(capture: Any?, appViewModel: PellaFenAppViewModel, firstState: b0_2, secondState: b0_2, index: Int) : this(
        capture, firstState, appViewModel, secondState, index
    )

    // Import-from-text screen body: collapsible tips card followed by the text field.
    private fun renderContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // scope arrives as the padding value and changedArg as a boxed Int. A non-t0_2 scope or a
        // non-Number changedArg throws on these casts before anything is composed.
        val padding = scope as t0_2
        val composer = composerArg as f0.l_2
        val changed = (changedArg as Number).toInt()
        val impl = composer as f0.p_2
        // Only when bits 1–2 of changed are clear does impl.g(padding) decide whether 4 or 2 is
        // ORed in. For example, changed 16 with g false gives 18, while changed 4 already has
        // those bits and skips the g call.
        val flags = if ((changed and 6) == 0) changed or (if (impl.g(padding)) 4 else 2) else changed
        // Only flags whose 0x13 bits equal exactly 18 can skip, and only if impl.B() also returns
        // true. For example, 18 and 0x13 gives 18, which may skip, while 20 and 0x13 gives 16,
        // which always composes the body.
        if ((flags and 0x13) == 18 && impl.B()) {
            impl.R()
        } else {
            val modifier = r0.o_2.a
            // The same padding value goes into both the inner b_2.i call and the outer O0_2.a call
            // that wraps it.
            val boxModifier = O0_2.a(androidx.compose.foundation.layout.b_2.i(modifier, padding), padding)
            val boxPolicy = I.q_2.d(r0.c_2.a, false)
            val boxHash = impl.P
            val boxLocals: m0_2 = impl.m()
            val boxMaterialized = r0.a_2.d(composer, boxModifier)
            val nodeFactory = P0.j_2.b
            // Every layout node in this class opens the same way: impl.b0, then impl.l with the
            // shared nodeFactory when impl.O is true or impl.l0 otherwise, then the measure
            // policy, locals and materialized modifier are pushed through f0.b_2.y with the P0.j_2
            // setters. Each opening is matched later by an impl.p(true) in reverse nesting order;
            // this method has four such pairs.
            impl.b0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            val setMeasurePolicy = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
            val setLocals = P0.j_2.e
            f0.b_2.y(setLocals, composer, boxLocals)
            val setHash = P0.j_2.g
            // The hash setter runs only when impl.O is true or impl.L() returns something other
            // than boxHash, which was read from impl.P before the node was opened.
            if (impl.O || impl.L() != boxHash) {
                f1.o_2.o(boxHash, impl, boxHash, setHash)
            }
            val setModifier = P0.j_2.d
            f0.b_2.y(setModifier, composer, boxMaterialized)
            // The column gets a scroll state and 16 units of padding. The same spacing value is
            // reused for the card's shape, the card's inner padding and the spacer above the text
            // field.
            val scrollState: D0_2 = E7.a_2.V(composer)
            val scrollModifier = I.d_2.k(E7.a_2.Z(androidx.compose.foundation.layout.c_2.c, scrollState, true))
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.b_2.j(scrollModifier, spacing)
            val top = I.l_2.c
            val horizontalAlignment = r0.c_2.y
            val columnPolicy = I.y_2.a(top, horizontalAlignment, composer, 0)
            val columnHash = impl.P
            val columnLocals: m0_2 = impl.m()
            val columnMaterialized = r0.a_2.d(composer, columnModifier)
            impl.b0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
            f0.b_2.y(setLocals, composer, columnLocals)
            if (impl.O || impl.L() != columnHash) {
                f1.o_2.o(columnHash, impl, columnHash, setHash)
            }
            f0.b_2.y(setModifier, composer, columnMaterialized)
            // The card fills the full width (1.0f), takes its shape from Q.e_2.a(spacing) and its
            // color from Q6.a_2.f. The click and animation modifiers are layered on top of it
            // below.
            val cardModifier = androidx.compose.foundation.a_2.b(
                Y4.i_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), Q.e_2.a(spacing)),
                Q6.a_2.f,
                y0.G_2.a
            )
            // The toggle lambda is created only while the slot read by impl.L() still holds the
            // f0.k_2.a value kept in empty, and is then stored with impl.i0. It has no key, so it
            // keeps the toggleState captured on the first composition. The impl.X here is closed
            // by the impl.p(false) after the cast.
            impl.X(371941295)
            var onToggle = impl.L()
            val empty = f0.k_2.a
            val toggleState = secondCapture as b0_2
            if (onToggle == empty) {
                onToggle = i6.l_2(toggleState, 16)
                impl.i0(onToggle)
            }
            val toggleAction = onToggle as Function0<*>
            impl.p(false)
            // The flag read by the icon, the description and the animated section comes from the
            // same secondCapture object that is handed to the toggle lambda.
            val expandedState: a1_2 = toggleState
            val cardContentModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.animation.c_2.a(androidx.compose.foundation.a_2.e(cardModifier, null, toggleAction, 7)),
                spacing
            )
            val cardPolicy = I.y_2.a(top, horizontalAlignment, composer, 0)
            val cardHash = impl.P
            val cardLocals: m0_2 = impl.m()
            val cardMaterialized = r0.a_2.d(composer, cardContentModifier)
            impl.b0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, cardPolicy)
            f0.b_2.y(setLocals, composer, cardLocals)
            if (impl.O || impl.L() != cardHash) {
                f1.o_2.o(cardHash, impl, cardHash, setHash)
            }
            f0.b_2.y(setModifier, composer, cardMaterialized)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val verticalAlignment = r0.c_2.w
            val rowPolicy: C0_2 = A0_2.a(I.l_2.f, verticalAlignment, composer, 54)
            val rowHash = impl.P
            val rowLocals: m0_2 = impl.m()
            val rowMaterialized = r0.a_2.d(composer, rowModifier)
            impl.b0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
            f0.b_2.y(setLocals, composer, rowLocals)
            if (impl.O || impl.L() != rowHash) {
                f1.o_2.o(rowHash, impl, rowHash, setHash)
            }
            f0.b_2.y(setModifier, composer, rowMaterialized)
            // The row holds the title text, styled from typography field k with weight e1.x_2.t,
            // followed by the expand icon. Both use contentColor Q6.a_2.o.
            val title = K7.n.F(composer, 2131952227)
            val typography: b1_2 = M4_2.a
            val titleStyle = (impl.k(typography) as L4_2).k
            val fontWeight = e1.x_2.t
            val contentColor = Q6.a_2.o
            C4_2.b(title, null, contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002)
            var icon: D0.g_2?
            if (expandedState.value as Boolean) {
                icon = H0.c_2.a_3
                if (icon == null) {
                    val builder = D0.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = D0.K_2.a
                    val fill = y0.M_2(y0.n.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(D0.p_2(12.0f, 8.0f))
                    pathNodes.add(D0.w_2(-6.0f, 6.0f))
                    pathNodes.add(D0.w_2(1.41f, 1.41f))
                    pathNodes.add(D0.o_2(12.0f, 10.83f))
                    pathNodes.add(D0.w_2(4.59f, 4.58f))
                    pathNodes.add(D0.o_2(18.0f, 14.0f))
                    pathNodes.add(D0.l_2.c)
                    D0.e_2.a(builder, pathNodes, fill)
                    icon = builder.b()
                    H0.c_2.a_3 = icon
                }
            } else {
                icon = Q2.u_2.a_3
                if (icon == null) {
                    val builder = D0.e_2("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = D0.K_2.a
                    val fill = y0.M_2(y0.n.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(D0.p_2(16.59f, 8.59f))
                    pathNodes.add(D0.o_2(12.0f, 13.17f))
                    pathNodes.add(D0.o_2(7.41f, 8.59f))
                    pathNodes.add(D0.o_2(6.0f, 10.0f))
                    pathNodes.add(D0.w_2(6.0f, 6.0f))
                    pathNodes.add(D0.w_2(6.0f, -6.0f))
                    pathNodes.add(D0.l_2.c)
                    D0.e_2.a(builder, pathNodes, fill)
                    icon = builder.b()
                    Q2.u_2.a_3 = icon
                }
            }
            // The second argument follows the same flag as the icon choice. "Collapse tips" always
            // pairs with the ExpandLess icon, and "Expand tips" with ExpandMore.
            Y0_2.b(icon, if (expandedState.value as Boolean) "Collapse tips" else "Expand tips", null, contentColor, composer, 3072, 4)
            // Closes the row, so the animated section that follows sits inside the card, below the
            // row.
            impl.p(true)
            // Visibility follows expandedState, with enter and exit specs from z.E_2.c and z.E_2.d
            // and the body m6.c_2.f.
            androidx.compose.animation.b_2.b(
                expandedState.value as Boolean, null, z.E_2.c(null, 3), z.E_2.d(null, 3), null,
                m6.c_2.f, composer, 1600518, 18
            )
            // Closes the card, so the spacer and the text field that follow are children of the
            // scroll column.
            impl.p(true)
            I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
            val textState = fourthCapture as b0_2
            val textValue = textState.value as f1.y_2
            // The field fills the width and passes 120 through c_2.g. firstCapture is attached
            // through the focus modifier, so that slot must hold a w0.o_2.
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 120f, 0.0f, 2),
                firstCapture as w0.o_2
            )
            // The text style copies typography field k and overrides the size with 16 through
            // Y2.h_2.U.
            val fieldStyle = app.text.N_2.a((impl.k(typography) as L4_2).k, 0L, Y2.h_2.U(16), null, null, 0L, 0L, null, 16777213)
            val cursorBrush = y0.M_2(Q6.a_2.c)
            impl.X(372000654)
            val viewModel = thirdCapture as RMImportFromTextViewModel
            // Unlike the toggle, this lambda is keyed on the view model. A new h6.h_2 is built
            // whenever impl.i(viewModel) reports a change, so the handler always targets the
            // current view model.
            val viewModelChanged = impl.i(viewModel)
            var onValueChange = impl.L()
            if (viewModelChanged || onValueChange == empty) {
                onValueChange = h6.h_2(viewModel, 1)
                impl.i0(onValueChange)
            }
            val valueChangeHandler = onValueChange as C7.b_2
            impl.p(false)
            // The decoration content wraps A6.B_2(textState, 21), so it works on the same state
            // object that supplies textValue.
            R.m.a(
                textValue, valueChangeHandler, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                n0.i_2.d(1585016015, A6.B_2(textState, 21), composer), composer, 100663296, 221184, 16088
            )
            // These two closes end the scroll column and the outer box opened at the start.
            impl.p(true)
            impl.p(true)
        }
        // The same n7.C_2.a value is returned on both the skip path and the compose path.
        return n7.C_2.a
    }

    /**
     * Dispatches on caseIndex. Cases 0–7 are inline and 8 delegates to renderContent. Any other
     * value, including negative ones, runs the else body and casts the captures as that body
     * expects.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Page with a title, body text, a full-width button and, while the sheet flag is
                // true, a sheet composed through e2_2.a. scope is the padding, and the skip test
                // is the same as in renderContent.
                val padding = scope as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as f0.p_2
                val flags = if ((changed and 6) == 0) changed or (if (impl.g(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.B()) {
                    impl.R()
                } else {
                    val modifier = r0.o_2.a
                    val rootModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val topStart = r0.c_2.a
                    val rootPolicy = I.q_2.d(topStart, false)
                    val rootHash = impl.P
                    val rootLocals: m0_2 = impl.m()
                    val rootMaterialized = r0.a_2.d(composer, rootModifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composer, rootLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != rootHash) {
                        f1.o_2.o(rootHash, impl, rootHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, rootMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 3
                    )
                    val horizontalAlignment = r0.c_2.y
                    val top = I.l_2.c
                    val columnPolicy = I.y_2.a(top, horizontalAlignment, composer, 48)
                    val columnHash = impl.P
                    val columnLocals: m0_2 = impl.m()
                    val columnMaterialized = r0.a_2.d(composer, columnModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    f0.b_2.y(setLocals, composer, columnLocals)
                    if (impl.O || impl.L() != columnHash) {
                        f1.o_2.o(columnHash, impl, columnHash, setHash)
                    }
                    f0.b_2.y(setModifier, composer, columnMaterialized)
                    // An 8-unit spacer sits above the background box. Inside it, 24-unit spacers
                    // separate the title, the body text and the button.
                    I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val backgroundColor = y0.n.d
                    // backgroundColor y0.n.d is used three times: as this box's background, as the
                    // second color given to app.ui3.F_2 for the button, and as the color argument
                    // of the sheet.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, y0.G_2.a)
                    val backgroundPolicy = I.q_2.d(topStart, false)
                    val backgroundHash = impl.P
                    val backgroundLocals: m0_2 = impl.m()
                    val backgroundMaterialized = r0.a_2.d(composer, backgroundModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, backgroundPolicy)
                    f0.b_2.y(setLocals, composer, backgroundLocals)
                    if (impl.O || impl.L() != backgroundHash) {
                        f1.o_2.o(backgroundHash, impl, backgroundHash, setHash)
                    }
                    f0.b_2.y(setModifier, composer, backgroundMaterialized)
                    val contentModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                    )
                    val contentPolicy = I.y_2.a(top, horizontalAlignment, composer, 48)
                    val contentHash = impl.P
                    val contentLocals: m0_2 = impl.m()
                    val contentMaterialized = r0.a_2.d(composer, contentModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, contentPolicy)
                    f0.b_2.y(setLocals, composer, contentLocals)
                    if (impl.O || impl.L() != contentHash) {
                        f1.o_2.o(contentHash, impl, contentHash, setHash)
                    }
                    f0.b_2.y(setModifier, composer, contentMaterialized)
                    val title = K7.n.F(composer, 2131951654)
                    val typography: b1_2 = M4_2.a
                    val titleStyle = (impl.k(typography) as L4_2).k
                    C4_2.b(title, null, 0L, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006)
                    val spacing = 24f
                    I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    C4_2.b(K7.n.F(composer, 2131951653), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, (impl.k(typography) as L4_2).k, composer, 0, 0, 131070)
                    I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    // The opener is built once and stored. The A6.y_2(…, 16) opener and the
                    // A6.y_2(…, 17) dismiss action both capture sheetState, and the sheet below is
                    // composed only while its value is true.
                    impl.X(-514016627)
                    var onOpen = impl.L()
                    val empty = f0.k_2.a
                    val sheetState = secondCapture as b0_2
                    if (onOpen == empty) {
                        onOpen = A6.y_2(sheetState, 16)
                        impl.i0(onOpen)
                    }
                    val openAction = onOpen as Function0<*>
                    impl.p(false)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 48f
                    )
                    val containerColor = Q6.a_2.e
                    val disabledContainerColor = Q6.a_2.f
                    val disabledContentColor = Q6.a_2.i
                    // The button sends clicks to openAction, is 48 units high at full width, takes
                    // its colors from app.ui3.F_2 and its content from I6.d_2.b.
                    a0.z_2.b(openAction, buttonModifier, false, null,
                        app.ui3.F_2(containerColor, backgroundColor, disabledContainerColor, disabledContentColor),
                        null, null, null, I6.d_2.b, composer, 805330998, 492)
                    // Closes the content column, so the sheet block that follows belongs to the
                    // background box.
                    impl.p(true)
                    impl.X(-1133577568)
                    // The group opened just above is closed by the impl.p(false) after this if,
                    // whether or not the sheet is composed.
                    if (sheetState.value as Boolean) {
                        val sheetModifier = I.d_2.n(modifier)
                        impl.X(-1133574541)
                        var onDismiss = impl.L()
                        if (onDismiss == empty) {
                            onDismiss = A6.y_2(sheetState, 17)
                            impl.i0(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<*>
                        impl.p(false)
                        // The sheet content receives 3, the sheet flag and both callbacks.
                        // firstCapture must be a t3 because e2_2.a takes it as its third argument.
                        val sheetCallback = thirdCapture as C7.d_2
                        val resultCallback = fourthCapture as C7.b_2
                        val sheetContent = n0.i_2.d(-848922531, F6.h_2(3, sheetState, sheetCallback, resultCallback), composer)
                        e2_2.a(dismissAction, sheetModifier, firstCapture as t3, 0.0f, false, null, backgroundColor, 0L, 0.0f, 0L, null, null, null,
                            sheetContent, composer, 1572870, 8120)
                    }
                    impl.p(false)
                    // These three closes end the background box, the outer column and the root
                    // box, in that order.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                return n7.C_2.a
            }
            1 -> {
                // Decoration body. scope is the inner text field content, checked with impl.i
                // instead of impl.g, and the same bit test as above decides whether to call
                // impl.R.
                val innerTextField = scope as C7.d_2
                val composer = composerArg as f0.l_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as f0.p_2).i(innerTextField)) 4 else 2)
                }
                val impl = composer as f0.p_2
                if ((changed and 0x13) == 18 && impl.B()) {
                    impl.R()
                } else {
                    val modifier = r0.o_2.a
                    val outerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val outerPolicy = I.q_2.d(r0.c_2.a, false)
                    val outerHash = impl.P
                    val outerLocals: m0_2 = impl.m()
                    val outerMaterialized = r0.a_2.d(composer, outerModifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composer, outerLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != outerHash) {
                        f1.o_2.o(outerHash, impl, outerHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, outerMaterialized)
                    val innerModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), firstCapture as v0_2
                    )
                    // The inner box aligns its content by secondCapture and pads it by
                    // firstCapture. The outer box only fills the width with the default alignment
                    // r0.c_2.a.
                    val innerPolicy = I.q_2.d(secondCapture as r0.j_2, false)
                    val innerHash = impl.P
                    val innerLocals: m0_2 = impl.m()
                    val innerMaterialized = r0.a_2.d(composer, innerModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, innerPolicy)
                    f0.b_2.y(setLocals, composer, innerLocals)
                    if (impl.O || impl.L() != innerHash) {
                        f1.o_2.o(innerHash, impl, innerHash, setHash)
                    }
                    f0.b_2.y(setModifier, composer, innerMaterialized)
                    impl.X(689230710)
                    // Placeholder is only shown while the field is empty.
                    if ((thirdCapture as f1.y_2).a.b.length == 0) {
                        // When fourthCapture is null, nothing is drawn even while the text is
                        // empty.
                        val placeholder = fourthCapture as n0.c_2?
                        placeholder?.invoke(composer, 0)
                    }
                    impl.p(false)
                    // Only the low bits of changed are forwarded. For example, changed 0x16 passes
                    // 6 to the inner field, which is composed after the placeholder inside the
                    // same inner box.
                    innerTextField.invoke(composer, changed and 0xe)
                    impl.p(true)
                    impl.p(true)
                }
                return n7.C_2.a
            }
            2 -> {
                // Box that fades and scales its content depending on whether firstCapture equals
                // secondCapture. Unlike the other cases, the skip decision goes to impl.O with the
                // low bit of changed and the (changed and 0x13) != 18 test, and impl.R runs when
                // that returns false.
                val content = scope as C7.d_2
                val composer = composerArg as f0.l_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as f0.p_2).i(content)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val impl = composer as f0.p_2
                if (impl.O(forceFlag, shouldCompose)) {
                    val other = secondCapture as C3_2
                    val current = firstCapture as C3_2
                    // isSame drives both animations. Alpha starts at 1.0 when the two values
                    // differ and at 0.0 when they are equal; scale starts at 1.0 or 0.8 in the
                    // same way.
                    val isSame = current == other
                    val effectsSpec: r0_2 = a0.z_2.v(e0.K_2.FastEffects, impl)
                    val currentChanged = impl.g(current)
                    val group = thirdCapture as G0_2
                    val finishedInvalid = currentChanged or impl.i(group)
                    var onFinished = impl.L()
                    val empty = f0.k_2.a
                    // The finished callback is rebuilt when current or group reports a change, so
                    // A3_2 receives a callback built from the latest pair.
                    if (finishedInvalid || onFinished == empty) {
                        onFinished = I6.r_2(9, current, group)
                        impl.i0(onFinished)
                    }
                    val finishedAction = onFinished as Function0<*>
                    // The animatable holders are created once from the first isSame. Later changes
                    // of isSame don't recreate them but reach the A3_2 and B3_2 effects, whose
                    // keys include isSame.
                    var alphaHolder = impl.L()
                    if (alphaHolder == empty) {
                        alphaHolder = A.f_2.a(if (!isSame) 1.0f else 0.0f)
                        impl.i0(alphaHolder)
                    }
                    val alpha = alphaHolder as A.e_2
                    val alphaInvalid = impl.i(alpha) or impl.h(isSame) or impl.i(effectsSpec) or impl.g(finishedAction)
                    var alphaEffect = impl.L()
                    if (alphaInvalid || alphaEffect == empty) {
                        val effect = A3_2(alpha, isSame, effectsSpec, finishedAction, null)
                        impl.i0(effect)
                        alphaEffect = effect
                    }
                    // f0.b_2.f runs the alpha effect keyed by isSame. Alpha uses the FastEffects
                    // spec and scale uses FastSpatial.
                    f0.b_2.f(alphaEffect as C7.d_2, impl, isSame)
                    val alphaValue = alpha.c
                    val spatialSpec: r0_2 = a0.z_2.v(e0.K_2.FastSpatial, impl)
                    var scaleHolder = impl.L()
                    if (scaleHolder == empty) {
                        scaleHolder = A.f_2.a(if (!isSame) 1.0f else 0.8f)
                        impl.i0(scaleHolder)
                    }
                    val scale = scaleHolder as A.e_2
                    val scaleInvalid = impl.i(scale) or impl.h(isSame) or impl.i(spatialSpec)
                    var scaleEffect = impl.L()
                    if (scaleInvalid || scaleEffect == empty) {
                        scaleEffect = B3_2(scale, isSame, spatialSpec, null)
                        impl.i0(scaleEffect)
                    }
                    f0.b_2.f(scaleEffect as C7.d_2, impl, isSame)
                    val scaleValue = scale.c
                    // The scale value feeds both the x and y arguments, and alpha the third. On a
                    // first composition with equal values, scale 0.8 and alpha 0.0 are applied.
                    val graphicsModifier = androidx.compose.ui.graphics.a_2.b(r0.o_2.a,
                        (scaleValue.b.value as Number).toFloat(), (scaleValue.b.value as Number).toFloat(),
                        (alphaValue.b.value as Number).toFloat(), 0.0f, null, false, 131064)
                    // The semantics block x3 is rebuilt if isSame, current or the label changes.
                    // fourthCapture must be a String.
                    val semanticsKeysChanged = impl.h(isSame) or impl.g(current)
                    val label = fourthCapture as String
                    val semanticsInvalid = semanticsKeysChanged or impl.g(label)
                    var semanticsBlock = impl.L()
                    if (semanticsInvalid || semanticsBlock == empty) {
                        semanticsBlock = x3(isSame, label, current)
                        impl.i0(semanticsBlock)
                    }
                    val semanticsModifier = X0.l_2.b(graphicsModifier, false, semanticsBlock as C7.b_2)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val boxHash = impl.P
                    val boxLocals: m0_2 = impl.m()
                    val boxMaterialized = r0.a_2.d(impl, semanticsModifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, impl, boxPolicy)
                    f0.b_2.y(P0.j_2.e, impl, boxLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != boxHash) {
                        f1.o_2.o(boxHash, impl, boxHash, setHash)
                    }
                    f0.b_2.y(P0.j_2.d, impl, boxMaterialized)
                    // The content receives only the low bits of changed, as in case 1, and is
                    // composed inside the single box opened above.
                    content.invoke(impl, changed and 0xe)
                    impl.p(true)
                } else {
                    impl.R()
                }
                return n7.C_2.a
            }
            3 -> {
                val padding = scope as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as f0.p_2
                val flags = if ((changed and 6) == 0) changed or (if (impl.g(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.B()) {
                    impl.R()
                } else {
                    // expandedState is a new f0.b_2.u(false), created on the first composition and
                    // stored, so it starts false and belongs to this body. The click handler and
                    // the animated section both read it.
                    impl.X(-1918393872)
                    var stateHolder = impl.L()
                    val empty = f0.k_2.a
                    if (stateHolder == empty) {
                        stateHolder = f0.b_2.u(false)
                        impl.i0(stateHolder)
                    }
                    val expandedState = stateHolder as b0_2
                    impl.p(false)
                    val modifier = r0.o_2.a
                    val rootModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val arrangement = I.l_2.f
                    val horizontalAlignment = r0.c_2.z
                    // The root column is padded by scope and uses arrangement I.l_2.f with
                    // alignment r0.c_2.z. The header column reuses that alignment.
                    val rootPolicy = I.y_2.a(arrangement, horizontalAlignment, impl, 54)
                    val rootHash = impl.P
                    val rootLocals: m0_2 = impl.m()
                    val rootMaterialized = r0.a_2.d(impl, rootModifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, impl, rootPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, impl, rootLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != rootHash) {
                        f1.o_2.o(rootHash, impl, rootHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, impl, rootMaterialized)
                    val headerModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                    )
                    val headerPolicy = I.y_2.a(I.l_2.c, horizontalAlignment, impl, 48)
                    val headerHash = impl.P
                    val headerLocals: m0_2 = impl.m()
                    val headerMaterialized = r0.a_2.d(impl, headerModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, impl, headerPolicy)
                    f0.b_2.y(setLocals, impl, headerLocals)
                    if (impl.O || impl.L() != headerHash) {
                        f1.o_2.o(headerHash, impl, headerHash, setHash)
                    }
                    f0.b_2.y(setModifier, impl, headerMaterialized)
                    // The logo image comes from a drawable id through p4.b_2.E, is labeled
                    // "Example Logo" and is sized 112.
                    r7.g_2.b(p4.b_2.E(2131231213, 0, impl), "Example Logo",
                        androidx.compose.foundation.layout.c_2.o(modifier, 112f), null, null, 0.0f, impl, 432, 120)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val verticalAlignment = r0.c_2.w
                    val rowPolicy: C0_2 = A0_2.a(I.l_2.a, verticalAlignment, impl, 48)
                    val rowHash = impl.P
                    val rowLocals: m0_2 = impl.m()
                    val rowMaterialized = r0.a_2.d(impl, rowModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, impl, rowPolicy)
                    f0.b_2.y(setLocals, impl, rowLocals)
                    if (impl.O || impl.L() != rowHash) {
                        f1.o_2.o(rowHash, impl, rowHash, setHash)
                    }
                    f0.b_2.y(setModifier, impl, rowMaterialized)
                    impl.X(1906691870)
                    // The click lambda combines onBack with expandedState and is rebuilt when
                    // onBack changes. expandedState needs no key because its slot keeps the same
                    // object.
                    val onBack = firstCapture as Function0<*>
                    val backChanged = impl.g(onBack)
                    var onClick = impl.L()
                    if (backChanged || onClick == empty) {
                        onClick = B6.V_2(onBack, expandedState, 7)
                        impl.i0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    impl.p(false)
                    // The button's content is a6.c_2.a. The row closes right after it.
                    a0.z_2.e(clickAction, null, false, null, null, a6.c_2.a, impl, 1572864, 62)
                    impl.p(true)
                    val expanded = expandedState.value as Boolean
                    impl.X(382484543)
                    // The transition a6.j_2(0) is built once and has no key.
                    var transitionSpec = impl.L()
                    if (transitionSpec == empty) {
                        transitionSpec = a6.j_2(0)
                        impl.i0(transitionSpec)
                    }
                    val transition = transitionSpec as C7.b_2
                    impl.p(false)
                    val signInCallback = thirdCapture as C7.d_2
                    val resultCallback = fourthCapture as C7.b_2
                    val viewModel = secondCapture as SignInViewModel
                    // The section follows expanded. A new G6.h_2 holding both callbacks, the view
                    // model, onBack and expandedState is created on each run of this body.
                    androidx.compose.animation.a_2.b(expanded, null, transition, null, null, null,
                        n0.i_2.d(-1598026529, G6.h_2(resultCallback, viewModel, signInCallback, onBack, expandedState), impl), impl, 1573248, 58)
                    impl.p(true)
                    impl.p(true)
                }
                return n7.C_2.a
            }
            4 -> {
                // Three-item menu. scope is unused, and the skip test uses mask 0x11 against 16:
                // changed 16 may skip, while 17 always composes.
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val firstItemText = i6.b_2.j
                    val impl = composer as f0.p_2
                    impl.X(309841369)
                    var onFirstItem = impl.L()
                    val empty = f0.k_2.a
                    // Each item action is built only on the first composition, when its slot holds
                    // empty. None is keyed, so each keeps the states captured then. All three
                    // capture menuState with their own item state; the first passes the two in the
                    // opposite order from the others.
                    val menuState = firstCapture as b0_2
                    if (onFirstItem == empty) {
                        val firstItemState = secondCapture as b0_2
                        onFirstItem = I6.L_2(firstItemState, menuState, 9)
                        impl.i0(onFirstItem)
                    }
                    val firstItemAction = onFirstItem as Function0<*>
                    impl.p(false)
                    // The three item texts come from i6.b_2.j, k and l, each with its own action.
                    a0.o_2.b(firstItemText, firstItemAction, null, null, false, null, null, impl, 54, 508)
                    val secondItemText = i6.b_2.k
                    impl.X(309854570)
                    var onSecondItem = impl.L()
                    if (onSecondItem == empty) {
                        val secondItemState = thirdCapture as b0_2
                        onSecondItem = I6.L_2(menuState, secondItemState, 10)
                        impl.i0(onSecondItem)
                    }
                    val secondItemAction = onSecondItem as Function0<*>
                    impl.p(false)
                    a0.o_2.b(secondItemText, secondItemAction, null, null, false, null, null, impl, 54, 508)
                    val thirdItemText = i6.b_2.l
                    impl.X(309876574)
                    var onThirdItem = impl.L()
                    if (onThirdItem == empty) {
                        val thirdItemState = fourthCapture as b0_2
                        onThirdItem = I6.L_2(menuState, thirdItemState, 11)
                        impl.i0(onThirdItem)
                    }
                    val thirdItemAction = onThirdItem as Function0<*>
                    impl.p(false)
                    a0.o_2.b(thirdItemText, thirdItemAction, null, null, false, null, null, impl, 54, 508)
                }
                return n7.C_2.a
            }
            5 -> {
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    // refreshing and selection are read from their states on every run and passed
                    // as plain values to the list call.
                    val refreshingState = thirdCapture as b0_2
                    val refreshing = refreshingState.value as Boolean
                    val selectionState = secondCapture as b0_2
                    val selection = selectionState.value as Set<*>
                    val impl = composer as f0.p_2
                    impl.X(655396528)
                    // Both handlers are rebuilt when impl.g(selectionState) reports a change.
                    // refreshingState is captured by the select handler but is not used as a key.
                    val selectionChanged = impl.g(selectionState)
                    var onSelect = impl.L()
                    val empty = f0.k_2.a
                    if (selectionChanged || onSelect == empty) {
                        onSelect = B6.o_2(selectionState, refreshingState, 12)
                        impl.i0(onSelect)
                    }
                    val selectHandler = onSelect as C7.b_2
                    impl.p(false)
                    impl.X(655405237)
                    val selectionChangedAgain = impl.g(selectionState)
                    var onToggle = impl.L()
                    if (selectionChangedAgain || onToggle == empty) {
                        onToggle = A6.w_2(selectionState, 27)
                        impl.i0(onToggle)
                    }
                    val toggleHandler = onToggle as C7.b_2
                    impl.p(false)
                    // firstCapture supplies the items and fourthCapture the click callback; the
                    // sixth argument is null.
                    Y0.b_2.T(firstCapture as List<*>, refreshing, selection, selectHandler, toggleHandler, null, fourthCapture as C7.b_2, impl, 0)
                }
                return n7.C_2.a
            }
            6 -> {
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    // Wraps a new i6.q_2 holding all four captures in n0.i_2.d and hands it to
                    // H0.c_2.h, with the same skip test as case 4.
                    val viewModel = thirdCapture as RMCookbookScreenViewModel
                    val cookbook = fourthCapture as Cookbook
                    val sheetState = secondCapture as b0_2
                    val response = firstCapture as NetworkResponse.Success
                    H0.c_2.h(n0.i_2.d(-881707241, i6.q_2(response, viewModel, cookbook, sheetState), composer), composer, 6)
                }
                return n7.C_2.a
            }
            7 -> {
                // There is no skip test here: this case always calls app.readonly.F_2.j, ignores
                // scope and changedArg, and passes only the recipe ids from the RMGroceries
                // capture.
                val composer = composerArg as f0.l_2
                app.readonly.F_2.j((firstCapture as RMGroceries).recipeIds, null, fourthCapture as C7.b_2, secondCapture as RecipeListViewModel,
                    thirdCapture as C7.b_2, composer, 0)
                return n7.C_2.a
            }
            8 -> {
                // Passes all three arguments through unchanged. renderContent reads its captures
                // as the focus target, the toggle state, the view model and the text state.
                return renderContent(scope, composerArg, changedArg)
            }
            else -> {
                // Meal-plan box. The skip test is the same padding-based one as above, followed by
                // a single box padded by scope around one Y0.b_2.S call.
                val padding = scope as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as f0.p_2
                val flags = if ((changed and 6) == 0) changed or (if (impl.g(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.B()) {
                    impl.R()
                } else {
                    val modifier = r0.o_2.a
                    val boxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val boxHash = impl.P
                    val boxLocals: m0_2 = impl.m()
                    val boxMaterialized = r0.a_2.d(composer, boxModifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composer, boxPolicy)
                    f0.b_2.y(P0.j_2.e, composer, boxLocals)
                    val setHash = P0.j_2.g
                    if (impl.O || impl.L() != boxHash) {
                        f1.o_2.o(boxHash, impl, boxHash, setHash)
                    }
                    f0.b_2.y(P0.j_2.d, composer, boxMaterialized)
                    // Both state values are read on each run. secondCapture must hold a T5.c_2
                    // value and fourthCapture a Set.
                    val mealPlanState = (secondCapture as b0_2).value as T5.c_2
                    val selectedItems = (fourthCapture as b0_2).value as Set<*>
                    impl.X(-1859322090)
                    val viewModel = thirdCapture as RMMealPlanViewModel
                    // The two view-model handlers are rebuilt whenever impl.i(viewModel) reports a
                    // change.
                    val viewModelChanged = impl.i(viewModel)
                    var onItemAction = impl.L()
                    val empty = f0.k_2.a
                    if (viewModelChanged || onItemAction == empty) {
                        onItemAction = C6.c_2(viewModel, 14)
                        impl.i0(onItemAction)
                    }
                    val itemActionHandler = onItemAction as C7.d_2
                    impl.p(false)
                    impl.X(-1859311479)
                    val viewModelChangedAgain = impl.i(viewModel)
                    var onViewModelEvent = impl.L()
                    if (viewModelChangedAgain || onViewModelEvent == empty) {
                        onViewModelEvent = app.mealplan2.L_2(viewModel, 0)
                        impl.i0(onViewModelEvent)
                    }
                    val viewModelEventHandler = onViewModelEvent as C7.b_2
                    // Nine default values are each fetched through t2.a_2.h with their own key and
                    // built only when that returns empty. Several use the same factory call, for
                    // example q6.o_2(5) appears four times, but each is stored in its own slot.
                    var firstDefault = t2.a_2.h(impl, false, -1859305455)
                    if (firstDefault == empty) {
                        firstDefault = D6.e_2(23)
                        impl.i0(firstDefault)
                    }
                    val firstDefaultCallback = firstDefault as C7.d_2
                    var secondDefault = t2.a_2.h(impl, false, -1859301170)
                    if (secondDefault == empty) {
                        secondDefault = q6.o_2(4)
                        impl.i0(secondDefault)
                    }
                    val secondDefaultCallback = secondDefault as C7.b_2
                    var defaultActionHolder = t2.a_2.h(impl, false, -1859296781)
                    if (defaultActionHolder == empty) {
                        defaultActionHolder = D6.y_2(21)
                        impl.i0(defaultActionHolder)
                    }
                    val defaultAction = defaultActionHolder as Function0<*>
                    var thirdDefault = t2.a_2.h(impl, false, -1859293492)
                    if (thirdDefault == empty) {
                        thirdDefault = q6.o_2(5)
                        impl.i0(thirdDefault)
                    }
                    val thirdDefaultCallback = thirdDefault as C7.b_2
                    var fourthDefault = t2.a_2.h(impl, false, -1859289269)
                    if (fourthDefault == empty) {
                        fourthDefault = q6.o_2(5)
                        impl.i0(fourthDefault)
                    }
                    val fourthDefaultCallback = fourthDefault as C7.b_2
                    var fifthDefault = t2.a_2.h(impl, false, -1859285013)
                    if (fifthDefault == empty) {
                        fifthDefault = q6.o_2(5)
                        impl.i0(fifthDefault)
                    }
                    val fifthDefaultCallback = fifthDefault as C7.b_2
                    var sixthDefault = t2.a_2.h(impl, false, -1859281014)
                    if (sixthDefault == empty) {
                        sixthDefault = q6.o_2(5)
                        impl.i0(sixthDefault)
                    }
                    val sixthDefaultCallback = sixthDefault as C7.b_2
                    var seventhDefault = t2.a_2.h(impl, false, -1859277078)
                    if (seventhDefault == empty) {
                        seventhDefault = q6.o_2(6)
                        impl.i0(seventhDefault)
                    }
                    val seventhDefaultCallback = seventhDefault as C7.b_2
                    var eighthDefault = t2.a_2.h(impl, false, -1859273142)
                    if (eighthDefault == empty) {
                        eighthDefault = q6.o_2(3)
                        impl.i0(eighthDefault)
                    }
                    val eighthDefaultCallback = eighthDefault as C7.b_2
                    impl.p(false)
                    // firstCapture must be a LinkedHashMap. The call gets the bare modifier, the
                    // state values, the handlers and the nine defaults, and the box is closed by
                    // the impl.p(true) right after it.
                    Y0.b_2.S(modifier, mealPlanState, firstCapture as LinkedHashMap<*, *>, false, null, false, true, selectedItems,
                        itemActionHandler, null, viewModelEventHandler, firstDefaultCallback, secondDefaultCallback, defaultAction,
                        thirdDefaultCallback, fourthDefaultCallback, fifthDefaultCallback, sixthDefaultCallback,
                        seventhDefaultCallback, eighthDefaultCallback, null, composer, 807103494, 920350128, 1048576)
                    impl.p(true)
                }
                return n7.C_2.a
            }
        }
    }
}
