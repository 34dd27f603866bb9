/*
 * Renders one of several Compose bodies from a single Function2 object. A constructor fills the
 * generic slots first to fifth and state, plus a variant number, and invoke(composer, changed)
 * switches on variant, casts those slots back to the types that branch expects and emits the
 * matching UI. The bodies are a create menu of option tiles, a cookbook search header and toolbar
 * button, a browser footer, meal plan and post surfaces, a meal plan top bar, an onboarding
 * NavHost and an attribution search with a suggestion list. Layout nodes are emitted directly
 * through the Composer. Click, focus and value callbacks are cached in remembered slots, and the
 * private helpers at the end set node key hashes and read string and drawable resources.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.compose

import com.pellafen.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Updater
import androidx.compose.material3.Typography
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.foundation.layout.Arrangement
import app.ui3.C4_2
import app.ui3.I4_2
import app.ui3.M4_2
import android.webkit.WebView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.actions.DismissAction
import app.actions.ViewModelAction
import app.attribution.AttributionSingletons
import app.browser.BrowserSingletons
import app.buttons.ButtonClickAction
import app.posteditor.ActionHandler
import app.callbacks.SourceSelectAction
import app.groceries.StateUpdater
import app.components.OptionTiles
import app.cookbook.CookbookSingletons
import app.dialogs.StateToggleAction
import app.mealplan.TopBarActions
import app.mealplan.TopBarTitle
import app.modifiers.ModifierBlock
import onboarding.QuizState
import onboarding.Step
import app.mealplan2.WeekRange
import app.post.PostModifierBlock
import app.theme.AppColors
import app.widgets.Tiles
import coil3.compose.AsyncImage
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
     * Selects the branch in invoke. Values 0 through 7 have their own cases, and any other value
     * goes to the else branch. For example, the 8 set by the post constructor reaches else and
     * builds the post surface.
     */
    val variant: Int
    /**
     * Each slot holds a different type depending on the variant, so its real type is known only
     * from the constructor that filled it. For example, second is the meal plan view model under
     * variant 4 but a WeekRange under variant 5. If a constructor and its branch disagree, the
     * cast in invoke throws ClassCastException when that branch runs.
     */
    val second: Any?
    val first: Any?
    val state: MutableState<*>
    /**
     * third is the slot whose type varies most: a SnapshotStateMap under variant 4, an RMPost in
     * the post surface, a MutableIntState under variant 5, and a MutableState under variants 1, 2
     * and 7. It holds view models under variants 3 and 6.
     */
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        viewModel: RMMealPlanViewModel,
        onClose: Function0<*>,
        menuState: MutableState<*>,
        selections: SnapshotStateMap<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) {
        // Variant 4 makes invoke wrap these six values into ScreenBodyContent inside a white
        // Surface. menuState goes into state, and the two extra MutableState values go into fourth
        // and fifth.
        variant = 4
        second = viewModel
        first = onClose
        state = menuState
        third = selections
        fourth = firstState
        fifth = secondState
    }

    /**
     * Sets variant 8, which has no case of its own, so invoke reaches the else branch. That branch
     * passes these values, with sheetState taken from state, into the post body inside a white
     * Surface.
     */
    constructor(
        viewModel: RMPostScreenViewModel,
        post: RMPost,
        relatedItems: List<*>,
        onBack: Function0<*>,
        selectedItems: SnapshotStateList<*>,
        sheetState: MutableState<*>
    ) {
        variant = 8
        second = viewModel
        third = post
        fourth = relatedItems
        first = onBack
        fifth = selectedItems
        // The state slot is read into stateHolder at the start of invoke for every variant,
        // whether or not the branch uses it.
        state = sheetState
    }

    /**
     * Used by variant 2. editingState becomes stateHolder, and a change to it alone rebuilds the
     * close toggle. visibleState in third decides whether the close button or the search button is
     * shown.
     */
    constructor(
        editingState: MutableState<*>,
        viewModel: RMCookbookScreenViewModel,
        onDone: Function0<*>,
        visibleState: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>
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
     * The caller chooses the variant here, and the view model is stored in third. The other slots
     * are stored as given, so their types must match what the chosen branch casts them to, or the
     * cast fails when that branch composes.
     */
    constructor(
        first: Any?,
        second: Any?,
        viewModel: PellaFenAppViewModel,
        fourth: Any?,
        state: MutableState<*>,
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

    /**
     * Create-menu constructor (variant 0). The parameter order differs from the slot order:
     * onThirdOption lands in first, which drives the wide browser tile, and onSelectionChange
     * lands in fifth, which every click and dismiss callback in that branch receives. onMenuOption
     * goes to fourth and feeds the option menu content.
     */
    constructor(
        onThirdOption: Function0<*>,
        onSelectionChange: Function1<*, *>,
        menuState: MutableState<*>,
        onFirstOption: Function0<*>,
        onSecondOption: Function0<*>,
        onMenuOption: Function0<*>
    ) {
        variant = 0
        first = onThirdOption
        fifth = onSelectionChange
        state = menuState
        second = onFirstOption
        third = onSecondOption
        fourth = onMenuOption
    }

    /**
     * Top bar constructor. plannerState feeds only the title lambda. counter, menuState,
     * viewModel, sheetState and onBack all go to the actions lambda.
     */
    constructor(
        plannerState: WeekRange,
        counter: MutableIntState,
        menuState: MutableState<*>,
        viewModel: RMMealPlanViewModel,
        sheetState: MutableState<*>,
        onBack: Function0<*>
    ) {
        // Variant 5 reads third as MutableIntState, while every other state slot in this class is a MutableState.
        variant = 5
        second = plannerState
        third = counter
        state = menuState
        fourth = viewModel
        fifth = sheetState
        first = onBack
    }

    /**
     * The caller chooses the variant here too. Variants 1 and 7 read first as FocusRequester, and both
     * read third as a MutableState.
     */
    constructor(
        focusRequester: FocusRequester,
        state: MutableState<*>,
        second: Any?,
        third: MutableState<*>,
        fourth: Any?,
        fifth: Any?,
        variant: Int
    ) {
        // The variant comes from the caller. Judging by the casts in invoke, variant 1 reads
        // second and fifth as MutableState flags and fourth as the focus state. Variant 7 reads
        // second as the suggestion list, fourth as the onboarding view model and fifth as a String
        // passed to each source action.
        this.variant = variant
        first = focusRequester
        this.state = state
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * input must be a Composer. changed must
     * be a Number. Every branch begins with the same early-return check.
     */
    override fun invoke(input: Any?, changed: Any?) {
        // All slots are read into locals once. Each branch then casts only the locals it uses, so
        // slots a branch ignores are never type-checked.
        val stateHolder = this.state
        // The modifier chains of variants 0, 1, 3, 4, 5 and the else branch start from this empty
        // Modifier. Variants 6 and 7 start from Modifier directly.
        val baseModifier = Modifier
        val fourthValue = this.fourth
        val firstValue = this.first
        val fifthValue = this.fifth
        val thirdValue = this.third
        val secondValue = this.second
        // Cached callbacks are compared against this value. A slot that still holds it has never
        // been filled, so the callback is built and stored with updateRememberedValue.
        val emptyMarker = Composer.Empty
        // Each branch casts input to Composer first, so any other argument fails before any UI is
        // emitted or any group is opened.
        when (this.variant) {
            // Create menu: a padded column holding a title, a 20 dp spacer, a row with two
            // weighted tiles and the option menu between them, a 16 dp spacer and a full-width
            // browser tile.
            0 -> {
                val composer = input as Composer
                // The body is skipped only when the low two bits of changed equal 2 and skipping is
                // true. In that case skipToGroupEnd() is called and nothing else in the branch runs.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // fillMaxWidth(1.0f) spans the full width, and navigationBarsPadding keeps the
                // column's content clear of the system navigation bar.
                val columnModifier = baseModifier.fillMaxWidth(1.0f).navigationBarsPadding()
                val horizontalPadding = 16f
                val smallSpacing = 8f
                // Four-value padding runs start, top, end, bottom: 16 dp on both sides, nothing on
                // top and 8 dp at the bottom.
                val paddedModifier = columnModifier.padding(
                    horizontalPadding.dp, 0.0f.dp, horizontalPadding.dp, smallSpacing.dp
                )
                // Arrangement.Top with Alignment.Start stacks children from the top edge and
                // aligns each one to the start edge.
                val columnPolicy = composer.compose { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val composerImpl = composer as Composer
                val columnHash = composerImpl.compositeKeyHashCode.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                // materialize resolves any composed modifiers in the chain against this
                // composition before the result is set on the node.
                val columnMaterialized = composer.materialize(paddedModifier)
                // Every layout node below repeats the same order: startReusableNode(), then
                // createNode(constructor) or useNode() depending on inserting, then the measure
                // policy, the locals, the hash and finally
                // the modifier. Keep that order when adding a node.
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only when inserting or when the remembered value differs
                // from the hash captured before startReusableNode().
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    setKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                // The title string comes through stringRes. Its style is the titleLarge of the
                // Typography that consume returns for M4_2.a, so it follows whatever typography is
                // provided above this body.
                val title = stringRes(composer, R.string.create_menu_title)
                val typography = M4_2.a
                val titleStyle = ((composer as Composer).consume(typography) as Typography).titleLarge
                C4_2.b(
                    title, null, 0L, 0L, null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006
                )
                // Leaves a 20 dp vertical gap between the title and the tile row.
                composer.compose { Spacer(baseModifier.height(20f.dp)) }
                // height(IntrinsicSize.Max) sizes the row to the largest intrinsic height among
                // its children, instead of letting it grow to the available height.
                val rowModifier = baseModifier.fillMaxWidth(1.0f).height(IntrinsicSize.Max)
                // spacedBy puts the same 8 dp used for the column's bottom padding between each
                // pair of row children.
                val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.spacedBy(smallSpacing.dp), Alignment.Top) }
                val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    setKeyHash(rowHash, composerImpl, rowHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val rowScope = RowScopeInstance
                // Both tiles get weight 1.0f, so they split, in equal halves, the row width left
                // after the option menu and the spacing are measured.
                val firstTileModifier = with(rowScope) { baseModifier.weight(1.0f) }
                val firstIcon = painterRes(R.drawable.ic_create_camera, 0, composer)
                val firstLabel = stringRes(composer, R.string.create_menu_take_photo)
                val firstDescription = stringRes(composer, R.string.create_menu_take_photo)
                // Each startReplaceGroup(...) in this class is closed by endReplaceGroup() on every
                // path, and each startReusableNode() node is closed by endNode(). Editing one side without the other leaves the calls
                // unbalanced.
                composerImpl.startReplaceGroup(-1779648622)
                val stateChanged = composerImpl.changed(stateHolder)
                val firstAction = secondValue as Function0<*>
                // or on Booleans does not short-circuit, so every changed() call runs and records
                // its argument in the slot table even after an earlier one returns true. Replacing
                // it with || would leave later slots stale.
                val firstChanged = stateChanged or composerImpl.changed(firstAction)
                val selectionCallback = fifthValue as Function1<*, *>
                val firstAllChanged = firstChanged or composerImpl.changed(selectionCallback)
                var firstClick = composerImpl.rememberedValue()
                // A new action is built only when one of the changed() checks reports true or the
                // slot is still empty. Otherwise the remembered object is reused, so the tile
                // receives the same instance across calls.
                if (firstAllChanged || firstClick == emptyMarker) {
                    // Only the trailing index differs between the two tile actions: 1 here and 2
                    // for the second tile. The action, the selection callback and stateHolder are
                    // passed the same way.
                    firstClick = OptionClickAction(firstAction, selectionCallback, stateHolder, 1)
                    composerImpl.updateRememberedValue(firstClick)
                }
                val firstOnClick = firstClick as Function0<*>
                composerImpl.endReplaceGroup()
                OptionTiles.optionTile(firstTileModifier, firstIcon, firstLabel, firstDescription, firstOnClick, composer, 0)
                // The dismiss callback depends only on the selection callback, so a change to
                // stateHolder or to any tile action does not rebuild it.
                composerImpl.startReplaceGroup(-1779628937)
                val callbackChanged = composerImpl.changed(selectionCallback)
                var dismiss = composerImpl.rememberedValue()
                if (callbackChanged || dismiss == emptyMarker) {
                    dismiss = DismissAction(6, selectionCallback)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composerImpl.endReplaceGroup()
                val menuAction = fourthValue as Function0<*>
                // The option menu passes no modifier. Its content is a tracked composable lambda
                // with a fixed key, whose MenuContent receives stateHolder, the menu action from
                // fourth and the selection callback. That lambda is not cached in a replace group
                // the way the tile callbacks are.
                OptionTiles.optionMenu(
                    null, onDismiss,
                    composableLambdaInstance(-1419745546, true, MenuContent(stateHolder, menuAction, selectionCallback)),
                    composer, 384
                )
                val secondTileModifier = with(rowScope) { baseModifier.weight(1.0f) }
                val secondIcon = painterRes(R.drawable.ic_create_gallery, 0, composer)
                val secondLabel = stringRes(composer, R.string.create_menu_choose_photos)
                val secondDescription = stringRes(composer, R.string.create_menu_choose_photos)
                composerImpl.startReplaceGroup(-1779576938)
                val secondStateChanged = composerImpl.changed(stateHolder)
                val secondAction = thirdValue as Function0<*>
                // The second tile compares the same three inputs as the first, with its own action
                // from third. A change to any of them builds a fresh OptionClickAction carrying
                // index 2.
                val secondChanged = secondStateChanged or composerImpl.changed(secondAction) or composerImpl.changed(selectionCallback)
                var secondClick = composerImpl.rememberedValue()
                if (secondChanged || secondClick == emptyMarker) {
                    secondClick = OptionClickAction(secondAction, selectionCallback, stateHolder, 2)
                    composerImpl.updateRememberedValue(secondClick)
                }
                val secondOnClick = secondClick as Function0<*>
                composerImpl.endReplaceGroup()
                OptionTiles.optionTile(secondTileModifier, secondIcon, secondLabel, secondDescription, secondOnClick, composer, 0)
                // Closes the tile row. The column opened at the start of the branch stays open
                // until the last endNode.
                composerImpl.endNode()
                // A Spacer with 8 dp padding on every side takes a 16 dp square, so the gap before
                // the browser tile is 16 dp tall.
                composer.compose { Spacer(baseModifier.padding(smallSpacing.dp)) }
                val wideTileModifier = baseModifier.fillMaxWidth(1.0f)
                val wideIcon = painterRes(R.drawable.ic_create_browser, 0, composer)
                val wideLabel = stringRes(composer, R.string.create_menu_import_browser)
                val wideDescription = stringRes(composer, R.string.create_menu_import_browser)
                // Only the wide tile receives explicit background and content colors, both taken
                // from AppColors.
                val tileBackground = AppColors.buttonBackground
                val tileContent = AppColors.softTint
                composerImpl.startReplaceGroup(-949230213)
                val thirdAction = firstValue as Function0<*>
                // The browser tile's callback ignores stateHolder. Only the action from first and
                // the selection callback are compared, and either one changing rebuilds it.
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
                // Closes the outer column. The branch opened two nodes and closes both, and each
                // of its four replace groups is closed beside its cached callback.
                composerImpl.endNode()
            }
            // Search header: a borderless single-line text field while second holds true,
            // followed, while fifth holds true, by either the selection size or a no-selection
            // string.
            1 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                // The group is opened before the condition and closed after the if block, so it
                // exists whether or not the field is shown. The field's callback groups nest
                // inside it.
                composerImpl.startReplaceGroup(1035344833)
                if ((secondValue as MutableState<*>).value as Boolean) {
                    val queryState = thirdValue as MutableState<*>
                    val query = queryState.value as String
                    val focusModifier = baseModifier.fillMaxWidth(1.0f).focusRequester(firstValue as FocusRequester)
                    composerImpl.startReplaceGroup(1035365745)
                    var focusCallback = composerImpl.rememberedValue()
                    // Only the empty-slot check guards this callback, so it stays bound to the
                    // focus state object from fourth that was present when the slot was first
                    // filled.
                    if (focusCallback == emptyMarker) {
                        val focusedState = fourthValue as MutableState<*>
                        focusCallback = StateUpdater(focusedState as MutableState<Any?>, 25)
                        composerImpl.updateRememberedValue(focusCallback)
                    }
                    val onFocusChanged = focusCallback as (FocusState) -> Unit
                    composerImpl.endReplaceGroup()
                    val fieldModifier = focusModifier.onFocusChanged(onFocusChanged)
                    val transparent = Color.Transparent
                    // All four container and indicator colors are transparent, so the field draws
                    // no background or underline of its own.
                    val fieldColors = composerImpl.compose { TextFieldDefaults.colors(focusedContainerColor = transparent, unfocusedContainerColor = transparent, focusedIndicatorColor = transparent, unfocusedIndicatorColor = transparent) }
                    composerImpl.startReplaceGroup(1035349071)
                    var valueCallback = composerImpl.rememberedValue()
                    // Like the focus callback, this is built once and stays bound to queryState
                    // from the first composition. The field's text is read from queryState on each
                    // pass.
                    if (valueCallback == emptyMarker) {
                        valueCallback = StateUpdater(queryState as MutableState<Any?>, 26)
                        composerImpl.updateRememberedValue(valueCallback)
                    }
                    val onValueChange = valueCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.compose {
                        TextField(
                            query, onValueChange as (String) -> Unit, fieldModifier, placeholder = CookbookSingletons.searchPlaceholder,
                            singleLine = true, colors = fieldColors
                        )
                    }
                }
                composerImpl.endReplaceGroup()
                // fifth decides whether any count text appears at all. When it holds false,
                // nothing follows the search field.
                if ((fifthValue as MutableState<*>).value as Boolean) {
                    // stateHolder must hold a Set. The emptiness check goes through Collection,
                    // but the size is read after a cast to Set, so a non-Set collection fails only
                    // when it is non-empty.
                    if (!(stateHolder.value as Collection<*>).isEmpty()) {
                        // Each path has its own group key, so switching between the count and the
                        // empty text replaces the group instead of reusing its slots.
                        composerImpl.startReplaceGroup(2032331826)
                        // The text is just the set's size in decimal. A selection of three items
                        // shows "3".
                        C4_2.b(
                            (stateHolder.value as Set<*>).size.toString(), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2032446371)
                        C4_2.b(
                            stringRes(composerImpl, R.string.create_menu_no_selection), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262142
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            // Cookbook toolbar button: a close button while third holds true, otherwise a search
            // button. Each path has an outer group with its own key and an inner group for its
            // cached callback.
            2 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val visibleState = thirdValue as MutableState<*>
                if (visibleState.value as Boolean) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2032725030)
                    composerImpl.startReplaceGroup(1035404514)
                    val stateChanged = composerImpl.changed(stateHolder)
                    var toggle = composerImpl.rememberedValue()
                    if (stateChanged || toggle == emptyMarker) {
                        // The toggle receives stateHolder, visibleState and 7. Only stateHolder is
                        // passed to changed(), so a new visibleState object alone reuses the
                        // remembered toggle.
                        toggle = StateToggleAction(stateHolder, visibleState, 7)
                        composerImpl.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.compose { IconButton(onToggle as () -> Unit, content = CookbookSingletons.closeIconContent) }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2033209684)
                    composerImpl.startReplaceGroup(1035420164)
                    val viewModel = secondValue as RMCookbookScreenViewModel
                    // changedInstance compares the view model by reference, and changed compares
                    // the callback by equality. A new instance or an unequal callback rebuilds the
                    // search action.
                    val modelChanged = composerImpl.changedInstance(viewModel)
                    val onDone = firstValue as Function0<*>
                    val anyChanged = modelChanged or composerImpl.changed(onDone)
                    var action = composerImpl.rememberedValue()
                    if (anyChanged || action == emptyMarker) {
                        // The two state slots are read only when the action is rebuilt and are not
                        // compared, so they reach the UI only through the action built last.
                        val firstState = fourthValue as MutableState<*>
                        val secondState = fifthValue as MutableState<*>
                        action = ViewModelAction(viewModel, onDone, firstState, secondState, 7)
                        composerImpl.updateRememberedValue(action)
                    }
                    val onAction = action as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.compose { IconButton(onAction as () -> Unit, content = CookbookSingletons.searchIconContent) }
                    composerImpl.endReplaceGroup()
                }
            }
            // Browser footer: an outer box with a cached draw-behind block and navigation-bar
            // padding, holding a full-width box padded 16 dp that centers either an import button
            // or a hint row.
            3 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = baseModifier.navigationBarsPadding()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1406866098)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(6)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composerImpl.endReplaceGroup()
                val drawnModifier = boxModifier.drawBehind(onDraw)
                // Box policies take an alignment and propagateMinConstraints = false. The outer
                // box aligns to TopStart, and the inner box uses Center, so its single child sits
                // in the middle of the padded area.
                val outerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val outerHash = composerImpl.compositeKeyHashCode.hashCode()
                val outerLocals = composerImpl.currentCompositionLocalMap
                val outerMaterialized = composerImpl.materialize(drawnModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    setKeyHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
                // The inner box is nested inside the drawn outer box. Both are closed by the two
                // endNode() calls at the end of this branch.
                val innerModifier = baseModifier.fillMaxWidth(1.0f).padding(16f.dp)
                val innerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val innerHash = composerImpl.compositeKeyHashCode.hashCode()
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    setKeyHash(innerHash, composerImpl, innerHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
                // The button shows unless stateHolder's string equals first ignoring case, or
                // contains "google.com" with case respected. For example, if both slots hold the
                // same text in different letter case, the hint row appears instead.
                if (!(stateHolder.value as String).equals(firstValue as String, true)
                    && !(stateHolder.value as String).contains("google.com", false)
                ) {
                    composerImpl.startReplaceGroup(-1472081390)
                    val buttonModifier = baseModifier.fillMaxWidth(1.0f)
                    val containerColor = AppColors.primary
                    val contentColor = y0.n.d
                    val disabledContainerColor = AppColors.softTint
                    val disabledContentColor = AppColors.mutedText
                    val buttonColors = app.ui3.F_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    // The button is disabled while fifth holds true and enabled while it holds
                    // false.
                    val enabled = !((fifthValue as MutableState<*>).value as Boolean)
                    composerImpl.startReplaceGroup(506704458)
                    val webView = secondValue as WebView
                    // The WebView and the browser view model are compared by instance, and the
                    // navigate callback by equality. Any change rebuilds the click action, which
                    // also captures stateHolder without comparing it.
                    val viewChanged = composerImpl.changedInstance(webView)
                    val viewModel = thirdValue as RMInAppBrowserViewModel
                    val modelChanged = viewChanged or composerImpl.changedInstance(viewModel)
                    val onNavigate = fourthValue as Function2<*, *, *>
                    val anyChanged = modelChanged or composerImpl.changed(onNavigate)
                    var action = composerImpl.rememberedValue()
                    if (anyChanged || action == emptyMarker) {
                        action = ViewModelAction(onNavigate, webView, viewModel, stateHolder)
                        composerImpl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.compose {
                        Button(
                            onClick as () -> Unit, buttonModifier, enabled, colors = buttonColors,
                            content = BrowserSingletons.buttonContent
                        )
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1472749781)
                    val rowModifier = baseModifier.height(40f.dp)
                    // The hint row is 40 dp tall and centers its content horizontally and
                    // vertically.
                    val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                    val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composerImpl.materialize(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        setKeyHash(rowHash, composerImpl, rowHash, setHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                    val message = stringRes(composerImpl, R.string.browser_import_hint)
                    // copy returns a new TextStyle with medium weight, so the Typography's shared
                    // bodySmall is not modified.
                    val messageStyle = (composerImpl.consume(M4_2.a) as Typography).bodySmall.copy(fontWeight = FontWeight.Medium)
                    C4_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
                        messageStyle, composerImpl, 0, 0, 130046
                    )
                    // endNode() closes the message row node, and endReplaceGroup() then closes the group
                    // opened for this else path.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
                composerImpl.endNode()
            }
            // Meal plan surface: a white Surface over a cached draw block. Its content lambda
            // receives the meal plan view model, the close callback, the menu state, the selection
            // map and two further states.
            4 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val background = Color.White
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1364525689)
                var drawBlock = composerImpl.rememberedValue()
                // The draw block captures only a constant, so it is built on first composition and
                // then reused unchanged.
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(27)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composerImpl.endReplaceGroup()
                val surfaceModifier = baseModifier.drawBehind(onDraw)
                val viewModel = secondValue as RMMealPlanViewModel
                val firstState = fourthValue as MutableState<*>
                val secondState = fifthValue as MutableState<*>
                val onClose = firstValue as Function0<*>
                val menuState = this.state
                val selections = thirdValue as SnapshotStateMap<*, *>
                composerImpl.compose {
                    // The content is a tracked composable lambda with a fixed key, so
                    // ScreenBodyContent receives the values captured here on each pass of this
                    // branch.
                    Surface(
                        surfaceModifier, color = background,
                        content = composableLambdaInstance(1643629478, true, ScreenBodyContent(viewModel, onClose, menuState, selections, firstState, secondState)) as @Composable () -> Unit
                    )
                }
            }
            // Meal plan top bar: colors passed as barColors, a cached draw block, and separately
            // keyed lambdas for the title and the actions.
            5 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The top bar colors are computed before the cast to Composer, directly from
                // composer.
                val barColors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(856533571)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    drawBlock = ModifierBlock(29)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composerImpl.endReplaceGroup()
                val barModifier = baseModifier.drawBehind(onDraw)
                val plannerState = secondValue as WeekRange
                // The title and the actions are each wrapped in composableLambdaInstance with their own fixed key.
                // Reusing one key for both would be a change in behaviour, not a cosmetic one.
                val title = composableLambdaInstance(-848294937, true, TopBarTitle(plannerState, 7))
                val viewModel = fourthValue as RMMealPlanViewModel
                val sheetState = fifthValue as MutableState<*>
                val onBack = firstValue as Function0<*>
                val counter = thirdValue as MutableIntState
                val menuState = this.state
                // The actions lambda gets counter, the menu state, the view model, the sheet
                // state, the back callback and the plain value 5. The title lambda gets only the
                // WeekRange.
                composerImpl.compose {
                    TopAppBar(
                        title as @Composable () -> Unit, barModifier,
                        composableLambdaInstance(-850129303, true, TopBarActions(counter, menuState, viewModel, sheetState, onBack, 5)) as @Composable () -> Unit,
                        colors = barColors
                    )
                }
            }
            // Onboarding navigation: a NavHost filling the screen, whose graph builder is the
            // cached ActionHandler.
            6 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // second must be a Step. Its contentRoute is passed as the NavHost's start
                // destination.
                val path = (secondValue as Step).contentRoute
                // This passes Modifier.fillMaxSize() as the modifier argument; it is not called on
                // baseModifier here.
                val fillModifier = Modifier.fillMaxSize()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1694649095)
                val viewModel = thirdValue as RMOnboardingViewModel
                val modelChanged = composerImpl.changedInstance(viewModel)
                val option = fourthValue as QuizState
                // The handler depends on the view model and the QuizState by instance, and on
                // stateHolder and the result callback by equality. A change in any one of them
                // hands NavHost a new builder.
                val optionChanged = modelChanged or composerImpl.changedInstance(option) or composerImpl.changed(stateHolder)
                val onResult = fifthValue as Function1<*, *>
                val anyChanged = optionChanged or composerImpl.changed(onResult)
                var callback = composerImpl.rememberedValue()
                if (anyChanged || callback == emptyMarker) {
                    callback = ActionHandler(viewModel, option, stateHolder, onResult)
                    composerImpl.updateRememberedValue(callback)
                }
                val onFinished = callback as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.compose {
                    // first must be the NavHostController that drives this host.
                    NavHost(
                        firstValue as NavHostController, path, fillModifier, builder = onFinished as NavGraphBuilder.() -> Unit
                    )
                }
            }
            // Attribution search: a padded column with a rounded outlined field, a 16 dp spacer
            // and, while the field is focused and not blank, either a no-match text or a bordered,
            // scrolling list of sources.
            7 -> {
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val rootModifier = Modifier
                val smallGap = 4f
                val mediumGap = 8f
                // This column is built from rootModifier, not from baseModifier. Both read
                // Modifier.
                val columnModifier = rootModifier.padding(
                    mediumGap.dp, smallGap.dp, mediumGap.dp, 0.0f.dp
                )
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = composer.compose { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                val composerImpl = composer as Composer
                val columnHash = composerImpl.compositeKeyHashCode.hashCode()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    setKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                val query = stateHolder.value as String
                val focusModifier = rootModifier.fillMaxWidth(1.0f).height(48f.dp).focusRequester(firstValue as FocusRequester)
                composerImpl.startReplaceGroup(1558361308)
                var focusCallback = composerImpl.rememberedValue()
                // focusedState is cast outside the empty-slot guard because the suggestion check
                // further down reads it on every composition, not only when the callback is built.
                val focusedState = thirdValue as MutableState<*>
                if (focusCallback == emptyMarker) {
                    focusCallback = StateUpdater(focusedState as MutableState<Any?>, 9)
                    composerImpl.updateRememberedValue(focusCallback)
                }
                val onFocusChanged = focusCallback as (FocusState) -> Unit
                composerImpl.endReplaceGroup()
                val fieldModifier = focusModifier.onFocusChanged(onFocusChanged)
                val fieldShape = CircleShape
                val focusedBorder = AppColors.focusedOutline
                val outlineColor = AppColors.outline
                val surfaceColor = y0.n.d
                // Both containers share one surface color. Only the border changes between the
                // focused outline color and the plain outline color.
                val fieldColors = composer.compose {
                    OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color(surfaceColor.toULong()), unfocusedContainerColor = Color(surfaceColor.toULong()),
                        focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(outlineColor.toULong())
                    )
                }
                val typography = M4_2.a
                val typedComposer = composer as Composer
                val bodyStyle = (typedComposer.consume(typography) as Typography).bodySmall
                // Unlike the focus callback, the value callback is rebuilt whenever stateHolder
                // changes, so it follows a replaced query state object.
                composerImpl.startReplaceGroup(1558353902)
                val queryChanged = composerImpl.changed(stateHolder)
                var valueCallback = composerImpl.rememberedValue()
                if (queryChanged || valueCallback == emptyMarker) {
                    valueCallback = StateUpdater(stateHolder as MutableState<Any?>, 10)
                    composerImpl.updateRememberedValue(valueCallback)
                }
                val onValueChange = valueCallback as Function1<*, *>
                composerImpl.endReplaceGroup()
                composer.compose {
                    OutlinedTextField(
                        query, onValueChange as (String) -> Unit, fieldModifier, textStyle = bodyStyle,
                        placeholder = AttributionSingletons.placeholder, singleLine = true, shape = fieldShape, colors = fieldColors
                    )
                }
                // The 16f value serves as the spacer height below the field and as the corner
                // radius of the list's background and border.
                val cornerRadius = 16f
                composer.compose { Spacer(rootModifier.height(cornerRadius.dp)) }
                composerImpl.startReplaceGroup(1558394775)
                // Suggestions are only shown while the field is focused and has text.
                if ((focusedState.value as Boolean) && !(stateHolder.value as String).isBlank()) {
                    val sources = secondValue as List<*>
                    // With focus, non-blank text and no sources, the no-match message takes full
                    // width and is shown instead of an empty box.
                    if (sources.isEmpty()) {
                        composerImpl.startReplaceGroup(1065572537)
                        val emptyText = stringRes(composer, R.string.onboarding_attribution_no_match)
                        val textModifier = rootModifier.fillMaxWidth(1.0f)
                        val textColor = AppColors.mutedText
                        val textStyle = (typedComposer.consume(typography) as Typography).bodyMedium
                        C4_2.b(
                            emptyText, textModifier, textColor, 0L, null, null, null, 0L, null, 3, 0L, 0,
                            false, 0, 0, textStyle, composer, 432, 0, 130040
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1066091167)
                        // The background and the outline share a 16 dp RoundedCornerShape, and the
                        // box contents are then inset 8 dp.
                        val backgroundModifier = rootModifier.background(Color(surfaceColor.toULong()), RoundedCornerShape(cornerRadius.dp))
                        val borderWidth = 1f
                        // Tiles.outlined receives the same 1f borderWidth that is later given to
                        // each divider, with the plain outline color.
                        val listModifier = Tiles.outlined(backgroundModifier, borderWidth, outlineColor, RoundedCornerShape(cornerRadius.dp)).padding(mediumGap.dp)
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                        val boxLocals = composerImpl.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(listModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            setKeyHash(boxHash, composerImpl, boxHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                        // The column inside the box is scrollable, and its height is limited by
                        // the heightIn call on rootModifier.
                        val scrollModifier = rootModifier.heightIn(max = 220f.dp).verticalScroll(composer.compose { rememberScrollState() }, true)
                        val listPolicy = composer.compose { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
                        val listHash = composerImpl.compositeKeyHashCode.hashCode()
                        val listLocals = composerImpl.currentCompositionLocalMap
                        val listMaterialized = composer.materialize(scrollModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(listLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != listHash) {
                            setKeyHash(listHash, composerImpl, listHash, setHash)
                        }
                        Updater<ComposeUiNode>(composer).set(listMaterialized, setModifier)
                        // One replace group wraps the whole loop, so each item's callback and
                        // divider groups sit under a single parent group.
                        composerImpl.startReplaceGroup(-1051329180)
                        // Each source gets its own row. With three sources, indices 0 and 1 are
                        // followed by a divider and index 2 is not.
                        sources.forEachIndexed { index, item ->
                            val source = item as AttributionSource
                            val rowModifier = rootModifier.fillMaxWidth(1.0f)
                            // The per-item callback is rebuilt when the view model or this source
                            // changes by instance, or when the referrer string from fifth is not
                            // equal.
                            composerImpl.startReplaceGroup(-1596990835)
                            val viewModel = fourthValue as RMOnboardingViewModel
                            val sourceChanged = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(source)
                            val referrer = fifthValue as String
                            val anyChanged = sourceChanged or composerImpl.changed(referrer)
                            var selectAction = composerImpl.rememberedValue()
                            if (anyChanged || selectAction == emptyMarker) {
                                selectAction = SourceSelectAction(viewModel, source, referrer, 24)
                                composerImpl.updateRememberedValue(selectAction)
                            }
                            val onSelect = selectAction as Function0<*>
                            composerImpl.endReplaceGroup()
                            // clickable comes before padding in the chain, so the 4 dp padding
                            // lies inside the clickable area and the whole padded row responds to
                            // taps.
                            val clickableModifier = rowModifier.clickable(onClick = onSelect as () -> Unit).padding(smallGap.dp)
                            val centerVertically = Alignment.CenterVertically
                            val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                            val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                            val rowLocals = composerImpl.currentCompositionLocalMap
                            val rowMaterialized = composer.materialize(clickableModifier)
                            val rowConstructor = ComposeUiNode.Constructor
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(rowConstructor)
                            } else {
                                composerImpl.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                            val rowSetHash = ComposeUiNode.SetCompositeKeyHash
                            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                                setKeyHash(rowHash, composerImpl, rowHash, rowSetHash)
                            }
                            Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                            composer.compose {
                                // AsyncImage loads source.image with source.name as the content
                                // description, sized 32 dp and clipped to a circle.
                                AsyncImage(
                                    source.image, source.name,
                                    rootModifier.size(32f.dp).clip(CircleShape)
                                )
                            }
                            // An 8 dp horizontal gap separates the image from the name.
                            composer.compose { Spacer(rootModifier.width(mediumGap.dp)) }
                            C4_2.b(
                                source.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                (typedComposer.consume(M4_2.a) as Typography).bodySmall, composer, 0, 24960, 110590
                            )
                            // Closes this source's row before the divider, so the divider is a
                            // child of the scrolling column, not of the row.
                            composerImpl.endNode()
                            composerImpl.startReplaceGroup(-1051267896)
                            // Divider between entries, not after the last one.
                            if (index < sources.lastIndex) {
                                val dividerColor = 4294308589L
                                a0.z_2.d(
                                    rootModifier.padding(vertical = smallGap.dp),
                                    borderWidth, dividerColor, composer, 438, 0
                                )
                            }
                            composerImpl.endReplaceGroup()
                        }
                        // Closes the loop group, then the scrolling column and the bordered box,
                        // then the group opened for the non-empty path, in that order.
                        composerImpl.endReplaceGroup()
                        composerImpl.endNode()
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                }
                // Closes the suggestion group opened before the focus check, and endNode then
                // closes the outer column, balancing the first startReusableNode.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            else -> {
                // Post surface, reached by variant 8 and any other unmatched value: a white
                // Surface over a cached draw block, whose content lambda receives the post values.
                val composer = input as Composer
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val background = Color.White
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(809919883)
                var drawBlock = composerImpl.rememberedValue()
                if (drawBlock == emptyMarker) {
                    // PostModifierBlock captures only a constant, so the remembered block is built
                    // once and reused.
                    drawBlock = PostModifierBlock(6)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composerImpl.endReplaceGroup()
                val surfaceModifier = baseModifier.drawBehind(onDraw)
                // relatedItems reads this.fourth directly, which is the same reference as
                // fourthValue. It is cast to List only inside the Surface content call.
                val relatedItems = this.fourth
                val viewModel = secondValue as RMPostScreenViewModel
                val post = thirdValue as RMPost
                val selectedItems = fifthValue as SnapshotStateList<*>
                val sheetState = this.state
                val onBack = firstValue as Function0<*>
                composerImpl.compose {
                    Surface(
                        surfaceModifier, color = background,
                        content = composableLambdaInstance(1843188910, true, ScreenBodyContent(viewModel, post, relatedItems as List<*>, onBack, selectedItems, sheetState)) as @Composable () -> Unit
                    )
                }
            }
        }
    }
}

/** The key hash of a hand-expanded layout node: remembered, then set on the node. */
private fun setKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
    // The hash is stored in the current slot first, so the next composition's rememberedValue
    // comparison finds it and skips the update. Then block applies value to the current node.
    composer.updateRememberedValue(hash)
    composer.apply(value, block)
}

/** The string resource [id] (stringResource) for a hand-expanded body. */
private fun stringRes(composer: Composer, id: Int): String = composer.compose { stringResource(id) }

/** The drawable resource [id] (painterResource) for a hand-expanded body. */
private fun painterRes(id: Int, changed: Int, composer: Composer): Painter = composer.compose { painterResource(id) }
