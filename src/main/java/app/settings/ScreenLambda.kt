package app.settings



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ScrollState
import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import I.O0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValues
import app.ui3.A3_2
import app.ui3.B3_2
import app.ui3.C3_2
import app.ui3.C4_2
import app.ui3.G0_2
import androidx.compose.material3.Typography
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
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0

/**
 * One invoke body serves several screens. caseIndex picks the branch, and the four capture slots
 * hold whatever that branch casts them to. The slots are untyped, so a wrong value fails as a
 * ClassCastException only when invoke runs, not when the object is built. Any caseIndex outside
 * 0..8 falls through to the meal-plan branch.
 */
class ScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int
) : kotlin.jvm.functions.Function3 {
    /**
     * Arguments are stored out of parameter order: menuState goes to firstCapture and
     * firstItemState to secondCapture, which is where case 4 casts them.
     */
    constructor(firstItemState: androidx.compose.runtime.MutableState, menuState: androidx.compose.runtime.MutableState, secondItemState: androidx.compose.runtime.MutableState, thirdItemState: androidx.compose.runtime.MutableState) : this(
        menuState, firstItemState, secondItemState, thirdItemState, 4
    )
    /**
     * items lands in firstCapture, refreshingState in thirdCapture and onItemClick last, matching
     * the slot layout case 5 reads.
     */
    constructor(selectionState: androidx.compose.runtime.MutableState, items: List<*>, onItemClick: kotlin.jvm.functions.Function1, refreshingState: androidx.compose.runtime.MutableState) : this(
        items, selectionState, refreshingState, onItemClick, 5
    )
    /**
     * sheetState is moved ahead of viewModel, so case 6 finds it in secondCapture and the view
     * model in thirdCapture.
     */
    constructor(response: NetworkResponse.Success, viewModel: RMCookbookScreenViewModel, cookbook: Cookbook, sheetState: androidx.compose.runtime.MutableState) : this(
        response, sheetState, viewModel, cookbook, 6
    )
    /**
     * appViewModel is stored in secondCapture and callback in fourthCapture, so slot order differs
     * from parameter order. The branch chosen by index must cast the slots in this stored order.
     */
    constructor(capture: Any?, callback: kotlin.jvm.functions.Function1, appViewModel: PellaFenAppViewModel, holder: n7.e_2, index: Int) : this(
        capture, appViewModel, holder, callback, index
    )
    /**
     * firstState is stored before appViewModel, so the branch chosen by index finds firstState in
     * secondCapture and appViewModel in thirdCapture.
     */
    constructor(capture: Any?, appViewModel: PellaFenAppViewModel, firstState: androidx.compose.runtime.MutableState, secondState: androidx.compose.runtime.MutableState, index: Int) : this(
        capture, firstState, appViewModel, secondState, index
    )

    // Import-from-text screen body: collapsible tips card followed by the text field.
    private fun renderContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Body for case 8. It opens four layout nodes (outer box, scrolling column, tips card,
        // title row) and closes them with the four impl.endNode() calls near the end. Adding or
        // removing a node means keeping b0 and p(true) calls paired.
        val padding = scope as androidx.compose.foundation.layout.PaddingValues
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        val impl = composer as androidx.compose.runtime.Composer
        // Bits 1..3 of changed describe the scope argument. When the caller left them at 0, they
        // are filled from impl.changed(padding): 4 if it reports a change, 2 otherwise. Example: changed
        // = 16 with g returning false gives 16 or 2 = 18.
        val flags = if ((changed and 6) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
        // The body is skipped only when the masked value equals 18 (bit 0 clear, bits 1 and 4 set)
        // and impl.skipping also agrees. Any other combination composes the full body.
        if ((flags and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val boxModifier = modifier.padding(padding).consumeWindowInsets(padding)
            val boxPolicy = I.q_2.d(r0.c_2.a, false)
            val boxHash = impl.compositeKeyHashCode.hashCode()
            val boxLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val nodeFactory = P0.j_2.b
            // Every node follows the same order: b0, then l(nodeFactory) when impl.inserting is true or l0
            // otherwise, then measure policy, locals, hash and modifier through f0.b_2.y. The hash
            // step runs only when impl.inserting is set or the stored value differs from the captured
            // hash.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = P0.j_2.f
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = P0.j_2.e
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setHash = P0.j_2.g
            if (impl.inserting || impl.rememberedValue() != boxHash) {
                f1.o_2.o(boxHash, impl, boxHash, setHash)
            }
            val setModifier = P0.j_2.d
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val scrollState: androidx.compose.foundation.ScrollState = E7.a_2.V(composer)
            // Only this column gets the scroll state, so the tips card and the text field below it
            // scroll together.
            val scrollModifier = I.d_2.k(androidx.compose.foundation.layout.c_2.c.verticalScroll(scrollState, true))
            val spacing = 16f
            val columnModifier = scrollModifier.padding(spacing.dp)
            val top = I.l_2.c
            val horizontalAlignment = r0.c_2.y
            val columnPolicy = I.y_2.a(top, horizontalAlignment, composer, 0)
            val columnHash = impl.compositeKeyHashCode.hashCode()
            val columnLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnHash) {
                f1.o_2.o(columnHash, impl, columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val cardModifier = modifier.fillMaxWidth(1.0f).clip(androidx.compose.foundation.shape.RoundedCornerShape(spacing.dp)).background(androidx.compose.ui.graphics.Color(Q6.a_2.f.toULong()), androidx.compose.ui.graphics.RectangleShape)
            // The toggle lambda is built only when the slot read returns the androidx.compose.runtime.Composer.Empty marker, and
            // it takes no key. It therefore stays bound to the toggleState object seen at that
            // time.
            impl.startReplaceGroup(371941295)
            var onToggle = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            val toggleState = secondCapture as androidx.compose.runtime.MutableState
            if (onToggle == empty) {
                onToggle = i6.l_2(toggleState, 16)
                impl.updateRememberedValue(onToggle)
            }
            val toggleAction = onToggle as Function0<*>
            impl.endReplaceGroup()
            val expandedState: androidx.compose.runtime.State = toggleState
            // toggleAction is attached to the card's own modifier chain, not to the icon, so the
            // tap target covers the card content.
            val cardContentModifier = androidx.compose.animation.c_2.a(androidx.compose.foundation.a_2.e(cardModifier, null, toggleAction, 7)).padding(spacing.dp)
            val cardPolicy = I.y_2.a(top, horizontalAlignment, composer, 0)
            val cardHash = impl.compositeKeyHashCode.hashCode()
            val cardLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
            val cardMaterialized = composer.materialize(cardContentModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != cardHash) {
                f1.o_2.o(cardHash, impl, cardHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardMaterialized, setModifier)
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val verticalAlignment = r0.c_2.w
            val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = A0_2.a(I.l_2.f, verticalAlignment, composer, 54)
            val rowHash = impl.compositeKeyHashCode.hashCode()
            val rowLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                f1.o_2.o(rowHash, impl, rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val title = K7.n.F(composer, 2131952227)
            val typography: androidx.compose.runtime.ProvidableCompositionLocal = M4_2.a
            val titleStyle = (impl.consume(typography) as androidx.compose.material3.Typography).k
            val fontWeight = e1.x_2.t
            val contentColor = Q6.a_2.o
            C4_2.b(title, null, contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002)
            var icon: androidx.compose.ui.graphics.vector.ImageVector?
            if (expandedState.value as Boolean) {
                icon = H0.c_2.a_3
                if (icon == null) {
                    val builder = D0.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = D0.K_2.a
                    val fill = androidx.compose.ui.graphics.SolidColor(y0.n.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 8.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.41f, 1.41f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 10.83f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.59f, 4.58f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(18.0f, 14.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                    D0.e_2.a(builder, pathNodes, fill)
                    icon = builder.b()
                    H0.c_2.a_3 = icon
                }
            } else {
                icon = Q2.u_2.a_3
                if (icon == null) {
                    val builder = D0.e_2("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = D0.K_2.a
                    val fill = androidx.compose.ui.graphics.SolidColor(y0.n.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.59f, 8.59f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 13.17f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(7.41f, 8.59f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(6.0f, 10.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0f, 6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0f, -6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                    D0.e_2.a(builder, pathNodes, fill)
                    icon = builder.b()
                    Q2.u_2.a_3 = icon
                }
            }
            // The description names what a tap will do: "Collapse tips" while expanded and "Expand
            // tips" while collapsed, in step with the icon chosen above.
            Y0_2.b(icon, if (expandedState.value as Boolean) "Collapse tips" else "Expand tips", null, contentColor, composer, 3072, 4)
            // Closes the title row. The following call still runs inside the card column, so the
            // tips body sits below the row.
            impl.endNode()
            // The tips body m6.c_2.f gets the same expanded flag that chose the icon, so icon and
            // body agree within one composition.
            androidx.compose.animation.b_2.b(
                expandedState.value as Boolean, null, z.E_2.c(null, 3), z.E_2.d(null, 3), null,
                m6.c_2.f, composer, 1600518, 18
            )
            // Closes the card. The spacer and text field below belong to the scrolling column.
            impl.endNode()
            I.d_2.d(composer, modifier.height(spacing.dp))
            val textState = fourthCapture as androidx.compose.runtime.MutableState
            val textValue = textState.value as androidx.compose.ui.text.input.TextFieldValue
            // firstCapture is attached through the focus modifier, so whatever else holds that
            // object can move focus to this field.
            val fieldModifier = androidx.compose.foundation.layout.c_2.g(modifier.fillMaxWidth(1.0f), 120f, 0.0f, 2).focusRequester(firstCapture as androidx.compose.ui.focus.FocusRequester)
            val fieldStyle = app.text.N_2.a((impl.consume(typography) as androidx.compose.material3.Typography).k, 0L, 16.sp, null, null, 0L, 0L, null, 16777213)
            val cursorBrush = androidx.compose.ui.graphics.SolidColor(Q6.a_2.c)
            // The value-change handler is rebuilt when impl.changedInstance(viewModel) reports a different view
            // model, so a new instance receives a new handler.
            impl.startReplaceGroup(372000654)
            val viewModel = thirdCapture as RMImportFromTextViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onValueChange = impl.rememberedValue()
            if (viewModelChanged || onValueChange == empty) {
                onValueChange = h6.h_2(viewModel, 1)
                impl.updateRememberedValue(onValueChange)
            }
            val valueChangeHandler = onValueChange as kotlin.jvm.functions.Function1
            impl.endReplaceGroup()
            R.m.a(
                textValue, valueChangeHandler, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                androidx.compose.runtime.internal.composableLambdaInstance(1585016015, true, A6.B_2(textState, 21)), composer, 100663296, 221184, 16088
            )
            // Closes the scrolling column; the next call closes the outer box.
            impl.endNode()
            impl.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Every branch returns Unit, whether it composed or skipped.
     * Branches that take a scope argument (0, 1, 2, 3, 8 and the default) test the 0x13 mask; 4, 5
     * and 6 take none and test 0x11.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            // Case 0 is a card with title, description and a full-width button. The button sets
            // the sheet flag, and the sheet is composed only while that flag is true. The flag
            // rule here is the same as in renderContent.
            0 -> {
                val padding = scope as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                val flags = if ((changed and 6) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val rootModifier = androidx.compose.foundation.layout.c_2.c.padding(padding)
                    val topStart = r0.c_2.a
                    val rootPolicy = I.q_2.d(topStart, false)
                    val rootHash = impl.compositeKeyHashCode.hashCode()
                    val rootLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val rootMaterialized = composer.materialize(rootModifier)
                    val nodeFactory = P0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rootPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.e
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rootLocals, setLocals)
                    val setHash = P0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != rootHash) {
                        f1.o_2.o(rootHash, impl, rootHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rootMaterialized, setModifier)
                    val columnModifier = androidx.compose.foundation.layout.b_2.l(
                        modifier.fillMaxWidth(1.0f), 0.0f, 0.0f, 3
                    )
                    val horizontalAlignment = r0.c_2.y
                    val top = I.l_2.c
                    val columnPolicy = I.y_2.a(top, horizontalAlignment, composer, 48)
                    val columnHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        f1.o_2.o(columnHash, impl, columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    I.d_2.d(composer, modifier.height(8f.dp))
                    val backgroundColor = y0.n.d
                    val backgroundModifier = modifier.background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()), androidx.compose.ui.graphics.RectangleShape)
                    val backgroundPolicy = I.q_2.d(topStart, false)
                    val backgroundHash = impl.compositeKeyHashCode.hashCode()
                    val backgroundLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val backgroundMaterialized = composer.materialize(backgroundModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(backgroundPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(backgroundLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != backgroundHash) {
                        f1.o_2.o(backgroundHash, impl, backgroundHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(backgroundMaterialized, setModifier)
                    val contentModifier = modifier.fillMaxWidth(1.0f).padding(16f.dp)
                    val contentPolicy = I.y_2.a(top, horizontalAlignment, composer, 48)
                    val contentHash = impl.compositeKeyHashCode.hashCode()
                    val contentLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val contentMaterialized = composer.materialize(contentModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != contentHash) {
                        f1.o_2.o(contentHash, impl, contentHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentMaterialized, setModifier)
                    val title = K7.n.F(composer, 2131951654)
                    val typography: androidx.compose.runtime.ProvidableCompositionLocal = M4_2.a
                    val titleStyle = (impl.consume(typography) as androidx.compose.material3.Typography).k
                    C4_2.b(title, null, 0L, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        1572864, 0, 131006)
                    val spacing = 24f
                    I.d_2.d(composer, modifier.height(spacing.dp))
                    C4_2.b(K7.n.F(composer, 2131951653), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, (impl.consume(typography) as androidx.compose.material3.Typography).k, composer, 0, 0, 131070)
                    I.d_2.d(composer, modifier.height(spacing.dp))
                    impl.startReplaceGroup(-514016627)
                    var onOpen = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The open lambda (16) and the dismiss lambda (17) are both built once from
                    // sheetState, with no key.
                    val sheetState = secondCapture as androidx.compose.runtime.MutableState
                    if (onOpen == empty) {
                        onOpen = A6.y_2(sheetState, 16)
                        impl.updateRememberedValue(onOpen)
                    }
                    val openAction = onOpen as Function0<*>
                    impl.endReplaceGroup()
                    val buttonModifier = modifier.fillMaxWidth(1.0f).height(48f.dp)
                    val containerColor = Q6.a_2.e
                    val disabledContainerColor = Q6.a_2.f
                    val disabledContentColor = Q6.a_2.i
                    a0.z_2.b(openAction, buttonModifier, false, null,
                        androidx.compose.material3.ButtonColors(containerColor, backgroundColor, disabledContainerColor, disabledContentColor),
                        null, null, null, I6.d_2.b, composer, 805330998, 492)
                    // Closes the content column. The sheet below is composed inside the background
                    // box, which stays open until 393.
                    impl.endNode()
                    // The sheet condition has its own group, closed at 392 whether or not the
                    // sheet was composed, so both paths leave the same group structure.
                    impl.startReplaceGroup(-1133577568)
                    if (sheetState.value as Boolean) {
                        val sheetModifier = I.d_2.n(modifier)
                        impl.startReplaceGroup(-1133574541)
                        var onDismiss = impl.rememberedValue()
                        if (onDismiss == empty) {
                            onDismiss = A6.y_2(sheetState, 17)
                            impl.updateRememberedValue(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<*>
                        impl.endReplaceGroup()
                        val sheetCallback = thirdCapture as kotlin.jvm.functions.Function2
                        val resultCallback = fourthCapture as kotlin.jvm.functions.Function1
                        val sheetContent = androidx.compose.runtime.internal.composableLambdaInstance(-848922531, true, F6.h_2(3, sheetState, sheetCallback, resultCallback))
                        // firstCapture must be the t3 sheet state. thirdCapture and fourthCapture
                        // are only passed on into the sheet content lambda.
                        e2_2.a(dismissAction, sheetModifier, firstCapture as t3, 0.0f, false, null, backgroundColor, 0L, 0.0f, 0L, null, null, null,
                            sheetContent, composer, 1572870, 8120)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
            // Case 1 is a text-field decoration. The outer box fills the width; the inner box
            // takes firstCapture in its modifier and uses secondCapture where other boxes pass the
            // fixed r0.c_2.a. It holds the optional placeholder beneath the field itself.
            1 -> {
                val innerTextField = scope as kotlin.jvm.functions.Function2
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                val impl = composer as androidx.compose.runtime.Composer
                if ((changed and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val outerModifier = modifier.fillMaxWidth(1.0f)
                    val outerPolicy = I.q_2.d(r0.c_2.a, false)
                    val outerHash = impl.compositeKeyHashCode.hashCode()
                    val outerLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val outerMaterialized = composer.materialize(outerModifier)
                    val nodeFactory = P0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.e
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setHash = P0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != outerHash) {
                        f1.o_2.o(outerHash, impl, outerHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                    val innerModifier = modifier.fillMaxWidth(1.0f).padding(firstCapture as androidx.compose.foundation.layout.PaddingValues)
                    val innerPolicy = I.q_2.d(secondCapture as r0.j_2, false)
                    val innerHash = impl.compositeKeyHashCode.hashCode()
                    val innerLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(innerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerHash) {
                        f1.o_2.o(innerHash, impl, innerHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                    impl.startReplaceGroup(689230710)
                    // Placeholder is only shown while the field is empty.
                    if ((thirdCapture as androidx.compose.ui.text.input.TextFieldValue).a.b.length == 0) {
                        // fourthCapture may be null; then nothing is drawn even when the text is
                        // empty.
                        val placeholder = fourthCapture as androidx.compose.runtime.internal.ComposableLambda?
                        placeholder?.invoke(composer, 0)
                    }
                    impl.endReplaceGroup()
                    // Only bits 1..3 (mask 0xe) are passed on, which are the flags for the first
                    // argument; the force bit is dropped. Example: changed = 0x13 gives 0x2.
                    innerTextField.invoke(composer, changed and 0xe)
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
            // Case 2 wraps content in a box whose alpha and scale are driven by effects keyed on
            // whether current equals other.
            2 -> {
                val content = scope as kotlin.jvm.functions.Function2
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                // shouldCompose is false only when the masked value is 18. impl.inserting then decides,
                // together with forceFlag, whether to run the body or go to R().
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, forceFlag)) {
                    val other = secondCapture as C3_2
                    val current = firstCapture as C3_2
                    // The comparison uses ==, so equal but distinct C3_2 values count as the same.
                    val isSame = current == other
                    val effectsSpec: androidx.compose.animation.core.FiniteAnimationSpec = a0.z_2.v(e0.K_2.FastEffects, impl)
                    val currentChanged = impl.changed(current)
                    val group = thirdCapture as G0_2
                    val finishedInvalid = currentChanged or impl.changedInstance(group)
                    var onFinished = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (finishedInvalid || onFinished == empty) {
                        onFinished = I6.r_2(9, current, group)
                        impl.updateRememberedValue(onFinished)
                    }
                    val finishedAction = onFinished as Function0<*>
                    // Start values are read only on first composition: alpha 0 and scale 0.8 when
                    // current already equals other, otherwise 1 and 1. Later changes to isSame
                    // reach these holders only through the effects below.
                    var alphaHolder = impl.rememberedValue()
                    if (alphaHolder == empty) {
                        alphaHolder = A.f_2.a(if (!isSame) 1.0f else 0.0f)
                        impl.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as androidx.compose.animation.core.Animatable
                    // The alpha effect is rebuilt when the holder, isSame, the spec or
                    // finishedAction changes. f0.b_2.f is also keyed on isSame.
                    val alphaInvalid = impl.changedInstance(alpha) or impl.changed(isSame) or impl.changedInstance(effectsSpec) or impl.changed(finishedAction)
                    var alphaEffect = impl.rememberedValue()
                    if (alphaInvalid || alphaEffect == empty) {
                        val effect = A3_2(alpha, isSame, effectsSpec, finishedAction, null)
                        impl.updateRememberedValue(effect)
                        alphaEffect = effect
                    }
                    f0.b_2.f(alphaEffect as kotlin.jvm.functions.Function2, impl, isSame)
                    val alphaValue = alpha.c
                    val spatialSpec: androidx.compose.animation.core.FiniteAnimationSpec = a0.z_2.v(e0.K_2.FastSpatial, impl)
                    var scaleHolder = impl.rememberedValue()
                    if (scaleHolder == empty) {
                        scaleHolder = A.f_2.a(if (!isSame) 1.0f else 0.8f)
                        impl.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as androidx.compose.animation.core.Animatable
                    // Unlike the alpha effect, the scale effect receives no finish callback.
                    val scaleInvalid = impl.changedInstance(scale) or impl.changed(isSame) or impl.changedInstance(spatialSpec)
                    var scaleEffect = impl.rememberedValue()
                    if (scaleInvalid || scaleEffect == empty) {
                        scaleEffect = B3_2(scale, isSame, spatialSpec, null)
                        impl.updateRememberedValue(scaleEffect)
                    }
                    f0.b_2.f(scaleEffect as kotlin.jvm.functions.Function2, impl, isSame)
                    val scaleValue = scale.c
                    // The same scale value fills the first and second numbers, so scaling is
                    // uniform; alpha goes in the third.
                    val graphicsModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.ui.Modifier,
                        (scaleValue.b.value as Number).toFloat(), (scaleValue.b.value as Number).toFloat(),
                        (alphaValue.b.value as Number).toFloat(), 0.0f, null, false, 131064)
                    // The semantics block depends on isSame, current and label, and is rebuilt
                    // when any of them changes.
                    val semanticsKeysChanged = impl.changed(isSame) or impl.changed(current)
                    val label = fourthCapture as String
                    val semanticsInvalid = semanticsKeysChanged or impl.changed(label)
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsInvalid || semanticsBlock == empty) {
                        semanticsBlock = x3(isSame, label, current)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = graphicsModifier.semantics(false, semanticsBlock as kotlin.jvm.functions.Function1)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val boxHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = impl.materialize(semanticsModifier)
                    val nodeFactory = P0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxPolicy, P0.j_2.f)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxLocals, P0.j_2.e)
                    val setHash = P0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        f1.o_2.o(boxHash, impl, boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxMaterialized, P0.j_2.d)
                    content.invoke(impl, changed and 0xe)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Case 3 is a logo header, a row with the back control, and animated content switched
            // by expandedState.
            3 -> {
                val padding = scope as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                val flags = if ((changed and 6) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // expandedState is created once in this scope and starts false. The click
                    // lambda and the content lambda receive the same object, so both see one
                    // state.
                    impl.startReplaceGroup(-1918393872)
                    var stateHolder = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (stateHolder == empty) {
                        stateHolder = androidx.compose.runtime.mutableStateOf(false)
                        impl.updateRememberedValue(stateHolder)
                    }
                    val expandedState = stateHolder as androidx.compose.runtime.MutableState
                    impl.endReplaceGroup()
                    val modifier = androidx.compose.ui.Modifier
                    val rootModifier = androidx.compose.foundation.layout.c_2.c.padding(padding)
                    val arrangement = I.l_2.f
                    val horizontalAlignment = r0.c_2.z
                    val rootPolicy = I.y_2.a(arrangement, horizontalAlignment, impl, 54)
                    val rootHash = impl.compositeKeyHashCode.hashCode()
                    val rootLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val rootMaterialized = impl.materialize(rootModifier)
                    val nodeFactory = P0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rootPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.e
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rootLocals, setLocals)
                    val setHash = P0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != rootHash) {
                        f1.o_2.o(rootHash, impl, rootHash, setHash)
                    }
                    val setModifier = P0.j_2.d
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rootMaterialized, setModifier)
                    val headerModifier = modifier.fillMaxWidth(1.0f).padding(16f.dp)
                    val headerPolicy = I.y_2.a(I.l_2.c, horizontalAlignment, impl, 48)
                    val headerHash = impl.compositeKeyHashCode.hashCode()
                    val headerLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val headerMaterialized = impl.materialize(headerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(headerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(headerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != headerHash) {
                        f1.o_2.o(headerHash, impl, headerHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(headerMaterialized, setModifier)
                    r7.g_2.b(p4.b_2.E(2131231213, 0, impl), "Example Logo",
                        modifier.width(112f.dp), null, null, 0.0f, impl, 432, 120)
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val verticalAlignment = r0.c_2.w
                    val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = A0_2.a(I.l_2.a, verticalAlignment, impl, 48)
                    val rowHash = impl.compositeKeyHashCode.hashCode()
                    val rowLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = impl.materialize(rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        f1.o_2.o(rowHash, impl, rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(rowMaterialized, setModifier)
                    impl.startReplaceGroup(1906691870)
                    val onBack = firstCapture as Function0<*>
                    val backChanged = impl.changed(onBack)
                    var onClick = impl.rememberedValue()
                    // The click lambda is rebuilt when onBack changes, so it uses the current
                    // callback.
                    if (backChanged || onClick == empty) {
                        onClick = B6.V_2(onBack, expandedState, 7)
                        impl.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    impl.endReplaceGroup()
                    a0.z_2.e(clickAction, null, false, null, null, a6.c_2.a, impl, 1572864, 62)
                    impl.endNode()
                    val expanded = expandedState.value as Boolean
                    impl.startReplaceGroup(382484543)
                    // The transition spec a6.j_2(0) takes no inputs and is built once.
                    var transitionSpec = impl.rememberedValue()
                    if (transitionSpec == empty) {
                        transitionSpec = a6.j_2(0)
                        impl.updateRememberedValue(transitionSpec)
                    }
                    val transition = transitionSpec as kotlin.jvm.functions.Function1
                    impl.endReplaceGroup()
                    val signInCallback = thirdCapture as kotlin.jvm.functions.Function2
                    val resultCallback = fourthCapture as kotlin.jvm.functions.Function1
                    val viewModel = secondCapture as SignInViewModel
                    androidx.compose.animation.a_2.b(expanded, null, transition, null, null, null,
                        androidx.compose.runtime.internal.composableLambdaInstance(-1598026529, true, G6.h_2(resultCallback, viewModel, signInCallback, onBack, expandedState)), impl, 1573248, 58)
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
            // Case 4 shows three menu items. Each click lambda is built once with no key, so it
            // keeps the state objects from the first composition.
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // This branch has no scope parameter, so the skip test uses mask 0x11: bit 0 clear
                // and bit 4 set (16) leave the decision to impl.skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val firstItemText = i6.b_2.j
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(309841369)
                    var onFirstItem = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val menuState = firstCapture as androidx.compose.runtime.MutableState
                    if (onFirstItem == empty) {
                        val firstItemState = secondCapture as androidx.compose.runtime.MutableState
                        // The first item passes its item state before menuState; the other two
                        // pass menuState first. Keep this order when editing.
                        onFirstItem = I6.L_2(firstItemState, menuState, 9)
                        impl.updateRememberedValue(onFirstItem)
                    }
                    val firstItemAction = onFirstItem as Function0<*>
                    impl.endReplaceGroup()
                    a0.o_2.b(firstItemText, firstItemAction, null, null, false, null, null, impl, 54, 508)
                    val secondItemText = i6.b_2.k
                    impl.startReplaceGroup(309854570)
                    var onSecondItem = impl.rememberedValue()
                    if (onSecondItem == empty) {
                        val secondItemState = thirdCapture as androidx.compose.runtime.MutableState
                        onSecondItem = I6.L_2(menuState, secondItemState, 10)
                        impl.updateRememberedValue(onSecondItem)
                    }
                    val secondItemAction = onSecondItem as Function0<*>
                    impl.endReplaceGroup()
                    a0.o_2.b(secondItemText, secondItemAction, null, null, false, null, null, impl, 54, 508)
                    val thirdItemText = i6.b_2.l
                    impl.startReplaceGroup(309876574)
                    var onThirdItem = impl.rememberedValue()
                    if (onThirdItem == empty) {
                        val thirdItemState = fourthCapture as androidx.compose.runtime.MutableState
                        onThirdItem = I6.L_2(menuState, thirdItemState, 11)
                        impl.updateRememberedValue(onThirdItem)
                    }
                    val thirdItemAction = onThirdItem as Function0<*>
                    impl.endReplaceGroup()
                    a0.o_2.b(thirdItemText, thirdItemAction, null, null, false, null, null, impl, 54, 508)
                }
                return Unit
            }
            // Case 5 is a list with selection. Both handlers are keyed only on selectionState
            // through impl.g; refreshingState is captured by onSelect but is not a key.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val refreshingState = thirdCapture as androidx.compose.runtime.MutableState
                    // Both values are read on every run, outside the stored lambdas, so new
                    // refreshing or selection values reach Y0.b_2.T directly.
                    val refreshing = refreshingState.value as Boolean
                    val selectionState = secondCapture as androidx.compose.runtime.MutableState
                    val selection = selectionState.value as Set<*>
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(655396528)
                    val selectionChanged = impl.changed(selectionState)
                    var onSelect = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (selectionChanged || onSelect == empty) {
                        onSelect = B6.o_2(selectionState, refreshingState, 12)
                        impl.updateRememberedValue(onSelect)
                    }
                    val selectHandler = onSelect as kotlin.jvm.functions.Function1
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(655405237)
                    val selectionChangedAgain = impl.changed(selectionState)
                    var onToggle = impl.rememberedValue()
                    if (selectionChangedAgain || onToggle == empty) {
                        onToggle = A6.w_2(selectionState, 27)
                        impl.updateRememberedValue(onToggle)
                    }
                    val toggleHandler = onToggle as kotlin.jvm.functions.Function1
                    impl.endReplaceGroup()
                    Y0.b_2.T(firstCapture as List<*>, refreshing, selection, selectHandler, toggleHandler, null, fourthCapture as kotlin.jvm.functions.Function1, impl, 0)
                }
                return Unit
            }
            // Case 6 hands H0.c_2.h a content lambda built from all four captures.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = thirdCapture as RMCookbookScreenViewModel
                    val cookbook = fourthCapture as Cookbook
                    val sheetState = secondCapture as androidx.compose.runtime.MutableState
                    val response = firstCapture as NetworkResponse.Success
                    H0.c_2.h(androidx.compose.runtime.internal.composableLambdaInstance(-881707241, true, i6.q_2(response, viewModel, cookbook, sheetState)), composer, 6)
                }
                return Unit
            }
            // Case 7 ignores changedArg and has no skip check, so it calls F_2.j on every
            // invocation. Only recipeIds of the RMGroceries is passed on.
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                app.readonly.F_2.j((firstCapture as RMGroceries).recipeIds, null, fourthCapture as kotlin.jvm.functions.Function1, secondCapture as RecipeListViewModel,
                    thirdCapture as kotlin.jvm.functions.Function1, composer, 0)
                return Unit
            }
            8 -> {
                return renderContent(scope, composerArg, changedArg)
            }
            else -> {
                // Default branch, reached for caseIndex 9 and above and for negative values as
                // well as its own case.
                val padding = scope as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                val flags = if ((changed and 6) == 0) changed or (if (impl.changed(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val boxModifier = androidx.compose.foundation.layout.c_2.c.padding(padding)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val boxHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeFactory = P0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, P0.j_2.f)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, P0.j_2.e)
                    val setHash = P0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        f1.o_2.o(boxHash, impl, boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, P0.j_2.d)
                    // Both state values are read on every run and passed straight to Y0.b_2.S
                    // instead of being captured in lambdas.
                    val mealPlanState = (secondCapture as androidx.compose.runtime.MutableState).value as T5.c_2
                    val selectedItems = (fourthCapture as androidx.compose.runtime.MutableState).value as Set<*>
                    // itemActionHandler and viewModelEventHandler are rebuilt when
                    // impl.changedInstance(viewModel) reports a new view model.
                    impl.startReplaceGroup(-1859322090)
                    val viewModel = thirdCapture as RMMealPlanViewModel
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onItemAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (viewModelChanged || onItemAction == empty) {
                        onItemAction = C6.c_2(viewModel, 14)
                        impl.updateRememberedValue(onItemAction)
                    }
                    val itemActionHandler = onItemAction as kotlin.jvm.functions.Function2
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1859311479)
                    val viewModelChangedAgain = impl.changedInstance(viewModel)
                    var onViewModelEvent = impl.rememberedValue()
                    if (viewModelChangedAgain || onViewModelEvent == empty) {
                        onViewModelEvent = app.mealplan2.L_2(viewModel, 0)
                        impl.updateRememberedValue(onViewModelEvent)
                    }
                    val viewModelEventHandler = onViewModelEvent as kotlin.jvm.functions.Function1
                    // The eight callbacks below take no inputs, so each is built once. Each has
                    // its own key through t2.a_2.h; q6.o_2(5) appears three times but is still
                    // stored in separate slots.
                    var firstDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859305455)
                    if (firstDefault == empty) {
                        firstDefault = D6.e_2(23)
                        impl.updateRememberedValue(firstDefault)
                    }
                    val firstDefaultCallback = firstDefault as kotlin.jvm.functions.Function2
                    var secondDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859301170)
                    if (secondDefault == empty) {
                        secondDefault = q6.o_2(4)
                        impl.updateRememberedValue(secondDefault)
                    }
                    val secondDefaultCallback = secondDefault as kotlin.jvm.functions.Function1
                    var defaultActionHolder = impl.endReplaceGroup(); impl.startReplaceGroup(-1859296781)
                    if (defaultActionHolder == empty) {
                        defaultActionHolder = D6.y_2(21)
                        impl.updateRememberedValue(defaultActionHolder)
                    }
                    val defaultAction = defaultActionHolder as Function0<*>
                    var thirdDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859293492)
                    if (thirdDefault == empty) {
                        thirdDefault = q6.o_2(5)
                        impl.updateRememberedValue(thirdDefault)
                    }
                    val thirdDefaultCallback = thirdDefault as kotlin.jvm.functions.Function1
                    var fourthDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859289269)
                    if (fourthDefault == empty) {
                        fourthDefault = q6.o_2(5)
                        impl.updateRememberedValue(fourthDefault)
                    }
                    val fourthDefaultCallback = fourthDefault as kotlin.jvm.functions.Function1
                    var fifthDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859285013)
                    if (fifthDefault == empty) {
                        fifthDefault = q6.o_2(5)
                        impl.updateRememberedValue(fifthDefault)
                    }
                    val fifthDefaultCallback = fifthDefault as kotlin.jvm.functions.Function1
                    var sixthDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859281014)
                    if (sixthDefault == empty) {
                        sixthDefault = q6.o_2(5)
                        impl.updateRememberedValue(sixthDefault)
                    }
                    val sixthDefaultCallback = sixthDefault as kotlin.jvm.functions.Function1
                    var seventhDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859277078)
                    if (seventhDefault == empty) {
                        seventhDefault = q6.o_2(6)
                        impl.updateRememberedValue(seventhDefault)
                    }
                    val seventhDefaultCallback = seventhDefault as kotlin.jvm.functions.Function1
                    var eighthDefault = impl.endReplaceGroup(); impl.startReplaceGroup(-1859273142)
                    if (eighthDefault == empty) {
                        eighthDefault = q6.o_2(3)
                        impl.updateRememberedValue(eighthDefault)
                    }
                    val eighthDefaultCallback = eighthDefault as kotlin.jvm.functions.Function1
                    impl.endReplaceGroup()
                    // firstCapture must be a LinkedHashMap. The fixed false, null, false and true
                    // flags and the trailing null are passed unchanged on every run.
                    Y0.b_2.S(modifier, mealPlanState, firstCapture as LinkedHashMap<*, *>, false, null, false, true, selectedItems,
                        itemActionHandler, null, viewModelEventHandler, firstDefaultCallback, secondDefaultCallback, defaultAction,
                        thirdDefaultCallback, fourthDefaultCallback, fifthDefaultCallback, sixthDefaultCallback,
                        seventhDefaultCallback, eighthDefaultCallback, null, composer, 807103494, 920350128, 1048576)
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
