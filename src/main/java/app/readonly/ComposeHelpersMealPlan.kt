// The meal-plan screen bodies of the ComposeHelpers helper file (day column, item row, the add
// sheet's content), kept apart so the home screen builds without the meal-plan view model.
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

fun ContentBox(
    modifier: r0.r_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    // ContentBox's skip test reads only the two lowest bits of changed. No other bit the caller
    // passes has any effect here.
    c.Z(1478697610)
    // A caller passing 6, as MealPlanDayContent does, gives 6 and 3 = 2, so the body can be
    // skipped when c.B() is true. A value with bit 0 set, such as 7, gives 3, and the body always
    // runs.
    if ((changed and 3) == 2 && c.B()) {
        c.R()
    } else {
        // The row fills the width with fraction 1.0f. Its 16f sits in the same argument position
        // that receives verticalPadding in MealPlanDayContent.
        val rowModifier = androidx.compose.foundation.layout.b_2.l(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            0.0f, 16f, 1,
        )
        val verticalAlignment = r0.c_2.w
        // The header row in MealPlanDayContent uses the same flag value 54 and the same r0.c_2.w
        // vertical alignment.
        val measurePolicy = A0_2.a(I.l_2.a, verticalAlignment, c, 54)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, rowModifier)
        val constructor = P0.j_2.b
        // Node emission: a new node is built from constructor while inserting; otherwise the
        // existing one is reused. Every b0() is closed by a later p(true).
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        // The four setters run in a fixed sequence: measure policy, locals, compound hash, then
        // the materialized modifier. Each node emitted in this file repeats that sequence.
        f0.b_2.y(P0.j_2.f, c, measurePolicy)
        f0.b_2.y(P0.j_2.e, c, locals)
        val setHash = P0.j_2.g
        // The compound hash is written only on insert or when it differs from the stored value.
        if (c.O || c.L() != hash) {
            f1.o_2.o(hash, c, hash, setHash)
        }
        f0.b_2.y(P0.j_2.d, c, materialized)
        // The text comes from a fixed resource id and is drawn in colour Q6.a_2.m, with the same
        // Y2.h_2.U(14) size that the day title uses.
        val text = K7.n.F(c, 2131953429)
        val fontSize = Y2.h_2.U(14)
        C4_2.b(
            text, null, Q6.a_2.m, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
            24960, 0, 262122,
        )
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        // The lambda stored in d captures modifier and the caller's original changed, not a
        // recomputed value.
        restartScope.d = C6.c_2(modifier, changed, 15)
    }
}

fun MealPlanDayContent(
    modifier: r0.o_2?,
    date: LocalDate,
    mealPlanItems: List<*>,
    postId: Long?,
    isSelectionMode: Boolean,
    selectedItemIds: Set<Any?>,
    onItemSelectedChange: C7.d_2,
    onAddMealClick: C7.b_2,
    onItemClick: C7.b_2,
    onItemDelete: C7.b_2,
    onItemSwipeExpand: C7.b_2,
    onItemSwipeCollapse: C7.b_2,
    isHighlighted: Boolean,
    onItemAction: C7.b_2,
    onDragEnded: C7.b_2,
    onItemDropped: C7.b_2,
    onDayMenuAction: C7.b_2,
    onDayMenuSecondaryAction: C7.b_2,
    composer: f0.l_2,
    changed: Int,
    changed1: Int,
) {
    val c = composer as f0.p_2
    c.Z(-288306122)
    // The or 6 sets bits 1 and 2 of the modifier slot whatever the caller passed. The skip test
    // then only needs bit 0 of changed to be clear.
    var dirty = changed or 6
    // Each slot is filled only when the caller left both of its bits at 0. For date, 32 is chosen
    // when c.i(date) returns true and 16 otherwise, so bit 4 is set only in the second case.
    if ((changed and 0x30) == 0) dirty = dirty or (if (c.i(date)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (c.i(mealPlanItems)) 256 else 128)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (c.h(isSelectionMode)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (c.i(selectedItemIds)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (c.i(onItemSelectedChange)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (c.i(onAddMealClick)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (c.i(onItemClick)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (c.i(onItemDelete)) 536870912 else 268435456)
    // dirty1 holds the second word. onItemSwipeExpand takes bits 1–2 (4 or 2), and each later
    // parameter steps up by three bits, ending with onDayMenuSecondaryAction at 8388608 or
    // 4194304.
    var dirty1 = if ((changed1 and 6) == 0) (if (c.i(onItemSwipeExpand)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (c.i(onItemSwipeCollapse)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (c.h(isHighlighted)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (c.i(onItemAction)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (c.i(onDragEnded)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (c.i(onItemDropped)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (c.i(onDayMenuAction)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (c.i(onDayMenuSecondaryAction)) 8388608 else 4194304)
    // The whole day is skipped only when both flag words read unchanged and the composer allows
    // skipping.
    val dayModifier: r0.o_2?
    if ((dirty and 0x12492093) == 306782354 && (0x492493 and dirty1) == 4793490 && c.B()) {
        // Worked mask: 0x12492093 checks bits 0–1 plus one bit per slot: 4, 7, 13, 16, 19, 22, 25
        // and 28. With date at 16, bit 4 matches 306782354. At 32, bit 4 is clear and the body
        // runs. dirty1 is checked the same way against 0x492493.
        c.R()
        dayModifier = modifier
    } else {
        // Each modifier built in this branch starts from dayModifier, and the lambda stored in d
        // at the end captures this same value.
        dayModifier = r0.o_2.a
        val empty = f0.k_2.a
        c.X(-1274635327)
        // The three remembered values below are read in a fixed order inside one group, which
        // closes at the p(false) after the drop target. Reordering them would pair each read with
        // another value's stored object.
        var rememberedAddMenu = c.L()
        if (rememberedAddMenu == empty) {
            // Both menu flags start at false and are stored once. The open and close lambdas built
            // later all point at these two objects.
            rememberedAddMenu = f0.b_2.u(false)
            c.i0(rememberedAddMenu)
        }
        val addMenuExpanded = rememberedAddMenu as b0_2
        var rememberedDayMenu = t2.a_2.h(c, false, -1274633151)
        if (rememberedDayMenu == empty) {
            rememberedDayMenu = f0.b_2.u(false)
            c.i0(rememberedDayMenu)
        }
        val dayMenuExpanded = rememberedDayMenu as b0_2
        var rememberedDropTarget = t2.a_2.h(c, false, -1274630712)
        if (rememberedDropTarget == empty) {
            // The drop target is built from onItemDropped, date and onDragEnded only on the pass
            // where the read-back value is empty. After that, the stored object is reused as is.
            rememberedDropTarget = r6.p_2(onItemDropped, date, onDragEnded)
            c.i0(rememberedDropTarget)
        }
        val dropTarget = rememberedDropTarget as r6.p_2
        c.p(false)
        // A highlighted day switches the outer background. The inner column keeps its own surface
        // colour.
        val background = if (isHighlighted) Q6.a_2.a else y0.n.g
        val rectangleShape = y0.G_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(dayModifier, background, rectangleShape)
        val verticalPadding = 4f
        val paddedModifier = androidx.compose.foundation.layout.b_2.l(backgroundModifier, 0.0f, verticalPadding, 1)
        c.X(-1274610297)
        var rememberedShouldStart = c.L()
        if (rememberedShouldStart == empty) {
            // q6.o_2(8) is stored once and becomes the shouldStart argument of the drag-and-drop
            // modifier.
            rememberedShouldStart = q6.o_2(8)
            c.i0(rememberedShouldStart)
        }
        val shouldStartDragAndDrop = rememberedShouldStart as C7.b_2
        c.p(false)
        // The drop modifier is appended after the background and padding, and the resulting chain
        // is materialized for the outer box node.
        val dropModifier = androidx.compose.foundation.draganddrop.a_2.b(paddedModifier, shouldStartDragAndDrop, dropTarget)
        val topStart = r0.c_2.a
        val boxPolicy = I.q_2.d(topStart, false)
        val boxHash = c.P
        val boxLocals = c.m()
        val boxMaterialized = r0.a_2.d(c, dropModifier)
        val constructor = P0.j_2.b
        // The outer box opened here stays open until the last p(true) of this branch. The column,
        // the header row and the item list are all emitted inside it.
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        val setMeasurePolicy = P0.j_2.f
        f0.b_2.y(setMeasurePolicy, c, boxPolicy)
        val setLocals = P0.j_2.e
        f0.b_2.y(setLocals, c, boxLocals)
        val setHash = P0.j_2.g
        if (c.O || c.L() != boxHash) {
            f1.o_2.o(boxHash, c, boxHash, setHash)
        }
        val setModifier = P0.j_2.d
        f0.b_2.y(setModifier, c, boxMaterialized)
        val fillModifier = androidx.compose.foundation.layout.c_2.c(dayModifier, 1.0f)
        val surfaceColor = y0.n.d
        // The column paints surfaceColor, y0.n.d, with the same rectangleShape, then adds
        // verticalPadding of 4f in the same argument position the outer box uses.
        val columnModifier = androidx.compose.foundation.layout.b_2.l(
            androidx.compose.foundation.a_2.b(fillModifier, surfaceColor, rectangleShape), 0.0f,
            verticalPadding, 1,
        )
        val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, c, 0)
        val columnHash = c.P
        val columnLocals = c.m()
        val columnMaterialized = r0.a_2.d(c, columnModifier)
        // The column opened here is closed by the next-to-last p(true), after the item list.
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(setMeasurePolicy, c, columnPolicy)
        f0.b_2.y(setLocals, c, columnLocals)
        if (c.O || c.L() != columnHash) {
            f1.o_2.o(columnHash, c, columnHash, setHash)
        }
        f0.b_2.y(setModifier, c, columnMaterialized)
        val headerFill = androidx.compose.foundation.layout.c_2.c(dayModifier, 1.0f)
        val horizontalPadding = 16f
        // The header row fills the width and receives horizontalPadding (16f) and 8f as its two
        // padding arguments.
        val headerModifier = androidx.compose.foundation.layout.b_2.k(headerFill, horizontalPadding, 8f)
        val spaceBetween = I.l_2.f
        val centerVertically = r0.c_2.w
        val headerPolicy = A0_2.a(spaceBetween, centerVertically, c, 54)
        val headerHash = c.P
        val headerLocals = c.m()
        val headerMaterialized = r0.a_2.d(c, headerModifier)
        // The header row is closed by the p(true) that follows the selection-mode group, before
        // the empty-day check.
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(setMeasurePolicy, c, headerPolicy)
        f0.b_2.y(setLocals, c, headerLocals)
        if (c.O || c.L() != headerHash) {
            f1.o_2.o(headerHash, c, headerHash, setHash)
        }
        f0.b_2.y(setModifier, c, headerMaterialized)
        // Today is evaluated on each composition. Nothing here triggers recomposition when the
        // date rolls over.
        val isToday = date == LocalDate.now()
        // Full weekday name plus day of month in the default locale, such as "Monday 7".
        val dateText = date.format(DateTimeFormatter.ofPattern("EEEE d", Locale.getDefault()))
        c.X(-1407307971)
        val title = if (isToday) {
            // For today, the resource text is passed through convertPositionalPlaceholders, then
            // String.format inserts dateText. Other days use dateText unchanged.
            String.format(K7.n.F(c, 2131953439).convertPositionalPlaceholders(), dateText)
        } else {
            dateText
        }
        c.p(false)
        val fontSize = Y2.h_2.U(14)
        val fontWeight = e1.x_2.s
        // Today's title uses colour Q6.a_2.c and other days use Q6.a_2.j. Size and weight e1.x_2.s
        // are the same for both.
        C4_2.b(
            title, null, if (isToday) Q6.a_2.c else Q6.a_2.j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, c, 1597440, 0, 262058,
        )
        c.X(-1407287660)
        // The day menu and add button appear only outside selection mode.
        if (!isSelectionMode) {
            // The actions row takes horizontalPadding (16f) as its arrangement argument and uses
            // the same vertical alignment as the header.
            val actionsPolicy = A0_2.a(I.l_2.h(horizontalPadding), centerVertically, c, 54)
            val actionsHash = c.P
            val actionsLocals = c.m()
            val actionsMaterialized = r0.a_2.d(c, dayModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            f0.b_2.y(setMeasurePolicy, c, actionsPolicy)
            f0.b_2.y(setLocals, c, actionsLocals)
            if (c.O || c.L() != actionsHash) {
                f1.o_2.o(actionsHash, c, actionsHash, setHash)
            }
            f0.b_2.y(setModifier, c, actionsMaterialized)
            c.X(1983532098)
            // The day menu is offered only for a day that already has items.
            if (!mealPlanItems.isEmpty()) {
                val menuPolicy = I.q_2.d(topStart, false)
                val menuHash = c.P
                val menuLocals = c.m()
                val menuMaterialized = r0.a_2.d(c, dayModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                f0.b_2.y(setMeasurePolicy, c, menuPolicy)
                f0.b_2.y(setLocals, c, menuLocals)
                if (c.O || c.L() != menuHash) {
                    f1.o_2.o(menuHash, c, menuHash, setHash)
                }
                f0.b_2.y(setModifier, c, menuMaterialized)
                c.X(771686362)
                var rememberedOpenMenu = c.L()
                if (rememberedOpenMenu == empty) {
                    // The open and close lambdas both capture dayMenuExpanded and differ only in
                    // their last int, 24 and 21. The state object itself is stored once, so
                    // building them once is enough.
                    rememberedOpenMenu = i6.l_2(dayMenuExpanded, 24)
                    c.i0(rememberedOpenMenu)
                }
                val openDayMenu = rememberedOpenMenu as Function0<Unit>
                c.p(false)
                // a0.z_2.e receives openDayMenu, a modifier from c_2.k(dayModifier, 20f), and
                // r6.b_2.a as its content lambda.
                a0.z_2.e(
                    openDayMenu, androidx.compose.foundation.layout.c_2.k(dayModifier, 20f), false, null, null,
                    r6.b_2.a, c, 1572918, 60,
                )
                // The flag is read on every pass and becomes the first argument of a0.o_2.a, with
                // closeDayMenu as the second.
                val dayMenuOpen = dayMenuExpanded.value as Boolean
                c.X(771709339)
                var rememberedCloseMenu = c.L()
                if (rememberedCloseMenu == empty) {
                    rememberedCloseMenu = i6.l_2(dayMenuExpanded, 21)
                    c.i0(rememberedCloseMenu)
                }
                val closeDayMenu = rememberedCloseMenu as Function0<Unit>
                c.p(false)
                a0.o_2.a(
                    dayMenuOpen, closeDayMenu, androidx.compose.foundation.a_2.b(dayModifier, surfaceColor, rectangleShape),
                    0L, null, null, null, 0L, 0.0f, 0.0f,
                    n0.i_2.d(
                        597102107,
                        I6.G_2(mealPlanItems, onDayMenuAction, date, onDayMenuSecondaryAction, dayMenuExpanded),
                        c,
                    ),
                    c, 432, 2040,
                )
                c.p(true)
            }
            c.p(false)
            // The add box sits outside the empty check, so each day outside selection mode gets
            // it, including a day with no items.
            val addPolicy = I.q_2.d(topStart, false)
            val addHash = c.P
            val addLocals = c.m()
            val addMaterialized = r0.a_2.d(c, dayModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            f0.b_2.y(setMeasurePolicy, c, addPolicy)
            f0.b_2.y(setLocals, c, addLocals)
            if (c.O || c.L() != addHash) {
                f1.o_2.o(addHash, c, addHash, setHash)
            }
            f0.b_2.y(setModifier, c, addMaterialized)
            c.X(771824026)
            var rememberedOpenAdd = c.L()
            if (rememberedOpenAdd == empty) {
                // The add menu's open and close lambdas follow the same pattern over
                // addMenuExpanded, with ints 22 and 23.
                rememberedOpenAdd = i6.l_2(addMenuExpanded, 22)
                c.i0(rememberedOpenAdd)
            }
            val openAddMenu = rememberedOpenAdd as Function0<Unit>
            c.p(false)
            a0.z_2.e(
                openAddMenu, androidx.compose.foundation.layout.c_2.k(dayModifier, 20f), false, null, null,
                r6.b_2.f, c, 1572918, 60,
            )
            val addMenuOpen = addMenuExpanded.value as Boolean
            c.X(771845147)
            var rememberedCloseAdd = c.L()
            if (rememberedCloseAdd == empty) {
                rememberedCloseAdd = i6.l_2(addMenuExpanded, 23)
                c.i0(rememberedCloseAdd)
            }
            val closeAddMenu = rememberedCloseAdd as Function0<Unit>
            c.p(false)
            a0.o_2.a(
                addMenuOpen, closeAddMenu, androidx.compose.foundation.a_2.b(dayModifier, surfaceColor, rectangleShape),
                0L, null, null, null, 0L, 0.0f, 0.0f,
                n0.i_2.d(-319836224, d6.r_2(onAddMealClick, addMenuExpanded, 1), c), c, 432, 2040,
            )
            c.p(true)
            // The first p(true) closes the add box, and the second closes the actions row opened
            // under !isSelectionMode.
            c.p(true)
        }
        c.p(false)
        c.p(true)
        // An empty day shows ContentBox instead of item rows.
        if (mealPlanItems.isEmpty()) {
            c.X(-1325311390)
            // ContentBox gets 16f as its first padding argument and 6 as changed. That makes its
            // (changed and 3) test equal 2, so it can be skipped.
            ContentBox(androidx.compose.foundation.layout.b_2.l(dayModifier, horizontalPadding, 0.0f, 2), c, 6)
            c.p(false)
        } else {
            c.X(-1325102543)
            // Each element is cast to RMMealPlanItem. An element of any other type fails the cast
            // and throws ClassCastException.
            mealPlanItems.forEachIndexed { index, element ->
                val item = element as RMMealPlanItem
                if (isSelectionMode) {
                    // The two branches open groups with different keys, -668144198 and -667460028.
                    // The values read back inside each branch therefore come from that same
                    // branch.
                    c.X(-668144198)
                    val hasNoPost = item.postId == null
                    // Only the item at index 0 gets isNotFirst = false.
                    val isNotFirst = index != 0
                    // Items have no key, so remembered lambdas are matched by position in the
                    // list. Adding c.g(item) to each key rebuilds them when a different item lands
                    // at an index.
                    val selected = selectedItemIds.contains(item.id)
                    c.X(-1407012426)
                    // `and 0x380000 == 1048576` reads onItemSelectedChange's slot, bits 19–21, as
                    // changed.
                    val selectChanged = ((dirty and 0x380000) == 1048576) or c.g(item)
                    var rememberedSelect = c.L()
                    if (selectChanged || rememberedSelect == empty) {
                        // The select lambda captures onItemSelectedChange and this item. It is
                        // rebuilt when that callback's slot reads changed or when c.g(item) is
                        // true.
                        rememberedSelect = p2.l_2(3, onItemSelectedChange, item)
                        c.i0(rememberedSelect)
                    }
                    val onSelectedChange = rememberedSelect as C7.b_2
                    c.p(false)
                    c.X(-1407007343)
                    // `and 0xe000000 == 67108864` reads onItemClick's slot as changed.
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.g(item)
                    var rememberedClick = c.L()
                    if (clickChanged || rememberedClick == empty) {
                        // The click lambdas in both branches come from r6.k_2 with onItemClick and
                        // the item. Their last int, 0 here and 1 in the other branch, is the only
                        // difference between them.
                        rememberedClick = r6.k_2(onItemClick, item, 0)
                        c.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.p(false)
                    // The selection row receives true as its fifth argument, plus selected,
                    // onSelectedChange and onClick. No delete, swipe or action callback reaches
                    // it.
                    Y2.g_2.h(null, item, hasNoPost, isNotFirst, true, selected, onSelectedChange, onClick, null, c, 24576, 257)
                    c.p(false)
                } else {
                    c.X(-667460028)
                    val hasNoPost = item.postId == null
                    val isNotFirst = index != 0
                    c.X(-1406994895)
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.g(item)
                    var rememberedClick = c.L()
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = r6.k_2(onItemClick, item, 1)
                        c.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.p(false)
                    c.X(-1406992907)
                    // `and 0x70000000 == 536870912` reads onItemDelete's slot as changed.
                    val deleteChanged = ((dirty and 0x70000000) == 536870912) or c.g(item)
                    var rememberedDelete = c.L()
                    if (deleteChanged || rememberedDelete == empty) {
                        // The delete, expand, collapse and action lambdas use the same r6.k_2 with
                        // ints 2 to 5. Each is rebuilt only when its own slot or the item reads
                        // changed.
                        rememberedDelete = r6.k_2(onItemDelete, item, 2)
                        c.i0(rememberedDelete)
                    }
                    val onDelete = rememberedDelete as Function0<Unit>
                    c.p(false)
                    c.X(-1406990630)
                    // The swipe, collapse and action lambdas read their flags from dirty1, the
                    // second parameter word.
                    val expandChanged = ((dirty1 and 0xe) == 4) or c.g(item)
                    var rememberedExpand = c.L()
                    if (expandChanged || rememberedExpand == empty) {
                        rememberedExpand = r6.k_2(onItemSwipeExpand, item, 3)
                        c.i0(rememberedExpand)
                    }
                    val onSwipeExpand = rememberedExpand as Function0<Unit>
                    c.p(false)
                    c.X(-1406988132)
                    // For example, if onItemSwipeCollapse changed, dirty1 holds 32 in bits 4–6, so
                    // 32 and 0x70 gives 32 and the lambda is rebuilt. With 16 there, the result is
                    // 16 and the stored lambda is kept.
                    val collapseChanged = ((dirty1 and 0x70) == 32) or c.g(item)
                    var rememberedCollapse = c.L()
                    if (collapseChanged || rememberedCollapse == empty) {
                        rememberedCollapse = r6.k_2(onItemSwipeCollapse, item, 4)
                        c.i0(rememberedCollapse)
                    }
                    val onSwipeCollapse = rememberedCollapse as Function0<Unit>
                    c.p(false)
                    c.X(-1406985708)
                    // onItemAction sits in bits 10–12 of dirty1, where 2048 means changed and 1024
                    // means unchanged.
                    val actionChanged = ((dirty1 and 0x1c00) == 2048) or c.g(item)
                    var rememberedAction = c.L()
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = r6.k_2(onItemAction, item, 5)
                        c.i0(rememberedAction)
                    }
                    val onAction = rememberedAction as Function0<Unit>
                    c.p(false)
                    // Passing 0 as changed leaves every slot for MealPlanItemRow to fill itself
                    // through c.g, c.h and c.i.
                    MealPlanItemRow(
                        null, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
                        c, 0,
                    )
                    c.p(false)
                }
            }
            c.p(false)
        }
        c.p(true)
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        // The stored lambda gets dayModifier and the caller's changed and changed1, not dirty and
        // dirty1.
        restartScope.d = r6.l_2(
            dayModifier, date, mealPlanItems, postId, isSelectionMode, selectedItemIds, onItemSelectedChange,
            onAddMealClick, onItemClick, onItemDelete, onItemSwipeExpand, onItemSwipeCollapse, isHighlighted,
            onItemAction, onDragEnded, onItemDropped, onDayMenuAction, onDayMenuSecondaryAction, changed, changed1,
        )
    }
}

fun MealPlanContent(
    modifier: r0.o_2?,
    cookbookPagingDataFlow: q6.j_2,
    onNavigateBack: Function0<Unit>,
    model: RMMealPlanViewModel,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(1175821927)
    // Unlike MealPlanDayContent, each slot is filled without first checking the caller's bits:
    // cookbookPagingDataFlow at 32 or 16, onNavigateBack at 256 or 128, and model at 2048 or 1024.
    val dirty = changed or 6 or (if (c.i(cookbookPagingDataFlow)) 32 else 16) or
        (if (c.i(onNavigateBack)) 256 else 128) or (if (c.i(model)) 2048 else 1024)
    val contentModifier: r0.o_2?
    if ((dirty and 0x493) == 1170 && c.B()) {
        // Worked mask: 0x493 is 1171 and 1170 is 0x492. Skipping therefore needs bits 1, 4, 7 and
        // 10 set and bit 0 clear. That holds when the three slots read 16, 128 and 1024 and
        // changed has bit 0 clear.
        c.R()
        contentModifier = modifier
    } else {
        contentModifier = r0.o_2.a
        val empty = f0.k_2.a
        // tabTitles holds two resource ids. It is rebuilt on each pass and reaches only the tab
        // body lambda.
        val tabTitles = n.h0(2131953444, 2131953432)
        val saveableInputs = arrayOf<Any>()
        c.X(1615275601)
        var rememberedInit = c.L()
        if (rememberedInit == empty) {
            // The init lambda is stored once and passed to Y0.b_2.j0 with an empty input array to
            // create pageState.
            rememberedInit = com.superwall.sdk.analytics.a_2(29)
            c.i0(rememberedInit)
        }
        val initPage = rememberedInit as Function0<Unit>
        c.p(false)
        val pageState = Y0.b_2.j0(saveableInputs, null, initPage, c, 3072, 6) as f0.a0_2
        // selectedCookbook and searchQuery are derived from the view model's fields on each pass.
        // Both feed the back handler and the top content lambda.
        val selectedCookbook = f0.b_2.m(model.selectedCookbook, c, 0)
        val searchQuery = f0.b_2.m(model.searchQuery, c, 0)
        c.X(1615281368)
        var rememberedSearchText = c.L()
        if (rememberedSearchText == empty) {
            rememberedSearchText = f0.b_2.u("")
            c.i0(rememberedSearchText)
        }
        // searchText is stored once and shared by the page effect and the tab body, so both use
        // the same object.
        val searchText = rememberedSearchText as b0_2
        c.p(false)
        val page = (pageState as f0.g0_2).b()
        c.X(1615302810)
        // The page effect is rebuilt for a new page state or model, and relaunched for each new
        // page value.
        val pageChanged = c.g(pageState) or c.i(model)
        var rememberedPageEffect = c.L()
        if (pageChanged || rememberedPageEffect == empty) {
            rememberedPageEffect = q6.m(searchText, model, pageState, null)
            c.i0(rememberedPageEffect)
        }
        val pageEffect = rememberedPageEffect as C7.d_2
        c.p(false)
        // The effect is keyed on page, the value read from pageState above.
        f0.b_2.f(pageEffect, c, page)
        c.X(1615364634)
        // `(dirty and 0x380) == 256` means onNavigateBack changed.
        val backChanged = c.g(pageState) or c.g(selectedCookbook) or c.i(model) or c.g(searchQuery) or
            ((dirty and 0x380) == 256)
        var rememberedBack = c.L()
        if (backChanged || rememberedBack == empty) {
            // backHandler captures the model, onNavigateBack, the page state and both derived
            // values, with a trailing 0. It is rebuilt rather than kept whenever any of these
            // inputs reads changed.
            val backHandler = q6.k_2(model, onNavigateBack, pageState, selectedCookbook, searchQuery, 0)
            c.i0(backHandler)
            rememberedBack = backHandler
        }
        val handleBack = rememberedBack as Function0<Unit>
        c.p(false)
        // Y4.d_2.a receives false as its first argument and handleBack as its second.
        Y4.d_2.a(false, handleBack, c, 0)
        val containerColor = y0.n.d
        // d3_2.a gets two content lambdas. The one keyed 320892707 is built from the paging flow,
        // page state, cookbook, model, query and back callback. The one keyed -1032083080 also
        // gets tabTitles and searchText. containerColor is the same y0.n.d colour the day column
        // paints.
        d3_2.a(
            contentModifier,
            n0.i_2.d(
                320892707,
                P6.B_2(cookbookPagingDataFlow, pageState, selectedCookbook, model, searchQuery, onNavigateBack),
                c,
            ),
            null, null, null, 0, containerColor, 0L, null,
            n0.i_2.d(
                -1032083080,
                I_2(pageState, tabTitles, model, cookbookPagingDataFlow, onNavigateBack, searchText, selectedCookbook, searchQuery),
                c,
            ),
            c, 806879286, 444,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        // The stored lambda gets contentModifier and the caller's changed, with a trailing 14.
        restartScope.d = B6.b0_2(contentModifier, cookbookPagingDataFlow, onNavigateBack, model, changed, 14)
    }
}

fun MealPlanItemRow(
    modifier: r0.o_2?,
    item: RMMealPlanItem,
    hasNoPost: Boolean,
    isNotFirst: Boolean,
    onClick: Function0<Unit>,
    onDelete: Function0<Unit>,
    onSwipeExpand: Function0<Unit>,
    onSwipeCollapse: Function0<Unit>,
    onAction: Function0<Unit>,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(-246966161)
    // item is tested with c.g, the callbacks with c.i and the two booleans with c.h. As in
    // MealPlanContent, every slot is filled unconditionally.
    val dirty = changed or 6 or (if (c.g(item)) 32 else 16) or (if (c.h(hasNoPost)) 256 else 128) or
        (if (c.h(isNotFirst)) 2048 else 1024) or (if (c.i(onClick)) 16384 else 8192) or
        (if (c.i(onDelete)) 131072 else 65536) or (if (c.i(onSwipeExpand)) 1048576 else 524288) or
        (if (c.i(onSwipeCollapse)) 8388608 else 4194304) or (if (c.i(onAction)) 67108864 else 33554432)
    val rowModifier: r0.o_2?
    if ((0x2492493 and dirty) == 38347922 && c.B()) {
        c.R()
        rowModifier = modifier
    } else {
        rowModifier = r0.o_2.a
        // optionsRevealed is read from the item on each pass and is not held as state in this
        // function.
        val optionsRevealed = item.isOptionsRevealed
        // The swipe actions show only the delete callback. Row taps and the action button go to
        // rowContent.
        val swipeActions = n0.i_2.d(-2093193687, B6.j_2(2, onDelete), c)
        // rowContent receives the item, both booleans, onClick and onAction, with a trailing 2.
        val rowContent = n0.i_2.d(-802813107, u2_2(item, hasNoPost, isNotFirst, onClick, onAction, 2), c)
        // After `shr 9`, onSwipeExpand's bits 19–21 land in 10–12 (0x1c00) and onSwipeCollapse's
        // bits 22–24 land in 13–15 (0xe000), which are the callee's fourth and fifth slots. For
        // example, 1048576 shr 9 = 2048.
        val shifted = dirty shr 9
        K7.n.m(
            optionsRevealed, swipeActions, rowModifier, onSwipeExpand, onSwipeCollapse, rowContent, c,
            (shifted and 0xe000) or ((shifted and 0x1c00) or 0x301b0), 0,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        // The stored lambda gets rowModifier and the caller's original changed.
        restartScope.d = app.screens.mealplan.B_2(
            rowModifier, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
            changed,
        )
    }
}
