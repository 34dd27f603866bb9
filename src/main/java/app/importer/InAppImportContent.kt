package app.importer

import app.compose.LayoutNodes



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import I.A0_2
import I.O0_2
import androidx.compose.foundation.layout.PaddingValues
import app.ui3.C4_2
import app.ui3.F3_2
import app.ui3.e2_2
import app.ui3.z_2
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.actions.StateAction
import app.mealplan.SelectionAction
import app.planlist.MealPlanListContent
import app.sheets.UnitSystemSheetContent
import app.theme.AppColors
import app.units.UnitSystemSelector
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import y0.G_2

// Mode 0 hosts the import navigation graph; mode 1 renders the meal plan list with its unit-system sheet.
class InAppImportContent private constructor(
    val mode: Int,
    val mutableState1: androidx.compose.runtime.MutableState<*>,
    val mutableState2: androidx.compose.runtime.MutableState<*>,
    val viewModelOrNavController: Any?,
    val mutableState3: Any?,
    val mutableState4: Any?,
    val list: Any?,
    val mutableState5: Any?,
    val snapshotStateMap: Any?,
    val mutableState6: Any?,
    val mutableState7: Any?,
) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Mode 0 stores the import arguments in the shared fields: navController in
     * viewModelOrNavController, viewModel in mutableState3, handler in mutableState4, text in
     * list, callback in mutableState5, ref in snapshotStateMap, sheetState in mutableState6 and
     * coroutineScope in mutableState7. The casts in invoke depend on this exact mapping.
     */
    constructor(
        handler: (Any?) -> Any?,
        coroutineScope: CoroutineScope,
        sheetState: F3_2,
        viewModel: RMInAppImportScreenViewModel,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        text: String,
        callback: () -> Any?,
        ref: kotlin.jvm.internal.Ref.ObjectRef,
        navController: NavHostController,
    ) : this(0, state1, state2, navController, viewModel, handler, text, callback, ref, sheetState, coroutineScope)

    /**
     * Mode 1 keeps the arguments in declared order, so each field holds the value its name
     * suggests.
     */
    constructor(
        mutableState1: androidx.compose.runtime.MutableState<*>,
        mutableState2: androidx.compose.runtime.MutableState<*>,
        viewModel: RMMealPlanViewModel,
        mutableState3: androidx.compose.runtime.MutableState<*>,
        mutableState4: androidx.compose.runtime.MutableState<*>,
        list: List<*>,
        mutableState5: androidx.compose.runtime.MutableState<*>,
        snapshotStateMap: SnapshotStateMap<*, *>,
        mutableState6: androidx.compose.runtime.MutableState<*>,
        mutableState7: androidx.compose.runtime.MutableState<*>,
    ) : this(
        1, mutableState1, mutableState2, viewModel, mutableState3, mutableState4, list, mutableState5,
        snapshotStateMap, mutableState6, mutableState7
    )

    /**
     * Both modes first fold padding into dirty and may take the R() path before building any
     * content.
     */
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                // When bits 0x6 of changed are clear, padding is checked with g() and recorded as
                // 4 if it reports a change, or 2 if it doesn't.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }
                // 0x13 masks bits 0x10, 0x2 and 0x1. The result equals 18 only when 0x10 and 0x2
                // are set and 0x1 is clear. R() is called only then and only if B() also returns
                // true.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c.padding(padding).consumeWindowInsets(padding)
                    // These casts are only valid for instances built with the mode 0 constructor.
                    val ref = snapshotStateMap as kotlin.jvm.internal.Ref.ObjectRef
                    val model = mutableState3 as RMInAppImportScreenViewModel
                    val implActions = mutableState4 as (Any?) -> Any?
                    val text = list as String
                    val callback = mutableState5 as () -> Any?
                    val navController = viewModelOrNavController as NavHostController
                    val presentation = mutableState6 as F3_2
                    val coroutineScope = mutableState7 as CoroutineScope

                    // RecipeEntry takes every import argument, so a change to the mode 0
                    // constructor has to be carried through here as well.
                    Y4.d_2.f(
                        navController,
                        "recipe",
                        modifier,
                        null, null, null, null, null,
                        RecipeEntry(implActions, coroutineScope, presentation, model, mutableState1, mutableState2, text, callback, ref, navController),
                        composer,
                        0, 1016
                    )
                }
            }

            else -> {
                // Same dirty-flag handling as mode 0.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = androidx.compose.ui.Modifier
                    val modifier = androidx.compose.foundation.layout.c_2.c.padding(padding)
                    val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = LayoutNodes.Constructor
                    // Every node below follows this order: b0(), then l(nodeFactory) or l0()
                    // depending on O, then the measure policy, local map, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                    LayoutNodes.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = LayoutNodes.SetResolvedCompositionLocals
                    LayoutNodes.set(composer, localMap, setLocalMap)
                    val setKeyHash = LayoutNodes.SetCompositeKeyHash
                    // The key hash is only written when O is set or when L() returns something
                    // other than keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        LayoutNodes.setHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = LayoutNodes.SetModifier
                    LayoutNodes.set(composer, materialized, setModifier)
                    // mutableState1 picks between the loader and the selection list. The sheet
                    // check after the outer node runs in both cases.
                    val isLoading = mutableState1.value as Boolean
                    val empty = androidx.compose.runtime.Composer.Empty
                    // In mode 1, mutableState4 holds the unit system and mutableState5 holds the
                    // sheet visibility flag.
                    val unitSystemState = mutableState4 as androidx.compose.runtime.MutableState<*>
                    val sheetVisible = mutableState5 as androidx.compose.runtime.MutableState<*>
                    if (isLoading) {
                        composerImpl.startReplaceGroup(-803117395)
                        val loaderModifier = androidx.compose.foundation.layout.b_2.n(
                            companion.fillMaxWidth(1.0f), 0.0f, 32f, 0.0f, 0.0f, 13
                        )
                        val loaderPolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
                        val loaderKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val loaderLocalMap = composerImpl.currentCompositionLocalMap
                        val loaderMaterialized = composer.materialize(loaderModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        LayoutNodes.set(composer, loaderPolicy, setMeasurePolicy)
                        LayoutNodes.set(composer, loaderLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != loaderKeyHash) {
                            LayoutNodes.setHash(loaderKeyHash, composerImpl, loaderKeyHash, setKeyHash)
                        }
                        LayoutNodes.set(composer, loaderMaterialized, setModifier)
                        android.support.v4.media.session.b_2.b(8, AppColors.accent, 0.0f, composer, 54, 4)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-802582645)
                        val columnModifier = companion.fillMaxWidth(1.0f).background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), androidx.compose.ui.graphics.RectangleShape)
                        val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, r0.c_2.y, composer, 0)
                        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val columnLocalMap = composerImpl.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
                        LayoutNodes.set(composer, columnLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                            LayoutNodes.setHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        LayoutNodes.set(composer, columnMaterialized, setModifier)
                        val dividerColor = androidx.compose.ui.graphics.Color(4294308589L)
                        // The second divider uses the same thickness and repeats the colour
                        // literal. Keep the two in sync.
                        val dividerThickness = 4f
                        z_2.d(null, dividerThickness, dividerColor, composer, 432, 1)
                        val rowModifier = companion.fillMaxWidth(1.0f).padding(16f.dp)
                        val rowPolicy = LayoutNodes.rowPolicy(I.l_2.f, r0.c_2.w, composer, 54)
                        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composerImpl.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        LayoutNodes.set(composer, rowPolicy, setMeasurePolicy)
                        LayoutNodes.set(composer, rowLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            LayoutNodes.setHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        LayoutNodes.set(composer, rowMaterialized, setModifier)
                        val unitSystem = unitSystemState.value as RMUnitSystem
                        composerImpl.startReplaceGroup(289727834)
                        var unitSystemClick = composerImpl.rememberedValue()
                        // StateAction(sheetVisible, 19) is built only when L() yields empty. On
                        // every other pass, whatever L() returns is used.
                        if (unitSystemClick === empty) {
                            unitSystemClick = StateAction(sheetVisible, 19)
                            composerImpl.updateRememberedValue(unitSystemClick)
                        }
                        val onUnitSystemClick = unitSystemClick as () -> Any?
                        composerImpl.endReplaceGroup()
                        UnitSystemSelector(unitSystem, onUnitSystemClick, composer, 48)
                        val selectedState = mutableState3 as androidx.compose.runtime.MutableState<*>
                        val size = (selectedState.value as Set<*>).size
                        val items = list as List<*>
                        val size1 = items.size
                        composerImpl.startReplaceGroup(289735850)
                        // Only the two sizes are checked, because they are the only inputs to
                        // allSelected. If the selection is swapped for a different one of the same
                        // size, the cached flag is kept.
                        val sizesChanged = composerImpl.changed(size) or composerImpl.changed(size1)
                        var allSelectedValue = composerImpl.rememberedValue()
                        if (sizesChanged || allSelectedValue === empty) {
                            // All are selected only when the counts match and the list is
                            // non-empty. For example, 3 of 3 gives true, 2 of 3 gives false, and 0
                            // of 0 gives false.
                            allSelectedValue = (selectedState.value as Set<*>).size == items.size && !items.isEmpty()
                            composerImpl.updateRememberedValue(allSelectedValue)
                        }
                        val allSelected = allSelectedValue as Boolean
                        composerImpl.endReplaceGroup()
                        // The label text switches with allSelected.
                        val label = K7.n.F(composer, if (allSelected) 2131952088 else 2131952090)
                        val textColor = AppColors.accent
                        val fontSize = 14.sp
                        val letterSpacing = 0.1.sp
                        val lineHeight = 20.sp
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.s
                        composerImpl.startReplaceGroup(289760981)
                        val mealPlanViewModel = viewModelOrNavController as RMMealPlanViewModel
                        // SelectionAction captures allSelected, so it is rebuilt whenever that
                        // flag or the view model changes. Otherwise the click would act on a stale
                        // value.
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
                        composerImpl.endNode()
                        z_2.d(null, dividerThickness, androidx.compose.ui.graphics.Color(4294308589L), composer, 432, 1)
                        composerImpl.startReplaceGroup(1250493908)
                        val listState = mutableState2
                        // Only listState, the view model and selectedState trigger a rebuild. The
                        // other states passed to MealPlanListContent are taken from whichever pass
                        // built it.
                        val listChanged = composerImpl.changed(listState) or composerImpl.changedInstance(mealPlanViewModel) or composerImpl.changed(selectedState)
                        var listContent = composerImpl.rememberedValue()
                        if (listChanged || listContent === empty) {
                            val lastState = mutableState7 as androidx.compose.runtime.MutableState<*>
                            val stateMap = snapshotStateMap as SnapshotStateMap<*, *>
                            val extraState = mutableState6 as androidx.compose.runtime.MutableState<*>
                            listContent = MealPlanListContent(listState, mealPlanViewModel, stateMap, unitSystemState, extraState, selectedState, lastState)
                            composerImpl.updateRememberedValue(listContent)
                        }
                        val content = listContent as (Any?) -> Any?
                        composerImpl.endReplaceGroup()
                        K7.n.b(0, 511, null, content, null, null, null, null, composer, null, null, false)
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    // Both branches have closed before this call, so the sheet below is emitted
                    // whichever branch ran.
                    composerImpl.endNode()
                    // The sheet is composed only while sheetVisible is true. Its dismiss action
                    // uses code 20, while the selector click uses 19.
                    if (sheetVisible.value as Boolean) {
                        composerImpl.startReplaceGroup(-1364283958)
                        var dismiss = composerImpl.rememberedValue()
                        // The dismiss action is built once, the same way the selector click is.
                        if (dismiss === empty) {
                            dismiss = StateAction(sheetVisible, 20)
                            composerImpl.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Any?
                        composerImpl.endReplaceGroup()
                        e2_2.a(
                            onDismiss, null, null, 0.0f, false, null, y0.n.d, 0L, 0.0f, 0L, null, null, null,
                            androidx.compose.runtime.internal.composableLambdaInstance(-1596067297, true, UnitSystemSheetContent(unitSystemState, sheetVisible, 2)),
                            composer, 1572870, 8126
                        )
                    }
                }
            }
        }
    }
}
