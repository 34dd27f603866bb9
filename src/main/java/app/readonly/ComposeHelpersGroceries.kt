// The grocery-list screen body of the ComposeHelpers helper file, kept apart so the home screen
// builds without the grocery screen's parts.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.readonly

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
import app.text.N_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.c0_2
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
import f0.b0_2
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

/**
 * Lays out the grocery list screen through d3_2.a, filling four of its slots with lambdas.
 * keyboardOpen and newIngredient are created here once and shared by the input slot, the effect at
 * f0.b_2.f and the view listener, so all three work on the same state objects. The list data, the
 * callbacks and the loading flag all go to the last slot.
 */
fun ShoppingListContent(
    modifier: r0.o_2?,
    selectionState: b0_2?,
    displayItems: List<*>,
    sortOption: P_2,
    isRecipeSheetExpanded: Boolean,
    showBottomBar: b0_2,
    scrollTargetState: b0_2?,
    pullToRefresh: Function0<Unit>,
    itemsLoaded: p0_2?,
    openScreen: C7.b_2,
    clearScrollTarget: Function0<Unit>,
    addIngredient: C7.b_2,
    setSortOption: C7.b_2,
    setRecipeSheetExpanded: C7.b_2,
    onItemClick: C7.b_2,
    onRecipeRemove: C7.d_2,
    onDeleteItems: C7.d_2,
    uncheckItems: C7.d_2,
    updateItemChecked: C7.e_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(1707101678)
    // Each parameter gets a three-bit slot set to one of two values by its check, for example 32
    // or 16 for selectionState. modifier has no check, and its slot is set to 6 outright.
    val dirty = changed or 6 or (if (c.g(selectionState)) 32 else 16) or (if (c.i(displayItems)) 256 else 128) or
        (if (c.g(sortOption)) 2048 else 1024) or (if (c.h(isRecipeSheetExpanded)) 16384 else 8192) or
        (if (c.g(showBottomBar)) 131072 else 65536) or (if (c.g(scrollTargetState)) 1048576 else 524288) or
        (if (c.i(pullToRefresh)) 8388608 else 4194304) or (if (c.i(itemsLoaded)) 67108864 else 33554432) or
        (if (c.i(openScreen)) 536870912 else 268435456)
    // The remaining nine callbacks take their slots in a second word, starting again at bits 1–2.
    val dirty1 = (if (c.i(clearScrollTarget)) 4 else 2) or (if (c.i(addIngredient)) 32 else 16) or
        (if (c.i(setSortOption)) 256 else 128) or (if (c.i(setRecipeSheetExpanded)) 2048 else 1024) or
        (if (c.i(onItemClick)) 16384 else 8192) or (if (c.i(onRecipeRemove)) 131072 else 65536) or
        (if (c.i(onDeleteItems)) 1048576 else 524288) or (if (c.i(uncheckItems)) 8388608 else 4194304) or
        (if (c.i(updateItemChecked)) 67108864 else 33554432)
    // Set on both paths because the restart lambda at the end needs it. The skip path needs every
    // slot in both words to hold its lower value (16, 128 and so on), bit 0 of changed clear, and
    // c.B() to return true.
    val listModifier: r0.o_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2492493) == 38347922 && c.B()) {
        c.R()
        // The skip path passes modifier on as given, possibly null.
        listModifier = modifier
    } else {
        listModifier = modifier ?: r0.o_2.a
        // Each c.X(key) below is paired with the next c.p(false), so any new call must stay inside
        // the right pair.
        c.X(-1248266232)
        // itemsLoaded's flags sit in bits 25–27; shifting right by 24 puts them in the
        // first-parameter slot of the state read. A null flow gives no state at all.
        val loadedState = if (itemsLoaded == null) null else f0.b_2.m(itemsLoaded, c, (dirty shr 24) and 0xe)
        c.p(false)
        // Loading is shown only when a flow exists and currently reports false. Without a flow,
        // the list is never treated as loading.
        val isLoading = loadedState != null && !(loadedState.value as Boolean)
        c.X(-1248261643)
        val rememberedFocus = c.L()
        val empty = f0.k_2.a
        val focusRequester = (if (rememberedFocus == empty) t2.a_2.s(c) else rememberedFocus) as w0.o_2
        // Both states follow the same pattern. When the stored value equals f0.k_2.a, a new state
        // is made and handed to c.i0, and otherwise the earlier one is reused. The ingredient text
        // starts empty and keyboardOpen starts false.
        var rememberedIngredient = t2.a_2.h(c, false, -1248260009)
        if (rememberedIngredient == empty) {
            rememberedIngredient = f0.b_2.u("")
            c.i0(rememberedIngredient)
        }
        val newIngredient = rememberedIngredient as b0_2
        var rememberedKeyboard = t2.a_2.h(c, false, -1248258086)
        if (rememberedKeyboard == empty) {
            rememberedKeyboard = f0.b_2.u(false)
            c.i0(rememberedKeyboard)
        }
        val keyboardOpen = rememberedKeyboard as b0_2
        c.p(false)
        // Read here so the effect below is keyed on the current value.
        val keyboardOpenValue = keyboardOpen.value as Boolean
        c.X(-1248255684)
        var rememberedEffect = c.L()
        if (rememberedEffect == empty) {
            // Built once from the shared requester and keyboardOpen; only its key changes between
            // compositions.
            rememberedEffect = k6.q_2(focusRequester, keyboardOpen, null)
            c.i0(rememberedEffect)
        }
        val keyboardEffect = rememberedEffect as C7.d_2
        c.p(false)
        // The effect lambda is remembered once, but it is keyed on the open flag, so it reruns on
        // every keyboard toggle.
        f0.b_2.f(keyboardEffect, c, keyboardOpenValue)
        // The view and its observer are read on every composition, and a different one rebuilds
        // the listener below.
        val view = c.k(AndroidCompositionLocals_androidKt.f) as View
        val viewTreeObserver = view.viewTreeObserver
        c.X(-1248248091)
        // `(dirty and 0x70000) == 131072` means showBottomBar changed. A new view or view tree
        // observer also rebuilds the listener.
        val listenerChanged = c.i(view) or ((dirty and 0x70000) == 131072) or c.i(viewTreeObserver)
        var rememberedListener = c.L()
        if (listenerChanged || rememberedListener == empty) {
            // The listener captures showBottomBar and keyboardOpen, the same state objects the
            // slots below receive.
            rememberedListener = A6.p_2(viewTreeObserver, view, showBottomBar, keyboardOpen)
            c.i0(rememberedListener)
        }
        val keyboardListener = rememberedListener as C7.b_2
        c.p(false)
        // This effect is keyed on viewTreeObserver, so an observer replaced by the view gets the
        // listener attached again.
        f0.b_2.c(viewTreeObserver, keyboardListener, c)
        val containerColor = y0.n.d
        val contentColor = Q6.a_2.o
        // The second lambda gets selectionState and onDeleteItems. The third gets the input state
        // and addIngredient, and the fifth gets showBottomBar and keyboardOpen. The last gets
        // everything the list needs, isLoading included.
        d3_2.a(
            listModifier,
            n0.i_2.d(1262534578, d6.y_2(selectionState, onDeleteItems), c),
            n0.i_2.d(-1203226381, L6.q_2(keyboardOpen, addIngredient, focusRequester, newIngredient, showBottomBar), c),
            null,
            n0.i_2.d(-1839781003, B6.D_2(showBottomBar, keyboardOpen, 5), c),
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
    // Reached on both paths. The stored lambda gets listModifier in place of modifier, and the
    // original changed rather than dirty, so a restart recomputes every flag from scratch.
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = k6.o_2(
            listModifier, selectionState, displayItems, sortOption, isRecipeSheetExpanded, showBottomBar,
            scrollTargetState, pullToRefresh, itemsLoaded, openScreen, clearScrollTarget, addIngredient, setSortOption,
            setRecipeSheetExpanded, onItemClick, onRecipeRemove, onDeleteItems, uncheckItems, updateItemChecked, changed,
        )
    }
}
