package app.importer

import I.A0_2
import I.O0_2
import I.t0_2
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
import e1.x_2
import f0.b0_2
import kotlin.jvm.internal.A_2
import kotlinx.coroutines.CoroutineScope
import app.navigation2.y_2
import y0.G_2

// Mode 0 hosts the import navigation graph; mode 1 renders the meal plan list with its unit-system sheet.
class InAppImportContent private constructor(
    val mode: Int,
    val mutableState1: b0_2<*>,
    val mutableState2: b0_2<*>,
    val viewModelOrNavController: Any?,
    val mutableState3: Any?,
    val mutableState4: Any?,
    val list: Any?,
    val mutableState5: Any?,
    val snapshotStateMap: Any?,
    val mutableState6: Any?,
    val mutableState7: Any?,
) : (t0_2, f0.l_2, Int) -> Unit {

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
        state1: b0_2<*>,
        state2: b0_2<*>,
        text: String,
        callback: () -> Any?,
        ref: A_2,
        navController: y_2,
    ) : this(0, state1, state2, navController, viewModel, handler, text, callback, ref, sheetState, coroutineScope)

    /**
     * Mode 1 keeps the arguments in declared order, so each field holds the value its name
     * suggests.
     */
    constructor(
        mutableState1: b0_2<*>,
        mutableState2: b0_2<*>,
        viewModel: RMMealPlanViewModel,
        mutableState3: b0_2<*>,
        mutableState4: b0_2<*>,
        list: List<*>,
        mutableState5: b0_2<*>,
        snapshotStateMap: SnapshotStateMap<*, *>,
        mutableState6: b0_2<*>,
        mutableState7: b0_2<*>,
    ) : this(
        1, mutableState1, mutableState2, viewModel, mutableState3, mutableState4, list, mutableState5,
        snapshotStateMap, mutableState6, mutableState7
    )

    /**
     * Both modes first fold padding into dirty and may take the R() path before building any
     * content.
     */
    override fun invoke(padding: t0_2, composer: f0.l_2, changed: Int) {
        when (mode) {
            0 -> {
                var dirty = changed
                // When bits 0x6 of changed are clear, padding is checked with g() and recorded as
                // 4 if it reports a change, or 2 if it doesn't.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as f0.p_2).g(padding)) 4 else 2
                }
                // 0x13 masks bits 0x10, 0x2 and 0x1. The result equals 18 only when 0x10 and 0x2
                // are set and 0x1 is clear. R() is called only then and only if B() also returns
                // true.
                if ((dirty and 0x13) == 18 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val modifier = O0_2.a(
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding),
                        padding
                    )
                    // These casts are only valid for instances built with the mode 0 constructor.
                    val ref = snapshotStateMap as A_2
                    val model = mutableState3 as RMInAppImportScreenViewModel
                    val implActions = mutableState4 as (Any?) -> Any?
                    val text = list as String
                    val callback = mutableState5 as () -> Any?
                    val navController = viewModelOrNavController as y_2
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
                    dirty = dirty or if ((composer as f0.p_2).g(padding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val companion = r0.o_2.a
                    val modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val composerImpl = composer as f0.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r0.a_2.d(composer, modifier)
                    val nodeFactory = P0.j_2.b
                    // Every node below follows this order: b0(), then l(nodeFactory) or l0()
                    // depending on O, then the measure policy, local map, key hash and modifier.
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = P0.j_2.e
                    f0.b_2.y(setLocalMap, composer, localMap)
                    val setKeyHash = P0.j_2.g
                    // The key hash is only written when O is set or when L() returns something
                    // other than keyHash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, materialized)
                    // mutableState1 picks between the loader and the selection list. The sheet
                    // check after the outer node runs in both cases.
                    val isLoading = mutableState1.value as Boolean
                    val empty = f0.k_2.a
                    // In mode 1, mutableState4 holds the unit system and mutableState5 holds the
                    // sheet visibility flag.
                    val unitSystemState = mutableState4 as b0_2<*>
                    val sheetVisible = mutableState5 as b0_2<*>
                    if (isLoading) {
                        composerImpl.X(-803117395)
                        val loaderModifier = androidx.compose.foundation.layout.b_2.n(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 32f, 0.0f, 0.0f, 13
                        )
                        val loaderPolicy = I.q_2.d(r0.c_2.e, false)
                        val loaderKeyHash = composerImpl.P
                        val loaderLocalMap = composerImpl.m()
                        val loaderMaterialized = r0.a_2.d(composer, loaderModifier)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composer, loaderPolicy)
                        f0.b_2.y(setLocalMap, composer, loaderLocalMap)
                        if (composerImpl.O || composerImpl.L() != loaderKeyHash) {
                            f1.o_2.o(loaderKeyHash, composerImpl, loaderKeyHash, setKeyHash)
                        }
                        f0.b_2.y(setModifier, composer, loaderMaterialized)
                        android.support.v4.media.session.b_2.b(8, AppColors.accent, 0.0f, composer, 54, 4)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-802582645)
                        val columnModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f), y0.n.d, G_2.a
                        )
                        val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                        val columnKeyHash = composerImpl.P
                        val columnLocalMap = composerImpl.m()
                        val columnMaterialized = r0.a_2.d(composer, columnModifier)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                        f0.b_2.y(setLocalMap, composer, columnLocalMap)
                        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                            f1.o_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        f0.b_2.y(setModifier, composer, columnMaterialized)
                        val dividerColor = G_2.d(4294308589L)
                        // The second divider uses the same thickness and repeats the colour
                        // literal. Keep the two in sync.
                        val dividerThickness = 4f
                        z_2.d(null, dividerThickness, dividerColor, composer, 432, 1)
                        val rowModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 16f
                        )
                        val rowPolicy = A0_2.a(I.l_2.f, r0.c_2.w, composer, 54)
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = r0.a_2.d(composer, rowModifier)
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                        f0.b_2.y(setLocalMap, composer, rowLocalMap)
                        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                            f1.o_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        f0.b_2.y(setModifier, composer, rowMaterialized)
                        val unitSystem = unitSystemState.value as RMUnitSystem
                        composerImpl.X(289727834)
                        var unitSystemClick = composerImpl.L()
                        // StateAction(sheetVisible, 19) is built only when L() yields empty. On
                        // every other pass, whatever L() returns is used.
                        if (unitSystemClick === empty) {
                            unitSystemClick = StateAction(sheetVisible, 19)
                            composerImpl.i0(unitSystemClick)
                        }
                        val onUnitSystemClick = unitSystemClick as () -> Any?
                        composerImpl.p(false)
                        UnitSystemSelector(unitSystem, onUnitSystemClick, composer, 48)
                        val selectedState = mutableState3 as b0_2<*>
                        val size = (selectedState.value as Set<*>).size
                        val items = list as List<*>
                        val size1 = items.size
                        composerImpl.X(289735850)
                        // Only the two sizes are checked, because they are the only inputs to
                        // allSelected. If the selection is swapped for a different one of the same
                        // size, the cached flag is kept.
                        val sizesChanged = composerImpl.e(size) or composerImpl.e(size1)
                        var allSelectedValue = composerImpl.L()
                        if (sizesChanged || allSelectedValue === empty) {
                            // All are selected only when the counts match and the list is
                            // non-empty. For example, 3 of 3 gives true, 2 of 3 gives false, and 0
                            // of 0 gives false.
                            allSelectedValue = (selectedState.value as Set<*>).size == items.size && !items.isEmpty()
                            composerImpl.i0(allSelectedValue)
                        }
                        val allSelected = allSelectedValue as Boolean
                        composerImpl.p(false)
                        // The label text switches with allSelected.
                        val label = K7.n.F(composer, if (allSelected) 2131952088 else 2131952090)
                        val textColor = AppColors.accent
                        val fontSize = Y2.h_2.U(14)
                        val letterSpacing = Y2.h_2.T(0.1)
                        val lineHeight = Y2.h_2.U(20)
                        val fontWeight = x_2.s
                        composerImpl.X(289760981)
                        val mealPlanViewModel = viewModelOrNavController as RMMealPlanViewModel
                        // SelectionAction captures allSelected, so it is rebuilt whenever that
                        // flag or the view model changes. Otherwise the click would act on a stale
                        // value.
                        val selectionChanged = composerImpl.i(mealPlanViewModel) or composerImpl.h(allSelected)
                        var selectAllClick = composerImpl.L()
                        if (selectionChanged || selectAllClick === empty) {
                            selectAllClick = SelectionAction(1, mealPlanViewModel, allSelected)
                            composerImpl.i0(selectAllClick)
                        }
                        val onSelectAllClick = selectAllClick as () -> Any?
                        composerImpl.p(false)
                        C4_2.b(
                            label, androidx.compose.foundation.a_2.e(companion, null, onSelectAllClick, 7), textColor, fontSize,
                            null, fontWeight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer,
                            102261120, 48, 259752
                        )
                        composerImpl.p(true)
                        z_2.d(null, dividerThickness, G_2.d(4294308589L), composer, 432, 1)
                        composerImpl.X(1250493908)
                        val listState = mutableState2
                        // Only listState, the view model and selectedState trigger a rebuild. The
                        // other states passed to MealPlanListContent are taken from whichever pass
                        // built it.
                        val listChanged = composerImpl.g(listState) or composerImpl.i(mealPlanViewModel) or composerImpl.g(selectedState)
                        var listContent = composerImpl.L()
                        if (listChanged || listContent === empty) {
                            val lastState = mutableState7 as b0_2<*>
                            val stateMap = snapshotStateMap as SnapshotStateMap<*, *>
                            val extraState = mutableState6 as b0_2<*>
                            listContent = MealPlanListContent(listState, mealPlanViewModel, stateMap, unitSystemState, extraState, selectedState, lastState)
                            composerImpl.i0(listContent)
                        }
                        val content = listContent as (Any?) -> Any?
                        composerImpl.p(false)
                        K7.n.b(0, 511, null, content, null, null, null, null, composer, null, null, false)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                    // Both branches have closed before this call, so the sheet below is emitted
                    // whichever branch ran.
                    composerImpl.p(true)
                    // The sheet is composed only while sheetVisible is true. Its dismiss action
                    // uses code 20, while the selector click uses 19.
                    if (sheetVisible.value as Boolean) {
                        composerImpl.X(-1364283958)
                        var dismiss = composerImpl.L()
                        // The dismiss action is built once, the same way the selector click is.
                        if (dismiss === empty) {
                            dismiss = StateAction(sheetVisible, 20)
                            composerImpl.i0(dismiss)
                        }
                        val onDismiss = dismiss as () -> Any?
                        composerImpl.p(false)
                        e2_2.a(
                            onDismiss, null, null, 0.0f, false, null, y0.n.d, 0L, 0.0f, 0L, null, null, null,
                            n0.i_2.d(-1596067297, UnitSystemSheetContent(unitSystemState, sheetVisible, 2), composer),
                            composer, 1572870, 8126
                        )
                    }
                }
            }
        }
    }
}
