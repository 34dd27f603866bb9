/*
 * Implements a composable content lambda that takes padding, the composer and its changed flags,
 * and draws one of two screens chosen by mode. Each secondary constructor fixes the mode and
 * stores its arguments in the shared fields, so a field means different things per mode, and
 * invoke casts the fields back in the matching branch. Mode 0 wraps ImportNavGraph in a NavHost.
 * Mode 1 builds layout nodes by hand: a box holding either a spinner or a column with a header row
 * and a lazy list, then an optional bottom sheet. Callbacks and list content are remembered and
 * rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.importer

import com.pellafen.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import app.readonly.asComposable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.actions.StateAction
import app.compose.compose
import app.mealplan.SelectionAction
import app.planlist.MealPlanListContent
import app.sheets.UnitSystemSheetContent
import app.share.ui.ShareScreens
import app.theme.AppColors
import app.ui3.C4_2
import post.screen.UnitConversionButton
import a0.z_2
import androidx.compose.foundation.layout.Arrangement
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Mode 0 hosts the import navigation graph; mode 1 renders the meal plan list with its unit-system sheet.
class InAppImportContent private constructor(
    val mode: Int,
    val mutableState1: State<*>,
    val mutableState2: MutableState<*>,
    val viewModelOrNavController: Any?,
    val mutableState3: Any?,
    val mutableState4: Any?,
    val list: Any?,
    val mutableState5: Any?,
    val snapshotStateMap: Any?,
    val mutableState6: Any?,
    val mutableState7: Any?,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Fixes mode 0 and stores the arguments under unrelated field names: navController in
     * viewModelOrNavController, viewModel in mutableState3, handler in mutableState4, text in
     * list, callback in mutableState5, ref in snapshotStateMap, sheetState in mutableState6 and
     * coroutineScope in mutableState7. Changing this mapping without the casts in invoke's mode 0
     * branch, or the other way round, makes those casts throw during composition.
     */
    constructor(
        handler: (Any?) -> Any?,
        coroutineScope: CoroutineScope,
        sheetState: SnackbarHostState,
        viewModel: RMInAppImportScreenViewModel,
        state1: State<*>,
        state2: MutableState<*>,
        text: String,
        callback: () -> Any?,
        ref: Ref.ObjectRef<*>,
        navController: NavHostController,
    ) : this(0, state1, state2, navController, viewModel, handler, text, callback, ref, sheetState, coroutineScope)

    /**
     * Fixes mode 1 and keeps the argument order, with the view model in viewModelOrNavController.
     * In invoke, mutableState1 must hold a Boolean loading flag, mutableState3 a Set,
     * mutableState4 an RMUnitSystem and mutableState5 a Boolean sheet flag. mutableState2,
     * mutableState6, mutableState7 and the map are only handed to MealPlanListContent.
     */
    constructor(
        mutableState1: MutableState<*>,
        mutableState2: MutableState<*>,
        viewModel: RMMealPlanViewModel,
        mutableState3: MutableState<*>,
        mutableState4: MutableState<*>,
        list: List<*>,
        mutableState5: MutableState<*>,
        snapshotStateMap: SnapshotStateMap<*, *>,
        mutableState6: MutableState<*>,
        mutableState7: MutableState<*>,
    ) : this(
        1, mutableState1, mutableState2, viewModel, mutableState3, mutableState4, list, mutableState5,
        snapshotStateMap, mutableState6, mutableState7
    )

    /**
     * Runs on each composition of the content slot. Padding is the only argument compared for
     * skipping. Both branches read their fields by cast, so a field of the wrong type fails here
     * and not at construction.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                // When bits 0x6 of changed are clear, padding is checked with changed() and recorded as
                // 4 if it reports a change, or 2 if it doesn't.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(padding)) 4 else 2
                }
                // 0x13 masks bits 0x10, 0x2 and 0x1. The result equals 18 only when 0x10 and 0x2
                // are set and 0x1 is clear. skipToGroupEnd() is called only then and only if skipping also returns
                // true.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Fills the area inside padding and consumes padding as window insets, so
                    // nested content that applies insets does not add the same space again.
                    val modifier = Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding)
                    // Each cast undoes one assignment of the mode 0 constructor. The casts hold
                    // because mode 0 can be set only through that constructor, since the primary
                    // constructor is private.
                    val ref = snapshotStateMap as Ref.ObjectRef<*>
                    val model = mutableState3 as RMInAppImportScreenViewModel
                    val implActions = mutableState4 as (Any?) -> Any?
                    val text = list as String
                    val callback = mutableState5 as () -> Any?
                    val navController = viewModelOrNavController as NavHostController
                    val presentation = mutableState6 as SnackbarHostState
                    val coroutineScope = mutableState7 as CoroutineScope

                    // ImportNavGraph takes every import argument, so a change to the mode 0
                    // constructor has to be carried through here as well.
                    composer.compose {
                        // Starts the graph at the "recipe" route, which ImportNavGraph has to
                        // provide.
                        NavHost(
                            navController,
                            "recipe",
                            modifier,
                            builder = ImportNavGraph(implActions, coroutineScope, presentation, model, mutableState1, mutableState2, text, callback, ref, navController),
                        )
                    }
                }
            }

            else -> {
                // Repeats mode 0's skip check on padding. The fields are not compared, so whether
                // this pass is skipped depends only on padding and the caller's flags.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(padding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // This is the unmodified base for child modifiers, so the padding stays on the
                    // outer box only.
                    val companion = Modifier
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    // Uses a top-start box policy that does not propagate minimum constraints, so
                    // children keep their own minimum size instead of taking the box's.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    // Resolves the modifier chain, including any composed modifiers, against this
                    // composer before the chain is handed to the node.
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Every node below follows this order: startReusableNode(), then createNode(nodeFactory) or useNode()
                    // depending on inserting, then the measure policy, local map, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters are fetched once and reused for every node built below,
                    // including the loader box, the column and the row.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only written when inserting or when rememberedValue() returns something
                    // other than keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        writeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    // Reading the loading state during composition means a change to it recomposes
                    // this lambda and swaps the spinner for the list, or back. Null, or anything
                    // that is not a Boolean, throws here.
                    val isLoading = mutableState1.value as Boolean
                    val empty = Composer.Empty
                    // Both states are shared by the row's unit button and the bottom sheet, and
                    // the unit system also goes to the list content.
                    val unitSystemState = mutableState4 as MutableState<*>
                    val sheetVisible = mutableState5 as MutableState<*>
                    if (isLoading) {
                        // Each branch has its own replace group key. When the screen switches
                        // between loading and loaded, the previous branch's nodes and remembered
                        // values are dropped and not reused by the other branch.
                        composerImpl.startReplaceGroup(-803117395)
                        val loaderModifier = androidx.compose.foundation.layout.b_2.n(
                            companion.fillMaxWidth(1.0f), 0.0f, 32f, 0.0f, 0.0f, 13
                        )
                        // Centers the spinner inside the full-width box.
                        val loaderPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val loaderKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val loaderLocalMap = composerImpl.currentCompositionLocalMap
                        val loaderMaterialized = composer.materialize(loaderModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(loaderPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(loaderLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != loaderKeyHash) {
                            writeKeyHash(loaderKeyHash, composerImpl, loaderKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(loaderMaterialized, setModifier)
                        // Draws a spinner of 8.dp in the accent color with a 2.dp stroke.
                        composer.compose { CircularProgressIndicator(Modifier.size(8.dp), Color(AppColors.accent.toULong()), 2.dp) }
                        // Closes the loader box; the outer box is closed after the branch, at the
                        // shared endNode.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-802582645)
                        // Builds a full-width column on a white background whose children stack
                        // from the top-start.
                        val columnModifier = companion.fillMaxWidth(1.0f).background(Color.White, RectangleShape)
                        val columnPolicy = composer.compose { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val columnLocalMap = composerImpl.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                            writeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                        // The same color constant and thickness are passed again after the row,
                        // but the color there is rebuilt inline, so changing this value alone
                        // leaves the second call unchanged.
                        val dividerColor = Color(4294308589L).value.toLong()
                        val dividerThickness = 4f
                        z_2.d(null, dividerThickness, dividerColor, composer, 432, 1)
                        // Builds a full-width row with 16.dp padding. SpaceBetween pushes the unit
                        // button to the start and the select-all label to the end, both centered
                        // vertically.
                        val rowModifier = companion.fillMaxWidth(1.0f).padding(16f.dp)
                        val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
                        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composerImpl.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            writeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        // Anything in the state that is not an RMUnitSystem, null included, throws
                        // at this cast.
                        val unitSystem = unitSystemState.value as RMUnitSystem
                        composerImpl.startReplaceGroup(289727834)
                        var unitSystemClick = composerImpl.rememberedValue()
                        // StateAction(sheetVisible, 19) is built only when rememberedValue() yields empty. On
                        // every other pass, whatever rememberedValue() returns is used.
                        if (unitSystemClick === empty) {
                            unitSystemClick = StateAction(sheetVisible, 19)
                            composerImpl.updateRememberedValue(unitSystemClick)
                        }
                        val onUnitSystemClick = unitSystemClick as () -> Any?
                        composerImpl.endReplaceGroup()
                        composer.compose { UnitConversionButton(unitSystem, onUnitSystemClick as () -> Unit) }
                        val selectedState = mutableState3 as MutableState<*>
                        // Only the count of selected entries and the count of list items feed the
                        // select-all state.
                        val size = (selectedState.value as Set<*>).size
                        val items = list as List<*>
                        val size1 = items.size
                        composerImpl.startReplaceGroup(289735850)
                        // Uses the non-short-circuit or so both changed() calls run on every pass,
                        // because each one records its value in the slot table and skipping the
                        // second would shift later slots. The flag is true when either count
                        // differs from the one recorded last time.
                        val sizesChanged = composerImpl.changed(size) or composerImpl.changed(size1)
                        var allSelectedValue = composerImpl.rememberedValue()
                        if (sizesChanged || allSelectedValue === empty) {
                            // This is true only when the counts match and the list has items: 3
                            // selected of 3 items gives true, 2 of 3 gives false, and 0 of 0 gives
                            // false. Only sizes are compared, so it does not check that the
                            // selected entries are the listed ones.
                            allSelectedValue = (selectedState.value as Set<*>).size == items.size && !items.isEmpty()
                            composerImpl.updateRememberedValue(allSelectedValue)
                        }
                        val allSelected = allSelectedValue as Boolean
                        composerImpl.endReplaceGroup()
                        // When everything is selected the label offers to deselect all; otherwise
                        // it offers to select all.
                        val label = ShareScreens.getLocalizedString(composer, if (allSelected) R.string.import_deselect_all else R.string.import_select_all)
                        val textColor = AppColors.accent
                        // The text units are passed as packed sp values: 14 for font size, 0.1 for
                        // letter spacing and 20 for line height.
                        val fontSize = 14.sp.packedValue
                        val letterSpacing = 0.1.sp.packedValue
                        val lineHeight = 20.sp.packedValue
                        val fontWeight = FontWeight.Medium
                        composerImpl.startReplaceGroup(289760981)
                        val mealPlanViewModel = viewModelOrNavController as RMMealPlanViewModel
                        // The view model is compared by instance and allSelected by value. A
                        // change in either rebuilds SelectionAction, so the click holds the
                        // current allSelected value and not one captured earlier.
                        val selectionChanged = composerImpl.changedInstance(mealPlanViewModel) or composerImpl.changed(allSelected)
                        var selectAllClick = composerImpl.rememberedValue()
                        if (selectionChanged || selectAllClick === empty) {
                            selectAllClick = SelectionAction(1, mealPlanViewModel, allSelected)
                            composerImpl.updateRememberedValue(selectAllClick)
                        }
                        val onSelectAllClick = selectAllClick as () -> Any?
                        composerImpl.endReplaceGroup()
                        C4_2.b(
                            label, androidx.compose.foundation.a_2.e(companion, null, onSelectAllClick, 7), textColor, fontSize,
                            null, fontWeight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer,
                            102261120, 48, 259752
                        )
                        // Closes the row, so the calls after it are children of the column again.
                        composerImpl.endNode()
                        z_2.d(null, dividerThickness, Color(4294308589L).value.toLong(), composer, 432, 1)
                        composerImpl.startReplaceGroup(1250493908)
                        val listState = mutableState2
                        // Only the list state, the view model and the selection state trigger a
                        // rebuild. The map and the other three states are read from the fields
                        // only when the lambda is rebuilt, so replacing just those leaves the
                        // remembered lambda holding the earlier ones.
                        val listChanged = composerImpl.changed(listState) or composerImpl.changedInstance(mealPlanViewModel) or composerImpl.changed(selectedState)
                        var listContent = composerImpl.rememberedValue()
                        if (listChanged || listContent === empty) {
                            val lastState = mutableState7 as MutableState<*>
                            val stateMap = snapshotStateMap as SnapshotStateMap<*, *>
                            val extraState = mutableState6 as MutableState<*>
                            listContent = MealPlanListContent(listState, mealPlanViewModel, stateMap, unitSystemState, extraState, selectedState, lastState)
                            composerImpl.updateRememberedValue(listContent)
                        }
                        val content = listContent as (Any?) -> Any?
                        composerImpl.endReplaceGroup()
                        // The remembered lambda becomes the lazy list's content through an
                        // unchecked cast to LazyListScope.() -> Unit.
                        composer.compose { LazyColumn(content = content as LazyListScope.() -> Unit) }
                        // Closes the column; endReplaceGroup then ends the loaded branch's group.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the outer box in both branches. The sheet below is emitted after it,
                    // so the sheet is not a child of the padded box.
                    composerImpl.endNode()
                    // The sheet is composed only while sheetVisible holds true. Its dismiss action
                    // is built once and remembered, like the unit button's action.
                    if (sheetVisible.value as Boolean) {
                        composerImpl.startReplaceGroup(-1364283958)
                        var dismiss = composerImpl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = StateAction(sheetVisible, 20)
                            composerImpl.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Any?
                        composerImpl.endReplaceGroup()
                        composer.compose {
                            // The sheet content is a remembered composable lambda with a fixed
                            // key, built from UnitSystemSheetContent over the unit system and
                            // visibility states, so it receives the same state objects as the row
                            // and the list.
                            ModalBottomSheet(
                                onDismiss as () -> Unit, containerColor = Color.White,
                                content = rememberComposableLambda(-1596067297, true, UnitSystemSheetContent(unitSystemState as MutableState<RMUnitSystem>, sheetVisible as MutableState<Boolean>, 2)).asComposable(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Writes a layout node's composite key hash once the check before it found it new (Updater.set's body). */
private fun writeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
    // Recording value first lets the callers' rememberedValue() != keyHash test skip this write on
    // later passes while the hash stays the same.
    composer.updateRememberedValue(value)
    // Runs the setter on the node currently being built, passing value.
    composer.apply(value, setter)
}
