/*
 * Renders a meal plan week: a top bar, a body chosen by the network response, and a lazy list of
 * seven day cards with their items. Data goes from MealPlanContent into MealPlanWeekContent, which
 * sorts each day's items by meal type and passes them to MealPlanDay and MealPlanItemRow. User
 * actions go back as view model calls (startDrag, completeDrop, stopDrag, deleteMealItem,
 * clearDayRecipes, prepareMealItemToAdd) or as routes given to openScreen. isDragging is shared
 * mode state: while it is true, item rows ignore taps and hide delete, and day cards become drop
 * targets. Scroll state flows out through isHeaderVisible.
 */
package app.screens4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mealplan2.WeekRange
import app.screens.mealplan.WeekNavigator
import com.pellafen.R
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import theme.AppColors

/** The label of a meal type ("Dinner"); an unknown type shows as written. */
@Composable
fun mealTypeLabel(mealType: String): String = when (mealType.uppercase()) {
    // The input is upper-cased before it is compared with enum names, so "dinner" and "Dinner"
    // both match DINNER. The else branch returns the original text, not the upper-cased copy.
    MealType.BREAKFAST.name -> stringResource(R.string.meal_type_breakfast)
    MealType.LUNCH.name -> stringResource(R.string.meal_type_lunch)
    MealType.DINNER.name -> stringResource(R.string.meal_type_dinner)
    MealType.SNACK.name -> stringResource(R.string.meal_type_snack)
    else -> mealType
}

/**
 * The meal plan's top bar: [weekRangeText] as the title, a back arrow when [onBackPressed] is
 * given, and [actions]. Its container darkens a little once the content is scrolled ([isScrolled]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    onBackPressed: (() -> Unit)?,
    weekRangeText: String,
    isScrolled: MutableState<Boolean>,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // isScrolled.value is read during composition, so flipping that state recomposes the bar with
    // the other container color.
    TopAppBar(
        title = { Text(weekRangeText, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            if (onBackPressed != null) {
                // Reached only when onBackPressed is non-null. With null, the navigation slot
                // renders nothing at all rather than a disabled arrow.
                IconButton(onClick = onBackPressed) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (isScrolled.value) Color(0xFFEDE8E0) else Color(0xFFF5F2ED),
        ),
    )
}

/**
 * The meal plan body: the week navigator over the week's days as [mealPlanResponse] allows
 * (progress while loading, an error with a retry, or [MealPlanWeekContent]). [openScreen] takes the
 * routes the days lead to: "add_item" once an item to add is prepared, and "recipe/{postId}".
 */
@Composable
fun MealPlanContent(
    contentPadding: PaddingValues,
    mealPlanId: String?,
    model: RMMealPlanViewModel,
    mealPlanResponse: NetworkResponse<List<RMMealPlanItem>>,
    currentWeekDates: WeekRange,
    groupedByDay: Map<String, List<RMMealPlanItem>>,
    isDragging: Boolean,
    draggedItemId: Long?,
    hoveredDayDate: LocalDate?,
    isHeaderVisible: MutableState<Boolean>,
    openScreen: (String) -> Unit = {},
) {
    // The caller's contentPadding is applied before the navigator, so the whole body, the
    // navigator included, sits inside it.
    Column(Modifier.fillMaxSize().padding(contentPadding)) {
        // The navigator is outside the when, so week switching stays available while a week is
        // loading or has failed.
        WeekNavigator(currentWeekDates, model::navigateToPreviousWeek, model::navigateToNextWeek, null)
        // Success shows the week. Error and NoInternet share the retry view, and any other
        // response falls through to the spinner. mealPlanId goes through toLongOrNull, so "42"
        // highlights item 42, while null or "abc" highlights nothing.
        when (mealPlanResponse) {
            is NetworkResponse.Success -> MealPlanWeekContent(
                model, currentWeekDates, groupedByDay, mealPlanId?.toLongOrNull(), isDragging, draggedItemId,
                hoveredDayDate, isHeaderVisible, openScreen,
            )
            is NetworkResponse.Error, NetworkResponse.NoInternet -> Column(
                Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.generate_failed_error), color = AppColors.textPrimary)
                // Retry only asks the view model to reload the current week. The new state reaches
                // this composable as the next mealPlanResponse the caller passes.
                TextButton(onClick = { model.loadMealPlanForCurrentWeek() }) {
                    Text(stringResource(R.string.button_try_again))
                }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.accent)
            }
        }
    }
}

/**
 * The seven days of [week], each with its items in meal-type order ([groupedByDay] holds them by
 * day). A day adds an item of a chosen meal type (prepares it and opens "add_item") and clears its
 * items; an item opens its recipe, is deleted, or is picked up with a long press and dropped on
 * another day (the view model's drag: the hovered day is marked, tapping a day drops it there).
 * [highlightedId] marks one item.
 */
@Composable
fun MealPlanWeekContent(
    model: RMMealPlanViewModel,
    week: WeekRange,
    groupedByDay: Map<String, List<RMMealPlanItem>>,
    highlightedId: Long?,
    isDragging: Boolean,
    draggedItemId: Long?,
    hoveredDayDate: LocalDate?,
    isHeaderVisible: MutableState<Boolean>,
    openScreen: (String) -> Unit,
) {
    // The list state is remembered here, so scroll position lives as long as this composable stays
    // in composition.
    val listState = rememberLazyListState()
    // The list counts as scrolled once the first item is partly or fully off the top. Index 0 with
    // offset 0 gives false; index 0 with offset 5, or index 1, gives true.
    val scrolled = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    // Keyed on the boolean, so isHeaderVisible is written only when scrolled flips, not on every
    // scroll frame.
    LaunchedEffect(scrolled) { isHeaderVisible.value = scrolled }
    // week.start plus 0 through 6 days gives seven consecutive dates. It is recomputed only when
    // week changes.
    val days = remember(week) { (0L..6L).map { week.start.plusDays(it) } }
    LazyColumn(
        Modifier.fillMaxSize().testTag("meal_plan_week"),
        state = listState,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // In drag mode an extra first row holds the move hint and a cancel that calls stopDrag.
        // Its key "drag" cannot collide with the date-string keys of the day rows.
        if (isDragging) {
            item(key = "drag") {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.meal_plan_move_hint), color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                    TextButton(onClick = { model.stopDrag() }) { Text(stringResource(R.string.cancel)) }
                }
            }
        }
        // Keys and lookups use LocalDate.toString(), so groupedByDay must be keyed by the same ISO
        // date strings or a day shows empty. valueOf throws for a meal type that is not an enum
        // name; runCatching turns that into Int.MAX_VALUE, which sorts unknown types last.
        // sortedBy is stable, so items of equal type keep their incoming order.
        items(days, key = { it.toString() }) { date ->
            val items = groupedByDay[date.toString()].orEmpty()
                .sortedBy { runCatching { MealType.valueOf(it.mealType.uppercase()).ordinal }.getOrDefault(Int.MAX_VALUE) }
            // hovered is true only for the card whose date equals hoveredDayDate, so at most one
            // card gets the accent border.
            MealPlanDay(
                model, date, items, highlightedId, isDragging, draggedItemId, date == hoveredDayDate, openScreen,
            )
        }
    }
}

/**
 * One day card. Outside drag mode it offers add and clear buttons and its item rows. In drag mode
 * the whole card is clickable, and a tap calls completeDrop with this card's date.
 */
@Composable
private fun MealPlanDay(
    model: RMMealPlanViewModel,
    date: LocalDate,
    items: List<RMMealPlanItem>,
    highlightedId: Long?,
    isDragging: Boolean,
    draggedItemId: Long?,
    hovered: Boolean,
    openScreen: (String) -> Unit,
) {
    // The add menu's open flag is per card and held with remember, so it is not restored after the
    // card leaves composition.
    var addMenu by remember { mutableStateOf(false) }
    // The pattern gives the full weekday name, the short month name and an unpadded day number, in
    // the device's default locale.
    val dayText = date.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.getDefault()))
    // LocalDate.now() is read at composition, so the today title changes only when the card
    // recomposes. The resource's "{0}" is replaced with the formatted day; a resource without
    // "{0}" is shown unchanged.
    val title = if (date == LocalDate.now()) {
        stringResource(R.string.meal_plan_today).replace("{0}", dayText)
    } else {
        dayText
    }
    // When not hovered the border has 0 dp width and a transparent color, so no outline appears.
    // onLongClick is null because long presses belong to the item rows.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(if (hovered) 2.dp else 0.dp, if (hovered) AppColors.accent else Color.Transparent, RoundedCornerShape(12.dp))
            .combinedClickable(
                enabled = isDragging,
                onClick = { model.completeDrop(date) },
                onLongClick = null,
            )
            .padding(12.dp)
            .testTag("day_$date"),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
            // Clear is hidden on empty days and during a drag, so a day cannot be cleared while an
            // item is in flight.
            if (items.isNotEmpty() && !isDragging) {
                IconButton(onClick = { model.clearDayRecipes(date) }) {
                    Icon(Icons.Filled.Close, contentDescription = "Clear day")
                }
            }
            Box {
                // The add button is disabled during a drag, so the menu cannot open mid-move.
                IconButton(onClick = { addMenu = true }, enabled = !isDragging, modifier = Modifier.testTag("add_$date")) {
                    Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.meal_plan_add))
                }
                DropdownMenu(expanded = addMenu, onDismissRequest = { addMenu = false }) {
                    // The menu lists every MealType constant in declaration order. On choice, the
                    // menu closes and prepareMealItemToAdd runs before the "add_item" route is
                    // opened.
                    MealType.values().forEach { type ->
                        DropdownMenuItem(
                            text = { Text(mealTypeLabel(type.name)) },
                            onClick = {
                                addMenu = false
                                model.prepareMealItemToAdd(type, date)
                                openScreen("add_item")
                            },
                        )
                    }
                }
            }
        }
        // An empty day shows a placeholder text line instead of item rows.
        if (items.isEmpty()) {
            Text(stringResource(R.string.meal_plan_empty_day), color = AppColors.TextSecondary)
        }
        // Each row is told whether it is highlighted (id equals highlightedId) and whether it is
        // the dragged item (id equals draggedItemId).
        items.forEach { item ->
            MealPlanItemRow(model, item, item.id == highlightedId, isDragging, item.id == draggedItemId, openScreen)
        }
    }
}

/**
 * One item row. A tap opens "recipe/{postId}", a long press starts a drag of this item, and a
 * delete button removes it.
 */
@Composable
private fun MealPlanItemRow(
    model: RMMealPlanViewModel,
    item: RMMealPlanItem,
    highlighted: Boolean,
    isDragging: Boolean,
    dragged: Boolean,
    openScreen: (String) -> Unit,
) {
    // The when takes the first true branch, so the dragged background wins over the highlighted
    // one when an item is both.
    Row(
        Modifier
            .fillMaxWidth()
            .background(
                when {
                    dragged -> Color(0xFFFFE9DF)
                    highlighted -> Color(0xFFF5F2ED)
                    else -> Color.Transparent
                },
                RoundedCornerShape(8.dp),
            )
            .combinedClickable(
                enabled = !isDragging,
                onClick = { item.postId?.let { openScreen("recipe/$it") } },
                onLongClick = { model.startDrag(item.id) },
            )
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The meal type label is shown first in the accent color, with 8 dp before the name.
        Text(
            mealTypeLabel(item.mealType),
            color = AppColors.accent,
            modifier = Modifier.padding(end = 8.dp),
        )
        // weight(1f) lets the name take the remaining width, pushing the delete button to the end.
        Text(item.name, color = AppColors.textPrimary, modifier = Modifier.weight(1f))
        // Delete is hidden during a drag, alongside the click handlers disabled above.
        if (!isDragging) {
            IconButton(onClick = { model.deleteMealItem(item.id) }) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete))
            }
        }
    }
}
