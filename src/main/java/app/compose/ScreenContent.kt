package app.compose

import I.A0_2
import I.E0_2
import I.g0_2
import app.ui3.A2_2
import app.ui3.C4_2
import app.ui3.I4_2
import app.ui3.J2_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.r4_2
import app.ui3.w4_2
import android.webkit.WebView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.actions.DismissAction
import app.actions.ViewModelAction
import app.attribution.AttributionSingletons
import app.browser.BrowserSingletons
import app.buttons.ButtonClickAction
import app.callbacks.OnboardingCallback
import app.callbacks.SourceSelectAction
import app.groceries.StateUpdater
import app.components.OptionTiles
import app.cookbook.CookbookSingletons
import app.dialogs.StateToggleAction
import app.mealplan.TopBarActions
import app.mealplan.TopBarTitle
import app.modifiers.ModifierBlock
import app.modifiers.ValueUpdater
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingStep
import app.planner.PlannerState
import app.post.PostModifierBlock
import app.theme.AppColors
import app.widgets.Tiles
import coil3.compose.SingletonAsyncImageKt
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.PellaFenAppViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * Composable content shared by several screens; [variant] selects which body is rendered
 * with the values captured by the constructor.
 */
class ScreenContent : Function2<Any?, Any?, Unit> {
    /**
     * Which slot holds which value depends on the constructor that ran. invoke casts each slot to
     * the type its variant expects, so a slot filled with the wrong type fails with
     * ClassCastException at render time, not at construction.
     */
    val variant: Int
    val second: Any?
    val first: Any?
    val state: f0.b0_2
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        viewModel: RMMealPlanViewModel,
        onClose: Function0<*>,
        menuState: f0.b0_2,
        selections: SnapshotStateMap<*, *>,
        firstState: f0.b0_2,
        secondState: f0.b0_2
    ) {
        // This constructor selects variant 4, which reads second as the meal plan view model,
        // third as the selections map and first as the close callback.
        variant = 4
        second = viewModel
        first = onClose
        state = menuState
        third = selections
        fourth = firstState
        fifth = secondState
    }

    constructor(
        viewModel: RMPostScreenViewModel,
        post: RMPost,
        relatedItems: List<*>,
        onBack: Function0<*>,
        selectedItems: SnapshotStateList<*>,
        sheetState: f0.b0_2
    ) {
        // Variant 8 has no branch of its own in invoke and is rendered by the else branch.
        variant = 8
        second = viewModel
        third = post
        fourth = relatedItems
        first = onBack
        fifth = selectedItems
        state = sheetState
    }

    /**
     * Variant 2 reads third as the Boolean state that chooses between the close button and the
     * search button.
     */
    constructor(
        editingState: f0.b0_2,
        viewModel: RMCookbookScreenViewModel,
        onDone: Function0<*>,
        visibleState: f0.b0_2,
        firstState: f0.b0_2,
        secondState: f0.b0_2
    ) {
        variant = 2
        state = editingState
        second = viewModel
        first = onDone
        third = visibleState
        fourth = firstState
        fifth = secondState
    }

    /**
     * The caller chooses the variant here. Nothing checks up front that the other arguments match
     * the casts in that branch of invoke; a mismatch only shows up as a cast failure when invoke
     * runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        viewModel: PellaFenAppViewModel,
        fourth: Any?,
        state: f0.b0_2,
        fifth: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        third = viewModel
        this.fourth = fourth
        this.state = state
        this.fifth = fifth
    }

    constructor(
        onThirdOption: Function0<*>,
        onSelectionChange: Function1<*, *>,
        menuState: f0.b0_2,
        onFirstOption: Function0<*>,
        onSecondOption: Function0<*>,
        onMenuOption: Function0<*>
    ) {
        // Variant 0 uses every slot. first, second, third and fourth are tile or menu callbacks,
        // and fifth is the shared Function1 passed to every tile action.
        variant = 0
        first = onThirdOption
        fifth = onSelectionChange
        state = menuState
        second = onFirstOption
        third = onSecondOption
        fourth = onMenuOption
    }

    constructor(
        plannerState: PlannerState,
        counter: f0.a0_2,
        menuState: f0.b0_2,
        viewModel: RMMealPlanViewModel,
        sheetState: f0.b0_2,
        onBack: Function0<*>
    ) {
        // Variant 5 reads third as f0.a0_2, while every other f0 slot in this class is f0.b0_2.
        variant = 5
        second = plannerState
        third = counter
        state = menuState
        fourth = viewModel
        fifth = sheetState
        first = onBack
    }

    /**
     * The caller chooses the variant here too. Variants 1 and 7 read first as w0.o_2, and both
     * read third as an f0.b0_2.
     */
    constructor(
        focusRequester: w0.o_2,
        state: f0.b0_2,
        second: Any?,
        third: f0.b0_2,
        fourth: Any?,
        fifth: Any?,
        variant: Int
    ) {
        this.variant = variant
        first = focusRequester
        this.state = state
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * input is cast to f0.l_2 and then to f0.p_2, so it must actually be an f0.p_2. changed must
     * be a Number. Every branch begins with the same early-return check.
     */
    override fun invoke(input: Any?, changed: Any?) {
        val stateHolder = this.state
        val baseModifier = r0.o_2.a
        val fourthValue = this.fourth
        val firstValue = this.first
        val fifthValue = this.fifth
        val thirdValue = this.third
        val secondValue = this.second
        // Cached callbacks are compared against this value. A slot that still holds it has never
        // been filled, so the callback is built and stored with i0.
        val emptyMarker = f0.k_2.a
        // Variants 0 to 7 have their own branches. Any other value, including the 8 set by the
        // post constructor, takes the else branch.
        when (this.variant) {
            0 -> {
                val composer = input as f0.l_2
                // The body is skipped only when the low two bits of changed equal 2 and B() also
                // returns true. In that case R() is called and nothing else in the branch runs.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val columnModifier = I.d_2.o(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f))
                val horizontalPadding = 16f
                val smallSpacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.b_2.n(
                    columnModifier, horizontalPadding, 0.0f, horizontalPadding, smallSpacing, 2
                )
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                val composerImpl = composer as f0.p_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = r0.a_2.d(composer, paddedModifier)
                // Every layout node below repeats the same order: b0(), then l(constructor) or
                // l0() depending on O, then the measure policy, the locals, the hash and finally
                // the modifier. Keep that order when adding a node.
                val constructor = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composer, columnLocals)
                val setHash = P0.j_2.g
                // The hash is written only when O is set or the value returned by L() differs from
                // the hash captured before b0().
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    f1.o_2.o(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composer, columnMaterialized)
                val title = K7.n.F(composer, 2131953635)
                val typography = M4_2.a
                val titleStyle = ((composer as f0.p_2).k(typography) as L4_2).g
                C4_2.b(
                    title, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006
                )
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 20f))
                val rowModifier = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), g0_2.Max
                )
                val rowPolicy = A0_2.a(I.l_2.h(smallSpacing), r0.c_2.v, composer, 6)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = r0.a_2.d(composer, rowModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                f0.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    f1.o_2.o(rowHash, composerImpl, rowHash, setHash)
                }
                f0.b_2.y(setModifier, composer, rowMaterialized)
                val rowScope = E0_2.a
                val firstTileModifier = rowScope.b(baseModifier, 1.0f)
                val firstIcon = p4.b_2.E(2131230874, 0, composer)
                val firstLabel = K7.n.F(composer, 2131951899)
                val firstDescription = K7.n.F(composer, 2131951899)
                // Each X(...) in this class is closed by p(false) on every path, and each b0()
                // node is closed by p(true). Editing one side without the other leaves the calls
                // unbalanced.
                composerImpl.X(-1779648622)
                val stateChanged = composerImpl.g(stateHolder)
                val firstAction = secondValue as Function0<*>
                val firstChanged = stateChanged or composerImpl.g(firstAction)
                val selectionCallback = fifthValue as Function1<*, *>
                val firstAllChanged = firstChanged or composerImpl.g(selectionCallback)
                var firstClick = composerImpl.L()
                // A new action is built only when one of the g() checks reports true or the slot
                // is still empty. Otherwise the object returned by L() is reused, so the tile
                // receives the same instance across calls.
                if (firstAllChanged || firstClick == emptyMarker) {
                    // The two tile actions differ only in the wrapped callback and the trailing 1
                    // or 2 passed here.
                    firstClick = OptionClickAction(firstAction, selectionCallback, stateHolder, 1)
                    composerImpl.i0(firstClick)
                }
                val firstOnClick = firstClick as Function0<*>
                composerImpl.p(false)
                OptionTiles.optionTile(firstTileModifier, firstIcon, firstLabel, firstDescription, firstOnClick, composer, 0)
                composerImpl.X(-1779628937)
                val callbackChanged = composerImpl.g(selectionCallback)
                var dismiss = composerImpl.L()
                // The dismiss action depends only on selectionCallback, so a change to the menu
                // state does not rebuild it.
                if (callbackChanged || dismiss == emptyMarker) {
                    dismiss = DismissAction(6, selectionCallback)
                    composerImpl.i0(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composerImpl.p(false)
                val menuAction = fourthValue as Function0<*>
                // MenuContent receives the same state and selection callback as the tiles, plus
                // fourth as the menu callback.
                OptionTiles.optionMenu(
                    null, onDismiss,
                    n0.i_2.d(-1419745546, MenuContent(stateHolder, menuAction, selectionCallback), composer),
                    composer, 384
                )
                val secondTileModifier = rowScope.b(baseModifier, 1.0f)
                val secondIcon = p4.b_2.E(2131231192, 0, composer)
                val secondLabel = K7.n.F(composer, 2131951898)
                val secondDescription = K7.n.F(composer, 2131951898)
                composerImpl.X(-1779576938)
                val secondStateChanged = composerImpl.g(stateHolder)
                val secondAction = thirdValue as Function0<*>
                val secondChanged = secondStateChanged or composerImpl.g(secondAction) or composerImpl.g(selectionCallback)
                var secondClick = composerImpl.L()
                if (secondChanged || secondClick == emptyMarker) {
                    secondClick = OptionClickAction(secondAction, selectionCallback, stateHolder, 2)
                    composerImpl.i0(secondClick)
                }
                val secondOnClick = secondClick as Function0<*>
                composerImpl.p(false)
                OptionTiles.optionTile(secondTileModifier, secondIcon, secondLabel, secondDescription, secondOnClick, composer, 0)
                // This closes the row opened before the first tile. The spacer and wide tile that
                // follow belong to the outer column.
                composerImpl.p(true)
                I.d_2.d(composer, androidx.compose.foundation.layout.b_2.j(baseModifier, smallSpacing))
                val wideTileModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val wideIcon = p4.b_2.E(2131230942, 0, composer)
                val wideLabel = K7.n.F(composer, 2131951897)
                val wideDescription = K7.n.F(composer, 2131951897)
                val tileBackground = AppColors.buttonBackground
                val tileContent = AppColors.softTint
                composerImpl.X(-949230213)
                val thirdAction = firstValue as Function0<*>
                // The wide tile's action depends only on first and selectionCallback. Unlike the
                // other two tiles, it does not depend on state.
                val thirdChanged = composerImpl.g(thirdAction) or composerImpl.g(selectionCallback)
                var thirdClick = composerImpl.L()
                if (thirdChanged || thirdClick == emptyMarker) {
                    thirdClick = ButtonClickAction(2, selectionCallback, thirdAction)
                    composerImpl.i0(thirdClick)
                }
                val thirdOnClick = thirdClick as Function0<*>
                composerImpl.p(false)
                Tiles.wideTile(
                    wideTileModifier, wideIcon, wideLabel, wideDescription, tileBackground, tileContent, thirdOnClick,
                    composer, 221190
                )
                // This closes the column opened at the top of this branch.
                composerImpl.p(true)
            }
            1 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val composerImpl = composer as f0.p_2
                composerImpl.X(1035344833)
                // second must hold a Boolean. When it is false, the text field is skipped
                // entirely, but the group opened just above is still closed after the if.
                if ((secondValue as f0.b0_2).value as Boolean) {
                    val queryState = thirdValue as f0.b0_2
                    val query = queryState.value as String
                    val focusModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                        firstValue as w0.o_2
                    )
                    composerImpl.X(1035365745)
                    var focusCallback = composerImpl.L()
                    // This callback is built once, the first time the slot is empty. Later
                    // instances that pass a different fourth state still get the callback built
                    // around the first one.
                    if (focusCallback == emptyMarker) {
                        val focusedState = fourthValue as f0.b0_2
                        focusCallback = StateUpdater(focusedState, 25)
                        composerImpl.i0(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<*, *>
                    composerImpl.p(false)
                    val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged)
                    val transparent = y0.n.g
                    val fieldColors = r4_2.d(transparent, transparent, transparent, transparent, composerImpl)
                    composerImpl.X(1035349071)
                    var valueCallback = composerImpl.L()
                    if (valueCallback == emptyMarker) {
                        // This callback is also built only when the slot is empty. It writes to
                        // the state captured at that time.
                        valueCallback = StateUpdater(queryState, 26)
                        composerImpl.i0(valueCallback)
                    }
                    val onValueChange = valueCallback as Function1<*, *>
                    composerImpl.p(false)
                    w4_2.a(
                        query, onValueChange, fieldModifier, false, null, CookbookSingletons.searchPlaceholder, null,
                        null, null, true, 0, 0, null, fieldColors, composerImpl, 12582960
                    )
                }
                composerImpl.p(false)
                // When fifth is false, this variant shows no count text at all.
                if ((fifthValue as f0.b0_2).value as Boolean) {
                    // The value is checked as a Collection and then cast to Set, so a non-empty
                    // value must be a Set. For example, three selected entries render the text
                    // "3".
                    if (!(stateHolder.value as Collection<*>).isEmpty()) {
                        composerImpl.X(2032331826)
                        C4_2.b(
                            (stateHolder.value as Set<*>).size.toString(), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(2032446371)
                        C4_2.b(
                            K7.n.F(composerImpl, 2131951867), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.p(false)
                    }
                }
            }
            2 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val visibleState = thirdValue as f0.b0_2
                // The Boolean in third picks the icon button. true shows the close icon with a
                // toggle action, false shows the search icon with the view model action.
                if (visibleState.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(2032725030)
                    composerImpl.X(1035404514)
                    val stateChanged = composerImpl.g(stateHolder)
                    var toggle = composerImpl.L()
                    // The toggle is rebuilt only when state changes. visibleState is captured when
                    // it is built and is not part of the check.
                    if (stateChanged || toggle == emptyMarker) {
                        toggle = StateToggleAction(stateHolder, visibleState, 7)
                        composerImpl.i0(toggle)
                    }
                    val onToggle = toggle as Function0<*>
                    composerImpl.p(false)
                    a0.z_2.e(onToggle, null, false, null, null, CookbookSingletons.closeIconContent, composerImpl, 1572864, 62)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(2033209684)
                    composerImpl.X(1035420164)
                    val viewModel = secondValue as RMCookbookScreenViewModel
                    val modelChanged = composerImpl.i(viewModel)
                    val onDone = firstValue as Function0<*>
                    val anyChanged = modelChanged or composerImpl.g(onDone)
                    var action = composerImpl.L()
                    // This is rebuilt when the view model or onDone changes. The two extra states
                    // from fourth and fifth are taken as they were at build time.
                    if (anyChanged || action == emptyMarker) {
                        val firstState = fourthValue as f0.b0_2
                        val secondState = fifthValue as f0.b0_2
                        action = ViewModelAction(viewModel, onDone, firstState, secondState, 7)
                        composerImpl.i0(action)
                    }
                    val onAction = action as Function0<*>
                    composerImpl.p(false)
                    a0.z_2.e(onAction, null, false, null, null, CookbookSingletons.searchIconContent, composerImpl, 1572864, 62)
                    composerImpl.p(false)
                }
            }
            3 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val boxModifier = I.d_2.n(baseModifier)
                val composerImpl = composer as f0.p_2
                composerImpl.X(-1406866098)
                var drawBlock = composerImpl.L()
                // The draw block has no inputs, so it is built once and reused for the lifetime of
                // the slot.
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(6)
                    composerImpl.i0(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.p(false)
                val drawnModifier = androidx.compose.ui.draw.a_2.a(boxModifier, onDraw)
                val outerPolicy = I.q_2.d(r0.c_2.a, false)
                val outerHash = composerImpl.P
                val outerLocals = composerImpl.m()
                val outerMaterialized = r0.a_2.d(composerImpl, drawnModifier)
                val constructor = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composerImpl, outerPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composerImpl, outerLocals)
                val setHash = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != outerHash) {
                    f1.o_2.o(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composerImpl, outerMaterialized)
                // The inner box is nested inside the drawn outer box. Both are closed by the two
                // p(true) calls at the end of this branch.
                val innerModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 16f
                )
                val innerPolicy = I.q_2.d(r0.c_2.e, false)
                val innerHash = composerImpl.P
                val innerLocals = composerImpl.m()
                val innerMaterialized = r0.a_2.d(composerImpl, innerModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composerImpl, innerPolicy)
                f0.b_2.y(setLocals, composerImpl, innerLocals)
                if (composerImpl.O || composerImpl.L() != innerHash) {
                    f1.o_2.o(innerHash, composerImpl, innerHash, setHash)
                }
                f0.b_2.y(setModifier, composerImpl, innerMaterialized)
                // The button is shown only when both string checks on the value in state return
                // false. If either returns true, the message row is shown instead.
                if (!L7.z_2.U(stateHolder.value as String, firstValue as String, true)
                    && !L7.s_2.f0(stateHolder.value as String, "google.com", false)
                ) {
                    composerImpl.X(-1472081390)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val containerColor = AppColors.primary
                    val contentColor = y0.n.d
                    val disabledContainerColor = AppColors.softTint
                    val disabledContentColor = AppColors.mutedText
                    val buttonColors = app.ui3.F_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    // The button is enabled exactly when the Boolean in fifth is false.
                    val enabled = !((fifthValue as f0.b0_2).value as Boolean)
                    composerImpl.X(506704458)
                    val webView = secondValue as WebView
                    val viewChanged = composerImpl.i(webView)
                    val viewModel = thirdValue as RMInAppBrowserViewModel
                    val modelChanged = viewChanged or composerImpl.i(viewModel)
                    val onNavigate = fourthValue as Function2<*, *, *>
                    val anyChanged = modelChanged or composerImpl.g(onNavigate)
                    var action = composerImpl.L()
                    // This is rebuilt when the WebView, the browser view model or onNavigate
                    // changes. state is captured but not checked.
                    if (anyChanged || action == emptyMarker) {
                        action = ViewModelAction(onNavigate, webView, viewModel, stateHolder)
                        composerImpl.i0(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.p(false)
                    a0.z_2.b(
                        onClick, buttonModifier, enabled, null, buttonColors, null, null, null,
                        BrowserSingletons.buttonContent, composerImpl, 805330992, 488
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-1472749781)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 40f)
                    val rowPolicy = A0_2.a(I.l_2.e, r0.c_2.w, composerImpl, 54)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = r0.a_2.d(composerImpl, rowModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, rowPolicy)
                    f0.b_2.y(setLocals, composerImpl, rowLocals)
                    if (composerImpl.O || composerImpl.L() != rowHash) {
                        f1.o_2.o(rowHash, composerImpl, rowHash, setHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, rowMaterialized)
                    val message = K7.n.F(composerImpl, 2131951757)
                    val messageStyle = app.text.N_2.a(
                        (composerImpl.k(M4_2.a) as L4_2).l, 0L, 0L, e1.x_2.s, null, 0L, 0L, null, 16777211
                    )
                    C4_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, l1.k_2(3), 0L, 0, false, 0, 0,
                        messageStyle, composerImpl, 0, 0, 130046
                    )
                    // p(true) closes the message row node, and p(false) then closes the group
                    // opened for this else path.
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                // These two calls close the inner box first and then the outer box.
                composerImpl.p(true)
                composerImpl.p(true)
            }
            4 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val background = y0.n.d
                val composerImpl = composer as f0.p_2
                composerImpl.X(-1364525689)
                var drawBlock = composerImpl.L()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(27)
                    composerImpl.i0(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.p(false)
                val surfaceModifier = androidx.compose.ui.draw.a_2.a(baseModifier, onDraw)
                val viewModel = secondValue as RMMealPlanViewModel
                val firstState = fourthValue as f0.b0_2
                val secondState = fifthValue as f0.b0_2
                val onClose = firstValue as Function0<*>
                // state is read from the field rather than through stateHolder. Both refer to the
                // same value.
                val menuState = this.state
                val selections = thirdValue as SnapshotStateMap<*, *>
                // The body is passed as a lambda keyed with a fixed integer. The else branch uses
                // the same ScreenBodyContent type with the post screen's arguments.
                a0.y_2.a(
                    surfaceModifier, background, 0L, 0.0f, null, null,
                    n0.i_2.d(
                        1643629478,
                        ScreenBodyContent(viewModel, onClose, menuState, selections, firstState, secondState),
                        composerImpl
                    ),
                    composerImpl, 1572912, 60
                )
            }
            5 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                // The top bar colors are computed before the cast to f0.p_2, directly from
                // composer.
                val barColors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62)
                val composerImpl = composer as f0.p_2
                composerImpl.X(856533571)
                var drawBlock = composerImpl.L()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(29)
                    composerImpl.i0(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.p(false)
                val barModifier = androidx.compose.ui.draw.a_2.a(baseModifier, onDraw)
                val plannerState = secondValue as PlannerState
                // The title and the actions are each wrapped in n0.i_2.d with their own fixed key.
                // Reusing one key for both would be a change in behaviour, not a cosmetic one.
                val title = n0.i_2.d(-848294937, TopBarTitle(plannerState, 7), composerImpl)
                val viewModel = fourthValue as RMMealPlanViewModel
                val sheetState = fifthValue as f0.b0_2
                val onBack = firstValue as Function0<*>
                val counter = thirdValue as f0.a0_2
                val menuState = this.state
                a0.y_2.e(
                    title, barModifier,
                    n0.i_2.d(-850129303, TopBarActions(counter, menuState, viewModel, sheetState, onBack, 5), composerImpl),
                    null, 0.0f, null, barColors, composerImpl, 390, 184
                )
            }
            6 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val path = (secondValue as OnboardingStep).path
                // This passes c_2.c itself as the modifier argument; it is not called on
                // baseModifier here.
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val composerImpl = composer as f0.p_2
                composerImpl.X(1694649095)
                val viewModel = thirdValue as RMOnboardingViewModel
                val modelChanged = composerImpl.i(viewModel)
                val option = fourthValue as OnboardingOption
                val optionChanged = modelChanged or composerImpl.i(option) or composerImpl.g(stateHolder)
                val onResult = fifthValue as Function1<*, *>
                val anyChanged = optionChanged or composerImpl.g(onResult)
                var callback = composerImpl.L()
                // The finish callback is rebuilt when the view model, option, state or onResult
                // changes, so it always forwards to the current onResult.
                if (anyChanged || callback == emptyMarker) {
                    callback = OnboardingCallback(viewModel, option, stateHolder, onResult)
                    composerImpl.i0(callback)
                }
                val onFinished = callback as Function1<*, *>
                composerImpl.p(false)
                Y4.d_2.f(
                    firstValue as p2.y_2, path, fillModifier, null, null, null, null, null, onFinished,
                    composerImpl, 384, 1016
                )
            }
            7 -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val rootModifier = r0.o_2.a
                val smallGap = 4f
                val mediumGap = 8f
                // This column is built from rootModifier, not from baseModifier. Both read
                // r0.o_2.a.
                val columnModifier = androidx.compose.foundation.layout.b_2.n(
                    rootModifier, mediumGap, smallGap, mediumGap, 0.0f, 8
                )
                val verticalArrangement = I.l_2.c
                val horizontalAlignment = r0.c_2.y
                val columnPolicy = I.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val composerImpl = composer as f0.p_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = r0.a_2.d(composer, columnModifier)
                val constructor = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composer, columnLocals)
                val setHash = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    f1.o_2.o(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composer, columnMaterialized)
                val query = stateHolder.value as String
                val focusModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(rootModifier, 1.0f), 48f
                    ),
                    firstValue as w0.o_2
                )
                composerImpl.X(1558361308)
                var focusCallback = composerImpl.L()
                // thirdValue is cast before the emptiness check because the suggestion condition
                // below also reads focusedState. Only the callback itself is cached.
                val focusedState = thirdValue as f0.b0_2
                if (focusCallback == emptyMarker) {
                    // This is built once, like the focus callback in variant 1, so it keeps the
                    // first focused state it saw.
                    focusCallback = ValueUpdater(focusedState, 9)
                    composerImpl.i0(focusCallback)
                }
                val onFocusChanged = focusCallback as Function1<*, *>
                composerImpl.p(false)
                val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged)
                val fieldShape = Q.e_2.a
                val focusedBorder = AppColors.focusedOutline
                val outlineColor = AppColors.outline
                val surfaceColor = y0.n.d
                val fieldColors = A2_2.c(
                    surfaceColor, surfaceColor, focusedBorder, outlineColor, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                    2147477455
                )
                val typography = M4_2.a
                val typedComposer = composer as f0.p_2
                val bodyStyle = (typedComposer.k(typography) as L4_2).l
                composerImpl.X(1558353902)
                val queryChanged = composerImpl.g(stateHolder)
                var valueCallback = composerImpl.L()
                // Unlike the focus callback, this one is rebuilt whenever state changes, so typing
                // always writes into the current state.
                if (queryChanged || valueCallback == emptyMarker) {
                    valueCallback = ValueUpdater(stateHolder, 10)
                    composerImpl.i0(valueCallback)
                }
                val onValueChange = valueCallback as Function1<*, *>
                composerImpl.p(false)
                J2_2.b(
                    query, onValueChange, fieldModifier, false, bodyStyle, null, AttributionSingletons.placeholder,
                    null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582912,
                    12582912, 1965912
                )
                val cornerRadius = 16f
                // cornerRadius is reused here as the spacer size between the text field and the
                // suggestion area.
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(rootModifier, cornerRadius))
                composerImpl.X(1558394775)
                // Suggestions are only shown while the field is focused and has text.
                if ((focusedState.value as Boolean) && !L7.s_2.s0(stateHolder.value as String)) {
                    // second must be a List of AttributionSource. An empty list shows a single
                    // muted text in place of the list.
                    val sources = secondValue as List<*>
                    if (sources.isEmpty()) {
                        composerImpl.X(1065572537)
                        val emptyText = K7.n.F(composer, 2131953764)
                        val textModifier = androidx.compose.foundation.layout.c_2.c(rootModifier, 1.0f)
                        val textColor = AppColors.mutedText
                        val textStyle = (typedComposer.k(typography) as L4_2).k
                        C4_2.b(
                            emptyText, textModifier, textColor, 0L, null, null, null, 0L, null, l1.k_2(3), 0L, 0,
                            false, 0, 0, textStyle, composer, 432, 0, 130040
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(1066091167)
                        // The list is drawn over a background and an outline that share the same
                        // cornerRadius shape, then padded by mediumGap.
                        val backgroundModifier = androidx.compose.foundation.a_2.b(
                            rootModifier, surfaceColor, Q.e_2.a(cornerRadius)
                        )
                        val borderWidth = 1f
                        val listModifier = androidx.compose.foundation.layout.b_2.j(
                            Tiles.outlined(backgroundModifier, borderWidth, outlineColor, Q.e_2.a(cornerRadius)),
                            mediumGap
                        )
                        val boxPolicy = I.q_2.d(r0.c_2.a, false)
                        val boxHash = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxMaterialized = r0.a_2.d(composer, listModifier)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                        f0.b_2.y(setLocals, composer, boxLocals)
                        if (composerImpl.O || composerImpl.L() != boxHash) {
                            f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                        }
                        f0.b_2.y(setModifier, composer, boxMaterialized)
                        // The column inside the box is scrollable, and its height is limited by
                        // the c_2.g call on rootModifier.
                        val scrollModifier = E7.a_2.Z(
                            androidx.compose.foundation.layout.c_2.g(rootModifier, 0.0f, 220f, 1),
                            E7.a_2.V(composer), true
                        )
                        val listPolicy = I.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                        val listHash = composerImpl.P
                        val listLocals = composerImpl.m()
                        val listMaterialized = r0.a_2.d(composer, scrollModifier)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composer, listPolicy)
                        f0.b_2.y(setLocals, composer, listLocals)
                        if (composerImpl.O || composerImpl.L() != listHash) {
                            f1.o_2.o(listHash, composerImpl, listHash, setHash)
                        }
                        f0.b_2.y(setModifier, composer, listMaterialized)
                        composerImpl.X(-1051329180)
                        // Each row opens its own X group and row node. The group is closed at the
                        // end of the lambda, so a row that returns early would leave the calls
                        // unbalanced.
                        sources.forEachIndexed { index, item ->
                            val source = item as AttributionSource
                            val rowModifier = androidx.compose.foundation.layout.c_2.c(rootModifier, 1.0f)
                            composerImpl.X(-1596990835)
                            val viewModel = fourthValue as RMOnboardingViewModel
                            val sourceChanged = composerImpl.i(viewModel) or composerImpl.i(source)
                            val referrer = fifthValue as String
                            val anyChanged = sourceChanged or composerImpl.g(referrer)
                            var selectAction = composerImpl.L()
                            // The select action is rebuilt when the view model, the source or the
                            // referrer string changes, so every row keeps an action bound to its
                            // own source.
                            if (anyChanged || selectAction == emptyMarker) {
                                selectAction = SourceSelectAction(viewModel, source, referrer, 24)
                                composerImpl.i0(selectAction)
                            }
                            val onSelect = selectAction as Function0<*>
                            composerImpl.p(false)
                            val clickableModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.a_2.e(rowModifier, null, onSelect, 7), smallGap
                            )
                            val centerVertically = r0.c_2.w
                            val rowPolicy = A0_2.a(I.l_2.a, centerVertically, composer, 48)
                            val rowHash = composerImpl.P
                            val rowLocals = composerImpl.m()
                            val rowMaterialized = r0.a_2.d(composer, clickableModifier)
                            val rowConstructor = P0.j_2.b
                            composerImpl.b0()
                            if (composerImpl.O) {
                                composerImpl.l(rowConstructor)
                            } else {
                                composerImpl.l0()
                            }
                            f0.b_2.y(P0.j_2.f, composer, rowPolicy)
                            f0.b_2.y(P0.j_2.e, composer, rowLocals)
                            val rowSetHash = P0.j_2.g
                            if (composerImpl.O || composerImpl.L() != rowHash) {
                                f1.o_2.o(rowHash, composerImpl, rowHash, rowSetHash)
                            }
                            f0.b_2.y(P0.j_2.d, composer, rowMaterialized)
                            SingletonAsyncImageKt.AsyncImage_10Xjiaw(
                                source.image, source.name,
                                Y4.i_2.q(androidx.compose.foundation.layout.c_2.k(rootModifier, 32f), Q.e_2.a),
                                null, null, null, null, 0.0f, null, 0, false, composer, 0, 0, 2040
                            )
                            I.d_2.d(composer, androidx.compose.foundation.layout.c_2.o(rootModifier, mediumGap))
                            // The name is rendered with the trailing integer arguments that differ
                            // from the other text calls in this class (2, 1 and 24960). Keep them
                            // together when changing how the name is laid out.
                            C4_2.b(
                                source.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                (typedComposer.k(M4_2.a) as L4_2).l, composer, 0, 24960, 110590
                            )
                            composerImpl.p(true)
                            composerImpl.X(-1051267896)
                            // Divider between entries, not after the last one.
                            if (index < o7.n.g0(sources)) {
                                val dividerColor = y0.G_2.d(4294308589L)
                                a0.z_2.d(
                                    androidx.compose.foundation.layout.b_2.l(rootModifier, 0.0f, smallGap, 1),
                                    borderWidth, dividerColor, composer, 438, 0
                                )
                            }
                            composerImpl.p(false)
                        }
                        // These close, in order, the rows group, the scrolling column, the
                        // bordered box and the group opened for the non-empty list.
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                }
                // This closes the group opened for the suggestion condition, whether or not that
                // condition held.
                composerImpl.p(false)
                // This closes the outer column that holds the field and the suggestions.
                composerImpl.p(true)
            }
            else -> {
                val composer = input as f0.l_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as f0.p_2
                    if (skipping.B()) {
                        skipping.R()
                        return
                    }
                }
                val background = y0.n.d
                val composerImpl = composer as f0.p_2
                composerImpl.X(809919883)
                var drawBlock = composerImpl.L()
                if (drawBlock == emptyMarker) {
                    // This uses PostModifierBlock, where variants 3 to 5 use ModifierBlock. It is
                    // also built once because it takes no inputs.
                    drawBlock = PostModifierBlock(6)
                    composerImpl.i0(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.p(false)
                val surfaceModifier = androidx.compose.ui.draw.a_2.a(baseModifier, onDraw)
                // this.fourth is read again instead of using fourthValue, and it is only cast to
                // List when the body lambda is constructed.
                val relatedItems = this.fourth
                val viewModel = secondValue as RMPostScreenViewModel
                val post = thirdValue as RMPost
                val selectedItems = fifthValue as SnapshotStateList<*>
                val sheetState = this.state
                val onBack = firstValue as Function0<*>
                a0.y_2.a(
                    surfaceModifier, background, 0L, 0.0f, null, null,
                    n0.i_2.d(
                        1843188910,
                        ScreenBodyContent(viewModel, post, relatedItems as List<*>, onBack, selectedItems, sheetState),
                        composerImpl
                    ),
                    composerImpl, 1572912, 60
                )
            }
        }
    }
}
