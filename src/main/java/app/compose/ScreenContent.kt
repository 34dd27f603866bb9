package app.compose


import androidx.compose.ui.unit.dp
import I.A0_2
import I.E0_2
import I.g0_2
import app.ui3.A2_2
import app.ui3.C4_2
import app.ui3.I4_2
import app.ui3.J2_2
import androidx.compose.material3.Typography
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
    val state: androidx.compose.runtime.MutableState
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        viewModel: RMMealPlanViewModel,
        onClose: Function0<*>,
        menuState: androidx.compose.runtime.MutableState,
        selections: SnapshotStateMap<*, *>,
        firstState: androidx.compose.runtime.MutableState,
        secondState: androidx.compose.runtime.MutableState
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
        sheetState: androidx.compose.runtime.MutableState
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
        editingState: androidx.compose.runtime.MutableState,
        viewModel: RMCookbookScreenViewModel,
        onDone: Function0<*>,
        visibleState: androidx.compose.runtime.MutableState,
        firstState: androidx.compose.runtime.MutableState,
        secondState: androidx.compose.runtime.MutableState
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
        state: androidx.compose.runtime.MutableState,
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
        menuState: androidx.compose.runtime.MutableState,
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
        menuState: androidx.compose.runtime.MutableState,
        viewModel: RMMealPlanViewModel,
        sheetState: androidx.compose.runtime.MutableState,
        onBack: Function0<*>
    ) {
        // Variant 5 reads third as f0.a0_2, while every other f0 slot in this class is androidx.compose.runtime.MutableState.
        variant = 5
        second = plannerState
        third = counter
        state = menuState
        fourth = viewModel
        fifth = sheetState
        first = onBack
    }

    /**
     * The caller chooses the variant here too. Variants 1 and 7 read first as androidx.compose.ui.focus.FocusRequester, and both
     * read third as an androidx.compose.runtime.MutableState.
     */
    constructor(
        focusRequester: androidx.compose.ui.focus.FocusRequester,
        state: androidx.compose.runtime.MutableState,
        second: Any?,
        third: androidx.compose.runtime.MutableState,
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
     * input is cast to androidx.compose.runtime.Composer and then to androidx.compose.runtime.Composer, so it must actually be an androidx.compose.runtime.Composer. changed must
     * be a Number. Every branch begins with the same early-return check.
     */
    override fun invoke(input: Any?, changed: Any?) {
        val stateHolder = this.state
        val baseModifier = androidx.compose.ui.Modifier
        val fourthValue = this.fourth
        val firstValue = this.first
        val fifthValue = this.fifth
        val thirdValue = this.third
        val secondValue = this.second
        // Cached callbacks are compared against this value. A slot that still holds it has never
        // been filled, so the callback is built and stored with i0.
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        // Variants 0 to 7 have their own branches. Any other value, including the 8 set by the
        // post constructor, takes the else branch.
        when (this.variant) {
            0 -> {
                val composer = input as androidx.compose.runtime.Composer
                // The body is skipped only when the low two bits of changed equal 2 and B() also
                // returns true. In that case R() is called and nothing else in the branch runs.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = I.d_2.o(baseModifier.fillMaxWidth(1.0f))
                val horizontalPadding = 16f
                val smallSpacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.b_2.n(
                    columnModifier, horizontalPadding, 0.0f, horizontalPadding, smallSpacing, 2
                )
                val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, r0.c_2.y, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val columnHash = composerImpl.compositeKeyHashCode.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(paddedModifier)
                // Every layout node below repeats the same order: b0(), then l(constructor) or
                // l0() depending on O, then the measure policy, the locals, the hash and finally
                // the modifier. Keep that order when adding a node.
                val constructor = LayoutNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(composer, columnLocals, setLocals)
                val setHash = LayoutNodes.SetCompositeKeyHash
                // The hash is written only when O is set or the value returned by L() differs from
                // the hash captured before b0().
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    LayoutNodes.setHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(composer, columnMaterialized, setModifier)
                val title = K7.n.F(composer, 2131953635)
                val typography = M4_2.a
                val titleStyle = (composer.consume(typography) as androidx.compose.material3.Typography).g
                C4_2.b(
                    title, null, 0L, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006
                )
                I.d_2.d(composer, baseModifier.height(20f.dp))
                val rowModifier = androidx.compose.foundation.layout.b_2.f(
                    baseModifier.fillMaxWidth(1.0f), g0_2.Max
                )
                val rowPolicy = LayoutNodes.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallSpacing.dp), r0.c_2.v, composer, 6)
                val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                LayoutNodes.set(composer, rowPolicy, setMeasurePolicy)
                LayoutNodes.set(composer, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    LayoutNodes.setHash(rowHash, composerImpl, rowHash, setHash)
                }
                LayoutNodes.set(composer, rowMaterialized, setModifier)
                val rowScope = LayoutNodes.rowScope
                val firstTileModifier = rowScope.b(baseModifier, 1.0f)
                val firstIcon = p4.b_2.E(2131230874, 0, composer)
                val firstLabel = K7.n.F(composer, 2131951899)
                val firstDescription = K7.n.F(composer, 2131951899)
                // Each X(...) in this class is closed by p(false) on every path, and each b0()
                // node is closed by p(true). Editing one side without the other leaves the calls
                // unbalanced.
                composerImpl.startReplaceGroup(-1779648622)
                val stateChanged = composerImpl.changed(stateHolder)
                val firstAction = secondValue as Function0<*>
                val firstChanged = stateChanged or composerImpl.changed(firstAction)
                val selectionCallback = fifthValue as Function1<*, *>
                val firstAllChanged = firstChanged or composerImpl.changed(selectionCallback)
                var firstClick = composerImpl.rememberedValue()
                // A new action is built only when one of the g() checks reports true or the slot
                // is still empty. Otherwise the object returned by L() is reused, so the tile
                // receives the same instance across calls.
                if (firstAllChanged || firstClick == emptyMarker) {
                    // The two tile actions differ only in the wrapped callback and the trailing 1
                    // or 2 passed here.
                    firstClick = OptionClickAction(firstAction, selectionCallback, stateHolder, 1)
                    composerImpl.updateRememberedValue(firstClick)
                }
                val firstOnClick = firstClick as Function0<*>
                composerImpl.endReplaceGroup()
                OptionTiles.optionTile(firstTileModifier, firstIcon, firstLabel, firstDescription, firstOnClick, composer, 0)
                composerImpl.startReplaceGroup(-1779628937)
                val callbackChanged = composerImpl.changed(selectionCallback)
                var dismiss = composerImpl.rememberedValue()
                // The dismiss action depends only on selectionCallback, so a change to the menu
                // state does not rebuild it.
                if (callbackChanged || dismiss == emptyMarker) {
                    dismiss = DismissAction(6, selectionCallback)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composerImpl.endReplaceGroup()
                val menuAction = fourthValue as Function0<*>
                // MenuContent receives the same state and selection callback as the tiles, plus
                // fourth as the menu callback.
                OptionTiles.optionMenu(
                    null, onDismiss,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1419745546, true, MenuContent(stateHolder, menuAction, selectionCallback)),
                    composer, 384
                )
                val secondTileModifier = rowScope.b(baseModifier, 1.0f)
                val secondIcon = p4.b_2.E(2131231192, 0, composer)
                val secondLabel = K7.n.F(composer, 2131951898)
                val secondDescription = K7.n.F(composer, 2131951898)
                composerImpl.startReplaceGroup(-1779576938)
                val secondStateChanged = composerImpl.changed(stateHolder)
                val secondAction = thirdValue as Function0<*>
                val secondChanged = secondStateChanged or composerImpl.changed(secondAction) or composerImpl.changed(selectionCallback)
                var secondClick = composerImpl.rememberedValue()
                if (secondChanged || secondClick == emptyMarker) {
                    secondClick = OptionClickAction(secondAction, selectionCallback, stateHolder, 2)
                    composerImpl.updateRememberedValue(secondClick)
                }
                val secondOnClick = secondClick as Function0<*>
                composerImpl.endReplaceGroup()
                OptionTiles.optionTile(secondTileModifier, secondIcon, secondLabel, secondDescription, secondOnClick, composer, 0)
                // This closes the row opened before the first tile. The spacer and wide tile that
                // follow belong to the outer column.
                composerImpl.endNode()
                I.d_2.d(composer, baseModifier.padding(smallSpacing.dp))
                val wideTileModifier = baseModifier.fillMaxWidth(1.0f)
                val wideIcon = p4.b_2.E(2131230942, 0, composer)
                val wideLabel = K7.n.F(composer, 2131951897)
                val wideDescription = K7.n.F(composer, 2131951897)
                val tileBackground = AppColors.buttonBackground
                val tileContent = AppColors.softTint
                composerImpl.startReplaceGroup(-949230213)
                val thirdAction = firstValue as Function0<*>
                // The wide tile's action depends only on first and selectionCallback. Unlike the
                // other two tiles, it does not depend on state.
                val thirdChanged = composerImpl.changed(thirdAction) or composerImpl.changed(selectionCallback)
                var thirdClick = composerImpl.rememberedValue()
                if (thirdChanged || thirdClick == emptyMarker) {
                    thirdClick = ButtonClickAction(2, selectionCallback, thirdAction)
                    composerImpl.updateRememberedValue(thirdClick)
                }
                val thirdOnClick = thirdClick as Function0<*>
                composerImpl.endReplaceGroup()
                Tiles.wideTile(
                    wideTileModifier, wideIcon, wideLabel, wideDescription, tileBackground, tileContent, thirdOnClick,
                    composer, 221190
                )
                // This closes the column opened at the top of this branch.
                composerImpl.endNode()
            }
            1 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1035344833)
                // second must hold a Boolean. When it is false, the text field is skipped
                // entirely, but the group opened just above is still closed after the if.
                if ((secondValue as androidx.compose.runtime.MutableState).value as Boolean) {
                    val queryState = thirdValue as androidx.compose.runtime.MutableState
                    val query = queryState.value as String
                    val focusModifier = baseModifier.fillMaxWidth(1.0f).focusRequester(firstValue as androidx.compose.ui.focus.FocusRequester)
                    composerImpl.startReplaceGroup(1035365745)
                    var focusCallback = composerImpl.rememberedValue()
                    // This callback is built once, the first time the slot is empty. Later
                    // instances that pass a different fourth state still get the callback built
                    // around the first one.
                    if (focusCallback == emptyMarker) {
                        val focusedState = fourthValue as androidx.compose.runtime.MutableState
                        focusCallback = StateUpdater(focusedState, 25)
                        composerImpl.updateRememberedValue(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    val fieldModifier = focusModifier.onFocusChanged(onFocusChanged)
                    val transparent = y0.n.g
                    val fieldColors = r4_2.d(transparent, transparent, transparent, transparent, composerImpl)
                    composerImpl.startReplaceGroup(1035349071)
                    var valueCallback = composerImpl.rememberedValue()
                    if (valueCallback == emptyMarker) {
                        // This callback is also built only when the slot is empty. It writes to
                        // the state captured at that time.
                        valueCallback = StateUpdater(queryState, 26)
                        composerImpl.updateRememberedValue(valueCallback)
                    }
                    val onValueChange = valueCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    w4_2.a(
                        query, onValueChange, fieldModifier, false, null, CookbookSingletons.searchPlaceholder, null,
                        null, null, true, 0, 0, null, fieldColors, composerImpl, 12582960
                    )
                }
                composerImpl.endReplaceGroup()
                // When fifth is false, this variant shows no count text at all.
                if ((fifthValue as androidx.compose.runtime.MutableState).value as Boolean) {
                    // The value is checked as a Collection and then cast to Set, so a non-empty
                    // value must be a Set. For example, three selected entries render the text
                    // "3".
                    if (!(stateHolder.value as Collection<*>).isEmpty()) {
                        composerImpl.startReplaceGroup(2032331826)
                        C4_2.b(
                            (stateHolder.value as Set<*>).size.toString(), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2032446371)
                        C4_2.b(
                            K7.n.F(composerImpl, 2131951867), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            2 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val visibleState = thirdValue as androidx.compose.runtime.MutableState
                // The Boolean in third picks the icon button. true shows the close icon with a
                // toggle action, false shows the search icon with the view model action.
                if (visibleState.value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2032725030)
                    composerImpl.startReplaceGroup(1035404514)
                    val stateChanged = composerImpl.changed(stateHolder)
                    var toggle = composerImpl.rememberedValue()
                    // The toggle is rebuilt only when state changes. visibleState is captured when
                    // it is built and is not part of the check.
                    if (stateChanged || toggle == emptyMarker) {
                        toggle = StateToggleAction(stateHolder, visibleState, 7)
                        composerImpl.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as Function0<*>
                    composerImpl.endReplaceGroup()
                    a0.z_2.e(onToggle, null, false, null, null, CookbookSingletons.closeIconContent, composerImpl, 1572864, 62)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2033209684)
                    composerImpl.startReplaceGroup(1035420164)
                    val viewModel = secondValue as RMCookbookScreenViewModel
                    val modelChanged = composerImpl.changedInstance(viewModel)
                    val onDone = firstValue as Function0<*>
                    val anyChanged = modelChanged or composerImpl.changed(onDone)
                    var action = composerImpl.rememberedValue()
                    // This is rebuilt when the view model or onDone changes. The two extra states
                    // from fourth and fifth are taken as they were at build time.
                    if (anyChanged || action == emptyMarker) {
                        val firstState = fourthValue as androidx.compose.runtime.MutableState
                        val secondState = fifthValue as androidx.compose.runtime.MutableState
                        action = ViewModelAction(viewModel, onDone, firstState, secondState, 7)
                        composerImpl.updateRememberedValue(action)
                    }
                    val onAction = action as Function0<*>
                    composerImpl.endReplaceGroup()
                    a0.z_2.e(onAction, null, false, null, null, CookbookSingletons.searchIconContent, composerImpl, 1572864, 62)
                    composerImpl.endReplaceGroup()
                }
            }
            3 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = I.d_2.n(baseModifier)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1406866098)
                var drawBlock = composerImpl.rememberedValue()
                // The draw block has no inputs, so it is built once and reused for the lifetime of
                // the slot.
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(6)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                val drawnModifier = boxModifier.drawBehind(onDraw)
                val outerPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                val outerHash = composerImpl.compositeKeyHashCode.hashCode()
                val outerLocals = composerImpl.currentCompositionLocalMap
                val outerMaterialized = composerImpl.materialize(drawnModifier)
                val constructor = LayoutNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(composerImpl, outerLocals, setLocals)
                val setHash = LayoutNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    LayoutNodes.setHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(composerImpl, outerMaterialized, setModifier)
                // The inner box is nested inside the drawn outer box. Both are closed by the two
                // p(true) calls at the end of this branch.
                val innerModifier = baseModifier.fillMaxWidth(1.0f).padding(16f.dp)
                val innerPolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
                val innerHash = composerImpl.compositeKeyHashCode.hashCode()
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                LayoutNodes.set(composerImpl, innerPolicy, setMeasurePolicy)
                LayoutNodes.set(composerImpl, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    LayoutNodes.setHash(innerHash, composerImpl, innerHash, setHash)
                }
                LayoutNodes.set(composerImpl, innerMaterialized, setModifier)
                // The button is shown only when both string checks on the value in state return
                // false. If either returns true, the message row is shown instead.
                if (!L7.z_2.U(stateHolder.value as String, firstValue as String, true)
                    && !L7.s_2.f0(stateHolder.value as String, "google.com", false)
                ) {
                    composerImpl.startReplaceGroup(-1472081390)
                    val buttonModifier = baseModifier.fillMaxWidth(1.0f)
                    val containerColor = AppColors.primary
                    val contentColor = y0.n.d
                    val disabledContainerColor = AppColors.softTint
                    val disabledContentColor = AppColors.mutedText
                    val buttonColors = androidx.compose.material3.ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    // The button is enabled exactly when the Boolean in fifth is false.
                    val enabled = !((fifthValue as androidx.compose.runtime.MutableState).value as Boolean)
                    composerImpl.startReplaceGroup(506704458)
                    val webView = secondValue as WebView
                    val viewChanged = composerImpl.changedInstance(webView)
                    val viewModel = thirdValue as RMInAppBrowserViewModel
                    val modelChanged = viewChanged or composerImpl.changedInstance(viewModel)
                    val onNavigate = fourthValue as Function2<*, *, *>
                    val anyChanged = modelChanged or composerImpl.changed(onNavigate)
                    var action = composerImpl.rememberedValue()
                    // This is rebuilt when the WebView, the browser view model or onNavigate
                    // changes. state is captured but not checked.
                    if (anyChanged || action == emptyMarker) {
                        action = ViewModelAction(onNavigate, webView, viewModel, stateHolder)
                        composerImpl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.endReplaceGroup()
                    a0.z_2.b(
                        onClick, buttonModifier, enabled, null, buttonColors, null, null, null,
                        BrowserSingletons.buttonContent, composerImpl, 805330992, 488
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1472749781)
                    val rowModifier = baseModifier.height(40f.dp)
                    val rowPolicy = LayoutNodes.rowPolicy(I.l_2.e, r0.c_2.w, composerImpl, 54)
                    val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composerImpl.materialize(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    LayoutNodes.set(composerImpl, rowPolicy, setMeasurePolicy)
                    LayoutNodes.set(composerImpl, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        LayoutNodes.setHash(rowHash, composerImpl, rowHash, setHash)
                    }
                    LayoutNodes.set(composerImpl, rowMaterialized, setModifier)
                    val message = K7.n.F(composerImpl, 2131951757)
                    val messageStyle = app.text.N_2.a(
                        (composerImpl.consume(M4_2.a) as androidx.compose.material3.Typography).l, 0L, 0L, e1.x_2.s, null, 0L, 0L, null, 16777211
                    )
                    C4_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), 0L, 0, false, 0, 0,
                        messageStyle, composerImpl, 0, 0, 130046
                    )
                    // p(true) closes the message row node, and p(false) then closes the group
                    // opened for this else path.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                // These two calls close the inner box first and then the outer box.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            4 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val background = y0.n.d
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1364525689)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(27)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                val surfaceModifier = baseModifier.drawBehind(onDraw)
                val viewModel = secondValue as RMMealPlanViewModel
                val firstState = fourthValue as androidx.compose.runtime.MutableState
                val secondState = fifthValue as androidx.compose.runtime.MutableState
                val onClose = firstValue as Function0<*>
                // state is read from the field rather than through stateHolder. Both refer to the
                // same value.
                val menuState = this.state
                val selections = thirdValue as SnapshotStateMap<*, *>
                // The body is passed as a lambda keyed with a fixed integer. The else branch uses
                // the same ScreenBodyContent type with the post screen's arguments.
                a0.y_2.a(
                    surfaceModifier, background, 0L, 0.0f, null, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(1643629478, true, ScreenBodyContent(viewModel, onClose, menuState, selections, firstState, secondState)),
                    composerImpl, 1572912, 60
                )
            }
            5 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The top bar colors are computed before the cast to androidx.compose.runtime.Composer, directly from
                // composer.
                val barColors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(856533571)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(29)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                val barModifier = baseModifier.drawBehind(onDraw)
                val plannerState = secondValue as PlannerState
                // The title and the actions are each wrapped in n0.i_2.d with their own fixed key.
                // Reusing one key for both would be a change in behaviour, not a cosmetic one.
                val title = androidx.compose.runtime.internal.composableLambdaInstance(-848294937, true, TopBarTitle(plannerState, 7))
                val viewModel = fourthValue as RMMealPlanViewModel
                val sheetState = fifthValue as androidx.compose.runtime.MutableState
                val onBack = firstValue as Function0<*>
                val counter = thirdValue as f0.a0_2
                val menuState = this.state
                a0.y_2.e(
                    title, barModifier,
                    androidx.compose.runtime.internal.composableLambdaInstance(-850129303, true, TopBarActions(counter, menuState, viewModel, sheetState, onBack, 5)),
                    null, 0.0f, null, barColors, composerImpl, 390, 184
                )
            }
            6 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val path = (secondValue as OnboardingStep).path
                // This passes c_2.c itself as the modifier argument; it is not called on
                // baseModifier here.
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1694649095)
                val viewModel = thirdValue as RMOnboardingViewModel
                val modelChanged = composerImpl.changedInstance(viewModel)
                val option = fourthValue as OnboardingOption
                val optionChanged = modelChanged or composerImpl.changedInstance(option) or composerImpl.changed(stateHolder)
                val onResult = fifthValue as Function1<*, *>
                val anyChanged = optionChanged or composerImpl.changed(onResult)
                var callback = composerImpl.rememberedValue()
                // The finish callback is rebuilt when the view model, option, state or onResult
                // changes, so it always forwards to the current onResult.
                if (anyChanged || callback == emptyMarker) {
                    callback = OnboardingCallback(viewModel, option, stateHolder, onResult)
                    composerImpl.updateRememberedValue(callback)
                }
                val onFinished = callback as Function1<*, *>
                composerImpl.endReplaceGroup()
                Y4.d_2.f(
                    firstValue as androidx.navigation.NavHostController, path, fillModifier, null, null, null, null, null, onFinished,
                    composerImpl, 384, 1016
                )
            }
            7 -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val rootModifier = androidx.compose.ui.Modifier
                val smallGap = 4f
                val mediumGap = 8f
                // This column is built from rootModifier, not from baseModifier. Both read
                // androidx.compose.ui.Modifier.
                val columnModifier = androidx.compose.foundation.layout.b_2.n(
                    rootModifier, mediumGap, smallGap, mediumGap, 0.0f, 8
                )
                val verticalArrangement = I.l_2.c
                val horizontalAlignment = r0.c_2.y
                val columnPolicy = LayoutNodes.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val columnHash = composerImpl.compositeKeyHashCode.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                val constructor = LayoutNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(composer, columnLocals, setLocals)
                val setHash = LayoutNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    LayoutNodes.setHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(composer, columnMaterialized, setModifier)
                val query = stateHolder.value as String
                val focusModifier = rootModifier.fillMaxWidth(1.0f).height(48f.dp).focusRequester(firstValue as androidx.compose.ui.focus.FocusRequester)
                composerImpl.startReplaceGroup(1558361308)
                var focusCallback = composerImpl.rememberedValue()
                // thirdValue is cast before the emptiness check because the suggestion condition
                // below also reads focusedState. Only the callback itself is cached.
                val focusedState = thirdValue as androidx.compose.runtime.MutableState
                if (focusCallback == emptyMarker) {
                    // This is built once, like the focus callback in variant 1, so it keeps the
                    // first focused state it saw.
                    focusCallback = ValueUpdater(focusedState, 9)
                    composerImpl.updateRememberedValue(focusCallback)
                }
                val onFocusChanged = focusCallback as Function1<*, *>
                composerImpl.endReplaceGroup()
                val fieldModifier = focusModifier.onFocusChanged(onFocusChanged)
                val fieldShape = androidx.compose.foundation.shape.CircleShape
                val focusedBorder = AppColors.focusedOutline
                val outlineColor = AppColors.outline
                val surfaceColor = y0.n.d
                val fieldColors = A2_2.c(
                    surfaceColor, surfaceColor, focusedBorder, outlineColor, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                    2147477455
                )
                val typography = M4_2.a
                val typedComposer = composer as androidx.compose.runtime.Composer
                val bodyStyle = (typedComposer.consume(typography) as androidx.compose.material3.Typography).l
                composerImpl.startReplaceGroup(1558353902)
                val queryChanged = composerImpl.changed(stateHolder)
                var valueCallback = composerImpl.rememberedValue()
                // Unlike the focus callback, this one is rebuilt whenever state changes, so typing
                // always writes into the current state.
                if (queryChanged || valueCallback == emptyMarker) {
                    valueCallback = ValueUpdater(stateHolder, 10)
                    composerImpl.updateRememberedValue(valueCallback)
                }
                val onValueChange = valueCallback as Function1<*, *>
                composerImpl.endReplaceGroup()
                J2_2.b(
                    query, onValueChange, fieldModifier, false, bodyStyle, null, AttributionSingletons.placeholder,
                    null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582912,
                    12582912, 1965912
                )
                val cornerRadius = 16f
                // cornerRadius is reused here as the spacer size between the text field and the
                // suggestion area.
                I.d_2.d(composer, rootModifier.height(cornerRadius.dp))
                composerImpl.startReplaceGroup(1558394775)
                // Suggestions are only shown while the field is focused and has text.
                if ((focusedState.value as Boolean) && !stateHolder.value as String.isBlank()) {
                    // second must be a List of AttributionSource. An empty list shows a single
                    // muted text in place of the list.
                    val sources = secondValue as List<*>
                    if (sources.isEmpty()) {
                        composerImpl.startReplaceGroup(1065572537)
                        val emptyText = K7.n.F(composer, 2131953764)
                        val textModifier = rootModifier.fillMaxWidth(1.0f)
                        val textColor = AppColors.mutedText
                        val textStyle = (typedComposer.consume(typography) as androidx.compose.material3.Typography).k
                        C4_2.b(
                            emptyText, textModifier, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign(3), 0L, 0,
                            false, 0, 0, textStyle, composer, 432, 0, 130040
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1066091167)
                        // The list is drawn over a background and an outline that share the same
                        // cornerRadius shape, then padded by mediumGap.
                        val backgroundModifier = rootModifier.background(androidx.compose.ui.graphics.Color(surfaceColor.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp))
                        val borderWidth = 1f
                        val listModifier = Tiles.outlined(backgroundModifier, borderWidth, outlineColor, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)).padding(mediumGap.dp)
                        val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                        val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                        val boxLocals = composerImpl.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(listModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        LayoutNodes.set(composer, boxPolicy, setMeasurePolicy)
                        LayoutNodes.set(composer, boxLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            LayoutNodes.setHash(boxHash, composerImpl, boxHash, setHash)
                        }
                        LayoutNodes.set(composer, boxMaterialized, setModifier)
                        // The column inside the box is scrollable, and its height is limited by
                        // the c_2.g call on rootModifier.
                        val scrollModifier = androidx.compose.foundation.layout.c_2.g(rootModifier, 0.0f, 220f, 1).verticalScroll(E7.a_2.V(composer), true)
                        val listPolicy = LayoutNodes.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0)
                        val listHash = composerImpl.compositeKeyHashCode.hashCode()
                        val listLocals = composerImpl.currentCompositionLocalMap
                        val listMaterialized = composer.materialize(scrollModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        LayoutNodes.set(composer, listPolicy, setMeasurePolicy)
                        LayoutNodes.set(composer, listLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != listHash) {
                            LayoutNodes.setHash(listHash, composerImpl, listHash, setHash)
                        }
                        LayoutNodes.set(composer, listMaterialized, setModifier)
                        composerImpl.startReplaceGroup(-1051329180)
                        // Each row opens its own X group and row node. The group is closed at the
                        // end of the lambda, so a row that returns early would leave the calls
                        // unbalanced.
                        sources.forEachIndexed { index, item ->
                            val source = item as AttributionSource
                            val rowModifier = rootModifier.fillMaxWidth(1.0f)
                            composerImpl.startReplaceGroup(-1596990835)
                            val viewModel = fourthValue as RMOnboardingViewModel
                            val sourceChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(source)
                            val referrer = fifthValue as String
                            val anyChanged = sourceChanged or composerImpl.changed(referrer)
                            var selectAction = composerImpl.rememberedValue()
                            // The select action is rebuilt when the view model, the source or the
                            // referrer string changes, so every row keeps an action bound to its
                            // own source.
                            if (anyChanged || selectAction == emptyMarker) {
                                selectAction = SourceSelectAction(viewModel, source, referrer, 24)
                                composerImpl.updateRememberedValue(selectAction)
                            }
                            val onSelect = selectAction as Function0<*>
                            composerImpl.endReplaceGroup()
                            val clickableModifier = androidx.compose.foundation.a_2.e(rowModifier, null, onSelect, 7).padding(smallGap.dp)
                            val centerVertically = r0.c_2.w
                            val rowPolicy = LayoutNodes.rowPolicy(I.l_2.a, centerVertically, composer, 48)
                            val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                            val rowLocals = composerImpl.currentCompositionLocalMap
                            val rowMaterialized = composer.materialize(clickableModifier)
                            val rowConstructor = LayoutNodes.Constructor
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(rowConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            LayoutNodes.set(composer, rowPolicy, LayoutNodes.SetMeasurePolicy)
                            LayoutNodes.set(composer, rowLocals, LayoutNodes.SetResolvedCompositionLocals)
                            val rowSetHash = LayoutNodes.SetCompositeKeyHash
                            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                                LayoutNodes.setHash(rowHash, composerImpl, rowHash, rowSetHash)
                            }
                            LayoutNodes.set(composer, rowMaterialized, LayoutNodes.SetModifier)
                            SingletonAsyncImageKt.AsyncImage_10Xjiaw(
                                source.image, source.name,
                                rootModifier.size(32f.dp).clip(androidx.compose.foundation.shape.CircleShape),
                                null, null, null, null, 0.0f, null, 0, false, composer, 0, 0, 2040
                            )
                            I.d_2.d(composer, rootModifier.width(mediumGap.dp))
                            // The name is rendered with the trailing integer arguments that differ
                            // from the other text calls in this class (2, 1 and 24960). Keep them
                            // together when changing how the name is laid out.
                            C4_2.b(
                                source.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                (typedComposer.consume(M4_2.a) as androidx.compose.material3.Typography).l, composer, 0, 24960, 110590
                            )
                            composerImpl.endNode()
                            composerImpl.startReplaceGroup(-1051267896)
                            // Divider between entries, not after the last one.
                            if (index < o7.n.g0(sources)) {
                                val dividerColor = androidx.compose.ui.graphics.Color(4294308589L)
                                a0.z_2.d(
                                    androidx.compose.foundation.layout.b_2.l(rootModifier, 0.0f, smallGap, 1),
                                    borderWidth, dividerColor, composer, 438, 0
                                )
                            }
                            composerImpl.endReplaceGroup()
                        }
                        // These close, in order, the rows group, the scrolling column, the
                        // bordered box and the group opened for the non-empty list.
                        composerImpl.endReplaceGroup()
                        composerImpl.endNode()
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                }
                // This closes the group opened for the suggestion condition, whether or not that
                // condition held.
                composerImpl.endReplaceGroup()
                // This closes the outer column that holds the field and the suggestions.
                composerImpl.endNode()
            }
            else -> {
                val composer = input as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val background = y0.n.d
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(809919883)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    // This uses PostModifierBlock, where variants 3 to 5 use ModifierBlock. It is
                    // also built once because it takes no inputs.
                    drawBlock = PostModifierBlock(6)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                val surfaceModifier = baseModifier.drawBehind(onDraw)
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
                    androidx.compose.runtime.internal.composableLambdaInstance(1843188910, true, ScreenBodyContent(viewModel, post, relatedItems as List<*>, onBack, selectedItems, sheetState)),
                    composerImpl, 1572912, 60
                )
            }
        }
    }
}
