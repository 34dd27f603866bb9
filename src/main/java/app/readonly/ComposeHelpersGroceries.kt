// The grocery-list screen body of the ComposeHelpers helper file, kept apart so the home screen
// builds without the grocery screen's parts.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import A.K0_2
import A.M_2
import A.O_2
import A6.T_2
import I.A0_2
import I6.I_2
import M.L_2
import Q0.o0
import R7.p0_2
import app.ui3.C4_2
import app.ui3.d3_2
import app.ui3.u2_2
import androidx.compose.ui.text.TextStyle
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.g0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import d8.V_2
import f0.J0_2
import androidx.compose.runtime.MutableState<Any?>
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.groceries.P_2
import app.onboarding.Q_2
import app.onboarding.Y_2

fun ShoppingListContent(
    modifier: androidx.compose.ui.Modifier?,
    selectionState: androidx.compose.runtime.MutableState<Any?>?,
    displayItems: List<*>,
    sortOption: P_2,
    isRecipeSheetExpanded: Boolean,
    showBottomBar: androidx.compose.runtime.MutableState<Any?>,
    scrollTargetState: androidx.compose.runtime.MutableState<Any?>?,
    pullToRefresh: Function0<Unit>,
    itemsLoaded: p0_2?,
    openScreen: Function1<Any?, Any?>,
    clearScrollTarget: Function0<Unit>,
    addIngredient: Function1<Any?, Any?>,
    setSortOption: Function1<Any?, Any?>,
    setRecipeSheetExpanded: Function1<Any?, Any?>,
    onItemClick: Function1<Any?, Any?>,
    onRecipeRemove: Function2<Any?, Any?, Any?>,
    onDeleteItems: Function2<Any?, Any?, Any?>,
    uncheckItems: Function2<Any?, Any?, Any?>,
    updateItemChecked: Function3<Any?, Any?, Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1707101678)
    val dirty = changed or 6 or (if (c.changed(selectionState)) 32 else 16) or (if (c.changedInstance(displayItems)) 256 else 128) or
        (if (c.changed(sortOption)) 2048 else 1024) or (if (c.changed(isRecipeSheetExpanded)) 16384 else 8192) or
        (if (c.changed(showBottomBar)) 131072 else 65536) or (if (c.changed(scrollTargetState)) 1048576 else 524288) or
        (if (c.changedInstance(pullToRefresh)) 8388608 else 4194304) or (if (c.changedInstance(itemsLoaded)) 67108864 else 33554432) or
        (if (c.changedInstance(openScreen)) 536870912 else 268435456)
    val dirty1 = (if (c.changedInstance(clearScrollTarget)) 4 else 2) or (if (c.changedInstance(addIngredient)) 32 else 16) or
        (if (c.changedInstance(setSortOption)) 256 else 128) or (if (c.changedInstance(setRecipeSheetExpanded)) 2048 else 1024) or
        (if (c.changedInstance(onItemClick)) 16384 else 8192) or (if (c.changedInstance(onRecipeRemove)) 131072 else 65536) or
        (if (c.changedInstance(onDeleteItems)) 1048576 else 524288) or (if (c.changedInstance(uncheckItems)) 8388608 else 4194304) or
        (if (c.changedInstance(updateItemChecked)) 67108864 else 33554432)
    val listModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2492493) == 38347922 && c.skipping) {
        c.skipToGroupEnd()
        listModifier = modifier
    } else {
        listModifier = androidx.compose.ui.Modifier
        c.startReplaceGroup(-1248266232)
        // itemsLoaded's flags sit in bits 25–27; shifting right by 24 puts them in the
        // first-parameter slot of the state read. A null flow gives no state at all.
        val loadedState = if (itemsLoaded == null) null else f0.b_2.m(itemsLoaded, c, (dirty shr 24) and 0xe)
        c.endReplaceGroup()
        // Loading is shown only when a flow exists and currently reports false. Without a flow,
        // the list is never treated as loading.
        val isLoading = loadedState != null && !(loadedState.value as Boolean)
        c.startReplaceGroup(-1248261643)
        val rememberedFocus = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        val focusRequester = (if (rememberedFocus == empty) t2.a_2.s(c) else rememberedFocus) as androidx.compose.ui.focus.FocusRequester
        var rememberedIngredient = c.endReplaceGroup(); c.startReplaceGroup(-1248260009)
        if (rememberedIngredient == empty) {
            rememberedIngredient = androidx.compose.runtime.mutableStateOf("")
            c.updateRememberedValue(rememberedIngredient)
        }
        val newIngredient = rememberedIngredient as androidx.compose.runtime.MutableState<Any?>
        var rememberedKeyboard = c.endReplaceGroup(); c.startReplaceGroup(-1248258086)
        if (rememberedKeyboard == empty) {
            rememberedKeyboard = androidx.compose.runtime.mutableStateOf(false)
            c.updateRememberedValue(rememberedKeyboard)
        }
        val keyboardOpen = rememberedKeyboard as androidx.compose.runtime.MutableState<Any?>
        c.endReplaceGroup()
        val keyboardOpenValue = keyboardOpen.value as Boolean
        c.startReplaceGroup(-1248255684)
        var rememberedEffect = c.rememberedValue()
        if (rememberedEffect == empty) {
            rememberedEffect = k6.q_2(focusRequester, keyboardOpen, null)
            c.updateRememberedValue(rememberedEffect)
        }
        val keyboardEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        // The effect lambda is remembered once, but it is keyed on the open flag, so it reruns on
        // every keyboard toggle.
        f0.b_2.f(keyboardEffect, c, keyboardOpenValue)
        val view = c.consume(LocalView) as View
        val viewTreeObserver = view.viewTreeObserver
        c.startReplaceGroup(-1248248091)
        // `(dirty and 0x70000) == 131072` means showBottomBar changed. A new view or view tree
        // observer also rebuilds the listener.
        val listenerChanged = c.changedInstance(view) or ((dirty and 0x70000) == 131072) or c.changedInstance(viewTreeObserver)
        var rememberedListener = c.rememberedValue()
        if (listenerChanged || rememberedListener == empty) {
            rememberedListener = A6.p_2(viewTreeObserver, view, showBottomBar, keyboardOpen)
            c.updateRememberedValue(rememberedListener)
        }
        val keyboardListener = rememberedListener as Function1<Any?, Any?>
        c.endReplaceGroup()
        // This effect is keyed on viewTreeObserver, so an observer replaced by the view gets the
        // listener attached again.
        f0.b_2.c(viewTreeObserver, keyboardListener, c)
        val containerColor = y0.n.d
        val contentColor = Q6.a_2.o
        d3_2.a(
            listModifier,
            androidx.compose.runtime.internal.composableLambdaInstance(1262534578, true, d6.y_2(selectionState, onDeleteItems)),
            androidx.compose.runtime.internal.composableLambdaInstance(-1203226381, true, L6.q_2(keyboardOpen, addIngredient, focusRequester, newIngredient, showBottomBar)),
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(-1839781003, true, B6.D_2(showBottomBar, keyboardOpen, 5)),
            0, containerColor, contentColor, null,
            n0.i_2.d(
                -750097859,
                k6.v_2(
                    selectionState, scrollTargetState, displayItems, sortOption, uncheckItems, openScreen,
                    clearScrollTarget, onRecipeRemove, onDeleteItems, setSortOption, onItemClick, updateItemChecked,
                    isLoading, isRecipeSheetExpanded, setRecipeSheetExpanded, pullToRefresh,
                ),
                c,
            ),
            c, 819487158, 296,
        )
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = k6.o_2(
            listModifier, selectionState, displayItems, sortOption, isRecipeSheetExpanded, showBottomBar,
            scrollTargetState, pullToRefresh, itemsLoaded, openScreen, clearScrollTarget, addIngredient, setSortOption,
            setRecipeSheetExpanded, onItemClick, onRecipeRemove, onDeleteItems, uncheckItems, updateItemChecked, changed,
        )
    }
}
