// The meal-plan screen bodies of the ComposeHelpers helper file (day column, item row, the add
// sheet's content), kept apart so the home screen builds without the meal-plan view model.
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

fun ContentBox(
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1478697610)
    if ((changed and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val rowModifier = androidx.compose.foundation.layout.b_2.l(
            modifier.fillMaxWidth(1.0f),
            0.0f, 16f, 1,
        )
        val verticalAlignment = Alignment.CenterVertically
        val measurePolicy = UiNodes.rowMeasurePolicy(Arrangement.Start, verticalAlignment, c, 54)
        val hash = c.compositeKeyHashCode.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = c.materialize(rowModifier)
        val constructor = UiNodes.Constructor
        // Node emission: a new node is built from constructor while inserting; otherwise the
        // existing one is reused. Every b0() is closed by a later p(true).
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(UiNodes.SetMeasurePolicy, c, measurePolicy)
        UiNodes.set(UiNodes.SetResolvedCompositionLocals, c, locals)
        val setHash = UiNodes.SetCompositeKeyHash
        // The compound hash is written only on insert or when it differs from the stored value.
        if (c.inserting || c.rememberedValue() != hash) {
            UiNodes.setCompositeKeyHash(hash, c, hash, setHash)
        }
        UiNodes.set(UiNodes.SetModifier, c, materialized)
        val text = c.compose { stringResource(2131953429) }
        val fontSize = 14.sp
        C4_2.b(
            text, null, ColorPalette.textPrimary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
            24960, 0, 262122,
        )
        c.endNode()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c2, _ -> ContentBox(modifier, c2, restartFlags(changed or 1)) }
    }
}

fun MealPlanDayContent(
    modifier: androidx.compose.ui.Modifier?,
    date: LocalDate,
    mealPlanItems: List<*>,
    postId: Long?,
    isSelectionMode: Boolean,
    selectedItemIds: Set<Any?>,
    onItemSelectedChange: Function2<Any?, Any?, Any?>,
    onAddMealClick: Function1<Any?, Any?>,
    onItemClick: Function1<Any?, Any?>,
    onItemDelete: Function1<Any?, Any?>,
    onItemSwipeExpand: Function1<Any?, Any?>,
    onItemSwipeCollapse: Function1<Any?, Any?>,
    isHighlighted: Boolean,
    onItemAction: Function1<Any?, Any?>,
    onDragEnded: Function1<Any?, Any?>,
    onItemDropped: Function1<Any?, Any?>,
    onDayMenuAction: Function1<Any?, Any?>,
    onDayMenuSecondaryAction: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-288306122)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) dirty = dirty or (if (c.changedInstance(date)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (c.changedInstance(mealPlanItems)) 256 else 128)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (c.changed(isSelectionMode)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (c.changedInstance(selectedItemIds)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (c.changedInstance(onItemSelectedChange)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (c.changedInstance(onAddMealClick)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (c.changedInstance(onItemClick)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (c.changedInstance(onItemDelete)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) (if (c.changedInstance(onItemSwipeExpand)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (c.changedInstance(onItemSwipeCollapse)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (c.changed(isHighlighted)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (c.changedInstance(onItemAction)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (c.changedInstance(onDragEnded)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (c.changedInstance(onItemDropped)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (c.changedInstance(onDayMenuAction)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (c.changedInstance(onDayMenuSecondaryAction)) 8388608 else 4194304)
    // The whole day is skipped only when both flag words read unchanged and the composer allows
    // skipping.
    val dayModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x12492093) == 306782354 && (0x492493 and dirty1) == 4793490 && c.skipping) {
        c.skipToGroupEnd()
        dayModifier = modifier
    } else {
        dayModifier = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        c.startReplaceGroup(-1274635327)
        var rememberedAddMenu = c.rememberedValue()
        if (rememberedAddMenu == empty) {
            rememberedAddMenu = androidx.compose.runtime.mutableStateOf(false)
            c.updateRememberedValue(rememberedAddMenu)
        }
        val addMenuExpanded = rememberedAddMenu as androidx.compose.runtime.MutableState<Any?>
        var rememberedDayMenu = c.endReplaceGroup(); c.startReplaceGroup(-1274633151)
        if (rememberedDayMenu == empty) {
            rememberedDayMenu = androidx.compose.runtime.mutableStateOf(false)
            c.updateRememberedValue(rememberedDayMenu)
        }
        val dayMenuExpanded = rememberedDayMenu as androidx.compose.runtime.MutableState<Any?>
        var rememberedDropTarget = c.endReplaceGroup(); c.startReplaceGroup(-1274630712)
        if (rememberedDropTarget == empty) {
            rememberedDropTarget = r6.p_2(onItemDropped, date, onDragEnded)
            c.updateRememberedValue(rememberedDropTarget)
        }
        val dropTarget = rememberedDropTarget as r6.p_2
        c.endReplaceGroup()
        // A highlighted day switches the outer background. The inner column keeps its own surface
        // colour.
        val background = if (isHighlighted) Q6.a_2.a else y0.n.g
        val rectangleShape = androidx.compose.ui.graphics.RectangleShape
        val backgroundModifier = dayModifier.background(androidx.compose.ui.graphics.Color(background.toULong()), rectangleShape)
        val verticalPadding = 4f
        val paddedModifier = androidx.compose.foundation.layout.b_2.l(backgroundModifier, 0.0f, verticalPadding, 1)
        c.startReplaceGroup(-1274610297)
        var rememberedShouldStart = c.rememberedValue()
        if (rememberedShouldStart == empty) {
            rememberedShouldStart = q6.o_2(8)
            c.updateRememberedValue(rememberedShouldStart)
        }
        val shouldStartDragAndDrop = rememberedShouldStart as Function1<Any?, Any?>
        c.endReplaceGroup()
        val dropModifier = androidx.compose.foundation.draganddrop.a_2.b(paddedModifier, shouldStartDragAndDrop, dropTarget)
        val topStart = Alignment.TopStart
        val boxPolicy = UiNodes.boxMeasurePolicy(topStart, false)
        val boxHash = c.compositeKeyHashCode.hashCode()
        val boxLocals = c.currentCompositionLocalMap
        val boxMaterialized = c.materialize(dropModifier)
        val constructor = UiNodes.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = UiNodes.SetMeasurePolicy
        UiNodes.set(setMeasurePolicy, c, boxPolicy)
        val setLocals = UiNodes.SetResolvedCompositionLocals
        UiNodes.set(setLocals, c, boxLocals)
        val setHash = UiNodes.SetCompositeKeyHash
        if (c.inserting || c.rememberedValue() != boxHash) {
            UiNodes.setCompositeKeyHash(boxHash, c, boxHash, setHash)
        }
        val setModifier = UiNodes.SetModifier
        UiNodes.set(setModifier, c, boxMaterialized)
        val fillModifier = dayModifier.fillMaxWidth(1.0f)
        val surfaceColor = y0.n.d
        val columnModifier = androidx.compose.foundation.layout.b_2.l(
            fillModifier.background(androidx.compose.ui.graphics.Color(surfaceColor.toULong()), rectangleShape), 0.0f,
            verticalPadding, 1,
        )
        val columnPolicy = UiNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
        val columnHash = c.compositeKeyHashCode.hashCode()
        val columnLocals = c.currentCompositionLocalMap
        val columnMaterialized = c.materialize(columnModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(setMeasurePolicy, c, columnPolicy)
        UiNodes.set(setLocals, c, columnLocals)
        if (c.inserting || c.rememberedValue() != columnHash) {
            UiNodes.setCompositeKeyHash(columnHash, c, columnHash, setHash)
        }
        UiNodes.set(setModifier, c, columnMaterialized)
        val headerFill = dayModifier.fillMaxWidth(1.0f)
        val horizontalPadding = 16f
        val headerModifier = headerFill.padding(horizontal = horizontalPadding.dp, vertical = 8f.dp)
        val spaceBetween = Arrangement.SpaceBetween
        val centerVertically = Alignment.CenterVertically
        val headerPolicy = UiNodes.rowMeasurePolicy(spaceBetween, centerVertically, c, 54)
        val headerHash = c.compositeKeyHashCode.hashCode()
        val headerLocals = c.currentCompositionLocalMap
        val headerMaterialized = c.materialize(headerModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(setMeasurePolicy, c, headerPolicy)
        UiNodes.set(setLocals, c, headerLocals)
        if (c.inserting || c.rememberedValue() != headerHash) {
            UiNodes.setCompositeKeyHash(headerHash, c, headerHash, setHash)
        }
        UiNodes.set(setModifier, c, headerMaterialized)
        // Today is evaluated on each composition. Nothing here triggers recomposition when the
        // date rolls over.
        val isToday = date == LocalDate.now()
        // Full weekday name plus day of month in the default locale, such as "Monday 7".
        val dateText = date.format(DateTimeFormatter.ofPattern("EEEE d", Locale.getDefault()))
        c.startReplaceGroup(-1407307971)
        val title = if (isToday) {
            String.format(c.compose { stringResource(2131953439) }.convertPositionalPlaceholders(), dateText)
        } else {
            dateText
        }
        c.endReplaceGroup()
        val fontSize = 14.sp
        val fontWeight = FontWeight.Medium
        C4_2.b(
            title, null, if (isToday) Q6.a_2.c else Q6.a_2.j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, c, 1597440, 0, 262058,
        )
        c.startReplaceGroup(-1407287660)
        // The day menu and add button appear only outside selection mode.
        if (!isSelectionMode) {
            val actionsPolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(horizontalPadding.dp), centerVertically, c, 54)
            val actionsHash = c.compositeKeyHashCode.hashCode()
            val actionsLocals = c.currentCompositionLocalMap
            val actionsMaterialized = c.materialize(dayModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            UiNodes.set(setMeasurePolicy, c, actionsPolicy)
            UiNodes.set(setLocals, c, actionsLocals)
            if (c.inserting || c.rememberedValue() != actionsHash) {
                UiNodes.setCompositeKeyHash(actionsHash, c, actionsHash, setHash)
            }
            UiNodes.set(setModifier, c, actionsMaterialized)
            c.startReplaceGroup(1983532098)
            // The day menu is offered only for a day that already has items.
            if (!mealPlanItems.isEmpty()) {
                val menuPolicy = UiNodes.boxMeasurePolicy(topStart, false)
                val menuHash = c.compositeKeyHashCode.hashCode()
                val menuLocals = c.currentCompositionLocalMap
                val menuMaterialized = c.materialize(dayModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                UiNodes.set(setMeasurePolicy, c, menuPolicy)
                UiNodes.set(setLocals, c, menuLocals)
                if (c.inserting || c.rememberedValue() != menuHash) {
                    UiNodes.setCompositeKeyHash(menuHash, c, menuHash, setHash)
                }
                UiNodes.set(setModifier, c, menuMaterialized)
                c.startReplaceGroup(771686362)
                var rememberedOpenMenu = c.rememberedValue()
                if (rememberedOpenMenu == empty) {
                    rememberedOpenMenu = i6.l_2(dayMenuExpanded, 24)
                    c.updateRememberedValue(rememberedOpenMenu)
                }
                val openDayMenu = rememberedOpenMenu as Function0<Unit>
                c.endReplaceGroup()
                a0.z_2.e(
                    openDayMenu, dayModifier.size(20f.dp), false, null, null,
                    r6.b_2.a, c, 1572918, 60,
                )
                val dayMenuOpen = dayMenuExpanded.value as Boolean
                c.startReplaceGroup(771709339)
                var rememberedCloseMenu = c.rememberedValue()
                if (rememberedCloseMenu == empty) {
                    rememberedCloseMenu = i6.l_2(dayMenuExpanded, 21)
                    c.updateRememberedValue(rememberedCloseMenu)
                }
                val closeDayMenu = rememberedCloseMenu as Function0<Unit>
                c.endReplaceGroup()
                a0.o_2.a(
                    dayMenuOpen, closeDayMenu, dayModifier.background(androidx.compose.ui.graphics.Color(surfaceColor.toULong()), rectangleShape),
                    0L, null, null, null, 0L, 0.0f, 0.0f,
                    n0.i_2.d(
                        597102107,
                        I6.G_2(mealPlanItems, onDayMenuAction, date, onDayMenuSecondaryAction, dayMenuExpanded),
                        c,
                    ),
                    c, 432, 2040,
                )
                c.endNode()
            }
            c.endReplaceGroup()
            val addPolicy = UiNodes.boxMeasurePolicy(topStart, false)
            val addHash = c.compositeKeyHashCode.hashCode()
            val addLocals = c.currentCompositionLocalMap
            val addMaterialized = c.materialize(dayModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            UiNodes.set(setMeasurePolicy, c, addPolicy)
            UiNodes.set(setLocals, c, addLocals)
            if (c.inserting || c.rememberedValue() != addHash) {
                UiNodes.setCompositeKeyHash(addHash, c, addHash, setHash)
            }
            UiNodes.set(setModifier, c, addMaterialized)
            c.startReplaceGroup(771824026)
            var rememberedOpenAdd = c.rememberedValue()
            if (rememberedOpenAdd == empty) {
                rememberedOpenAdd = i6.l_2(addMenuExpanded, 22)
                c.updateRememberedValue(rememberedOpenAdd)
            }
            val openAddMenu = rememberedOpenAdd as Function0<Unit>
            c.endReplaceGroup()
            a0.z_2.e(
                openAddMenu, dayModifier.size(20f.dp), false, null, null,
                r6.b_2.f, c, 1572918, 60,
            )
            val addMenuOpen = addMenuExpanded.value as Boolean
            c.startReplaceGroup(771845147)
            var rememberedCloseAdd = c.rememberedValue()
            if (rememberedCloseAdd == empty) {
                rememberedCloseAdd = i6.l_2(addMenuExpanded, 23)
                c.updateRememberedValue(rememberedCloseAdd)
            }
            val closeAddMenu = rememberedCloseAdd as Function0<Unit>
            c.endReplaceGroup()
            a0.o_2.a(
                addMenuOpen, closeAddMenu, dayModifier.background(androidx.compose.ui.graphics.Color(surfaceColor.toULong()), rectangleShape),
                0L, null, null, null, 0L, 0.0f, 0.0f,
                androidx.compose.runtime.internal.composableLambdaInstance(-319836224, true, d6.r_2(onAddMealClick, addMenuExpanded, 1)), c, 432, 2040,
            )
            c.endNode()
            c.endNode()
        }
        c.endReplaceGroup()
        c.endNode()
        // An empty day shows ContentBox instead of item rows.
        if (mealPlanItems.isEmpty()) {
            c.startReplaceGroup(-1325311390)
            ContentBox(androidx.compose.foundation.layout.b_2.l(dayModifier, horizontalPadding, 0.0f, 2), c, 6)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-1325102543)
            mealPlanItems.forEachIndexed { index, element ->
                val item = element as RMMealPlanItem
                if (isSelectionMode) {
                    c.startReplaceGroup(-668144198)
                    val hasNoPost = item.postId == null
                    // Only the item at index 0 gets isNotFirst = false.
                    val isNotFirst = index != 0
                    // Items have no key, so remembered lambdas are matched by position in the
                    // list. Adding c.changed(item) to each key rebuilds them when a different item lands
                    // at an index.
                    val selected = selectedItemIds.contains(item.id)
                    c.startReplaceGroup(-1407012426)
                    // `and 0x380000 == 1048576` reads onItemSelectedChange's slot, bits 19–21, as
                    // changed.
                    val selectChanged = ((dirty and 0x380000) == 1048576) or c.changed(item)
                    var rememberedSelect = c.rememberedValue()
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = p2.l_2(3, onItemSelectedChange, item)
                        c.updateRememberedValue(rememberedSelect)
                    }
                    val onSelectedChange = rememberedSelect as Function1<Any?, Any?>
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1407007343)
                    // `and 0xe000000 == 67108864` reads onItemClick's slot as changed.
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.changed(item)
                    var rememberedClick = c.rememberedValue()
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = r6.k_2(onItemClick, item, 0)
                        c.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.endReplaceGroup()
                    Y2.g_2.h(null, item, hasNoPost, isNotFirst, true, selected, onSelectedChange, onClick, null, c, 24576, 257)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(-667460028)
                    val hasNoPost = item.postId == null
                    val isNotFirst = index != 0
                    c.startReplaceGroup(-1406994895)
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.changed(item)
                    var rememberedClick = c.rememberedValue()
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = r6.k_2(onItemClick, item, 1)
                        c.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1406992907)
                    // `and 0x70000000 == 536870912` reads onItemDelete's slot as changed.
                    val deleteChanged = ((dirty and 0x70000000) == 536870912) or c.changed(item)
                    var rememberedDelete = c.rememberedValue()
                    if (deleteChanged || rememberedDelete == empty) {
                        rememberedDelete = r6.k_2(onItemDelete, item, 2)
                        c.updateRememberedValue(rememberedDelete)
                    }
                    val onDelete = rememberedDelete as Function0<Unit>
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1406990630)
                    // The swipe, collapse and action lambdas read their flags from dirty1, the
                    // second parameter word.
                    val expandChanged = ((dirty1 and 0xe) == 4) or c.changed(item)
                    var rememberedExpand = c.rememberedValue()
                    if (expandChanged || rememberedExpand == empty) {
                        rememberedExpand = r6.k_2(onItemSwipeExpand, item, 3)
                        c.updateRememberedValue(rememberedExpand)
                    }
                    val onSwipeExpand = rememberedExpand as Function0<Unit>
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1406988132)
                    val collapseChanged = ((dirty1 and 0x70) == 32) or c.changed(item)
                    var rememberedCollapse = c.rememberedValue()
                    if (collapseChanged || rememberedCollapse == empty) {
                        rememberedCollapse = r6.k_2(onItemSwipeCollapse, item, 4)
                        c.updateRememberedValue(rememberedCollapse)
                    }
                    val onSwipeCollapse = rememberedCollapse as Function0<Unit>
                    c.endReplaceGroup()
                    c.startReplaceGroup(-1406985708)
                    val actionChanged = ((dirty1 and 0x1c00) == 2048) or c.changed(item)
                    var rememberedAction = c.rememberedValue()
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = r6.k_2(onItemAction, item, 5)
                        c.updateRememberedValue(rememberedAction)
                    }
                    val onAction = rememberedAction as Function0<Unit>
                    c.endReplaceGroup()
                    MealPlanItemRow(
                        null, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
                        c, 0,
                    )
                    c.endReplaceGroup()
                }
            }
            c.endReplaceGroup()
        }
        c.endNode()
        c.endNode()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = r6.l_2(
            dayModifier, date, mealPlanItems, postId, isSelectionMode, selectedItemIds, onItemSelectedChange,
            onAddMealClick, onItemClick, onItemDelete, onItemSwipeExpand, onItemSwipeCollapse, isHighlighted,
            onItemAction, onDragEnded, onItemDropped, onDayMenuAction, onDayMenuSecondaryAction, changed, changed1,
        )
    }
}

fun MealPlanContent(
    modifier: androidx.compose.ui.Modifier?,
    cookbookPagingDataFlow: q6.j_2,
    onNavigateBack: Function0<Unit>,
    model: RMMealPlanViewModel,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1175821927)
    val dirty = changed or 6 or (if (c.changedInstance(cookbookPagingDataFlow)) 32 else 16) or
        (if (c.changedInstance(onNavigateBack)) 256 else 128) or (if (c.changedInstance(model)) 2048 else 1024)
    val contentModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x493) == 1170 && c.skipping) {
        c.skipToGroupEnd()
        contentModifier = modifier
    } else {
        contentModifier = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        val tabTitles = listOf(2131953444, 2131953432)
        val saveableInputs = arrayOf<Any>()
        c.startReplaceGroup(1615275601)
        var rememberedInit = c.rememberedValue()
        if (rememberedInit == empty) {
            rememberedInit = com.superwall.sdk.analytics.a_2(29)
            c.updateRememberedValue(rememberedInit)
        }
        val initPage = rememberedInit as Function0<Unit>
        c.endReplaceGroup()
        val pageState = Y0.b_2.j0(saveableInputs, null, initPage, c, 3072, 6) as f0.a0_2
        val selectedCookbook = c.compose { model.selectedCookbook.collectAsState() }
        val searchQuery = c.compose { model.searchQuery.collectAsState() }
        c.startReplaceGroup(1615281368)
        var rememberedSearchText = c.rememberedValue()
        if (rememberedSearchText == empty) {
            rememberedSearchText = androidx.compose.runtime.mutableStateOf("")
            c.updateRememberedValue(rememberedSearchText)
        }
        val searchText = rememberedSearchText as androidx.compose.runtime.MutableState<Any?>
        c.endReplaceGroup()
        val page = (pageState as androidx.compose.runtime.MutableIntState).b()
        c.startReplaceGroup(1615302810)
        // The page effect is rebuilt for a new page state or model, and relaunched for each new
        // page value.
        val pageChanged = c.changed(pageState) or c.changedInstance(model)
        var rememberedPageEffect = c.rememberedValue()
        if (pageChanged || rememberedPageEffect == empty) {
            rememberedPageEffect = q6.m(searchText, model, pageState, null)
            c.updateRememberedValue(rememberedPageEffect)
        }
        val pageEffect = rememberedPageEffect as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        f0.b_2.f(pageEffect, c, page)
        c.startReplaceGroup(1615364634)
        // `(dirty and 0x380) == 256` means onNavigateBack changed.
        val backChanged = c.changed(pageState) or c.changed(selectedCookbook) or c.changedInstance(model) or c.changed(searchQuery) or
            ((dirty and 0x380) == 256)
        var rememberedBack = c.rememberedValue()
        if (backChanged || rememberedBack == empty) {
            val backHandler = q6.k_2(model, onNavigateBack, pageState, selectedCookbook, searchQuery, 0)
            c.updateRememberedValue(backHandler)
            rememberedBack = backHandler
        }
        val handleBack = rememberedBack as Function0<Unit>
        c.endReplaceGroup()
        Y4.d_2.a(false, handleBack, c, 0)
        val containerColor = y0.n.d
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
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = B6.b0_2(contentModifier, cookbookPagingDataFlow, onNavigateBack, model, changed, 14)
    }
}

fun handleBackPress(
    model: RMMealPlanViewModel,
    onNavigateBack: Function0<Unit>,
    pageState: f0.a0_2,
    selectedCookbook: androidx.compose.runtime.MutableState<Any?>,
    searchQuery: androidx.compose.runtime.MutableState<Any?>,
) {
    // Back on the first page unwinds one level at a time: first it leaves an open cookbook, then
    // it clears a non-empty query, and only then it navigates away.
    if ((pageState as androidx.compose.runtime.MutableIntState).b() == 0) {
        if ((selectedCookbook.value as Cookbook?) != null) {
            model.showCookbooksList()
        } else if ((searchQuery.value as String).length > 0) {
            model.updateSearchQuery("")
        } else {
            // These clears run before onNavigateBack so that leaving does not keep the selection,
            // search or pending meal item.
            model.clearSearch()
            model.clearSelectedCookbook()
            model.clearMealItemToBeAdded()
            onNavigateBack.invoke()
        }
    } else {
        // On any other page, back always clears the state and leaves, without unwinding a cookbook
        // or query first.
        model.clearSearch()
        model.clearSelectedCookbook()
        model.clearMealItemToBeAdded()
        onNavigateBack.invoke()
    }
}

fun MealPlanItemRow(
    modifier: androidx.compose.ui.Modifier?,
    item: RMMealPlanItem,
    hasNoPost: Boolean,
    isNotFirst: Boolean,
    onClick: Function0<Unit>,
    onDelete: Function0<Unit>,
    onSwipeExpand: Function0<Unit>,
    onSwipeCollapse: Function0<Unit>,
    onAction: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-246966161)
    val dirty = changed or 6 or (if (c.changed(item)) 32 else 16) or (if (c.changed(hasNoPost)) 256 else 128) or
        (if (c.changed(isNotFirst)) 2048 else 1024) or (if (c.changedInstance(onClick)) 16384 else 8192) or
        (if (c.changedInstance(onDelete)) 131072 else 65536) or (if (c.changedInstance(onSwipeExpand)) 1048576 else 524288) or
        (if (c.changedInstance(onSwipeCollapse)) 8388608 else 4194304) or (if (c.changedInstance(onAction)) 67108864 else 33554432)
    val rowModifier: androidx.compose.ui.Modifier?
    if ((0x2492493 and dirty) == 38347922 && c.skipping) {
        c.skipToGroupEnd()
        rowModifier = modifier
    } else {
        rowModifier = androidx.compose.ui.Modifier
        val optionsRevealed = item.isOptionsRevealed
        // The swipe actions show only the delete callback. Row taps and the action button go to
        // rowContent.
        val swipeActions = androidx.compose.runtime.internal.composableLambdaInstance(-2093193687, true, B6.j_2(2, onDelete))
        val rowContent = androidx.compose.runtime.internal.composableLambdaInstance(-802813107, true, u2_2(item, hasNoPost, isNotFirst, onClick, onAction, 2))
        // After `shr 9`, onSwipeExpand's bits 19–21 land in 10–12 (0x1c00) and onSwipeCollapse's
        // bits 22–24 land in 13–15 (0xe000), which are the callee's fourth and fifth slots. For
        // example, 1048576 shr 9 = 2048.
        val shifted = dirty shr 9
        K7.n.m(
            optionsRevealed, swipeActions, rowModifier, onSwipeExpand, onSwipeCollapse, rowContent, c,
            (shifted and 0xe000) or ((shifted and 0x1c00) or 0x301b0), 0,
        )
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = app.screens.mealplan.B_2(
            rowModifier, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
            changed,
        )
    }
}
