/*
 * Packs one of three screen bodies into a single callable object. The private constructor stores a
 * numeric kind plus untyped slots, and each public constructor fills those slots in its own order
 * and fixes the kind. When invoked inside composition, the when on kind casts the slots back to
 * the types that constructor stored and draws the matching body. Kind 0 draws a language settings
 * page with a switch, an info dialog and a language list. Kind 1 hands everything to
 * LanguageSheetContent inside ContentWrapper, and any other kind draws a tab row over animated tab
 * pages. The three MutableState holders are shared with the callbacks and child composables, which
 * read them to show the dialog, the switch state and the saving overlay.
 */
package app.settings

import com.pellafen.R
import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.LoadingOverlay
import app.components.LanguageOptionRow
import app.languages.LanguageSelectAction
import app.mealplan2.MealItemToBeAdded
import app.mealplan2.MealPlanTabPage
import app.mealplan2.TabTransitionSpec
import app.sheet.SheetConfig
import app.tabs.MealPlanTabIndicator
import app.tabs.MealPlanTabs
import theme.AppColors.accent as AccentColor
import theme.AppColors.disabled as InactiveTrackColor
import app.theme.ColorPalette.IconTint as InfoIconTint
import theme.AppColors.TextSecondary as SectionTitleColor
import app.ui.LanguageOption
import app.ui.callbacks.CheckedChangeAction
import app.posteditor.FlagResetAction
import app.ui.callbacks.InfoDialogConfirmButton
import app.ui.callbacks.LanguageSheetContent
import app.wrapper.ContentWrapper

import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.settings.RMLanguageViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * A slot's meaning depends on the constructor that filled it, so read each field through its kind.
 * For example, owner holds the language view model for kind 0, a CoroutineScope for kind 1 and the
 * selected-tab state for kind 2. Casting a slot to the wrong kind's type fails at runtime, not at
 * compile time.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
class MealPlanLanguageContent private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val selection: Any?,
    private val sheetVisible: MutableState<*>,
    private val loading: MutableState<*>,
    private val items: List<*>,
    private val onSelect: Any?,
    private val extra: Any?,
    private val dialogVisible: MutableState<*>,
) {
    /**
     * Language settings form, kind 0: the ISO code is stored in selection and the Context in
     * extra, and invoke casts them back as String and Context.
     */
    constructor(
        viewModel: RMLanguageViewModel,
        iso: String,
        sheetVisible: MutableState<*>,
        loading: MutableState<*>,
        items: List<*>,
        onSelect: Function1<*, *>,
        context: Context,
        dialogVisible: MutableState<*>,
    ) : this(0, viewModel, iso, sheetVisible, loading, items, onSelect, context, dialogVisible)

    /**
     * Meal plan tabs form, kind 2: the slots are filled in a different order from the parameters.
     * selectedTab goes to owner, viewModel to selection, mealItem to onSelect and callback to
     * extra, and invoke reads each one from that slot.
     */
    constructor(
        selectedTab: MutableIntState,
        items: List<*>,
        viewModel: RMMealPlanViewModel,
        mealItem: MealItemToBeAdded,
        callback: () -> Unit,
        sheetVisible: MutableState<*>,
        loading: MutableState<*>,
        dialogVisible: MutableState<*>,
    ) : this(2, selectedTab, viewModel, sheetVisible, loading, items, mealItem, callback, dialogVisible)

    /**
     * Bottom sheet form, kind 1: scope is kept in owner and sheetState in selection. Both are
     * passed on unchanged to LanguageSheetContent.
     */
    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        scope: CoroutineScope,
        sheetState: SheetState,
        sheetVisible: MutableState<*>,
        loading: MutableState<*>,
        dialogVisible: MutableState<*>,
        extra: SheetConfig,
    ) : this(1, scope, sheetState, sheetVisible, loading, items, onSelect, extra, dialogVisible)

    /**
     * Must be called from composition. For kinds 0 and 2, scope is cast to PaddingValues, so any
     * other argument throws a ClassCastException; kind 1 never reads it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // These casts mirror the first secondary constructor. Kind 0 is set nowhere else,
                // so an object built through that constructor always has these types in these
                // slots.
                val innerPadding = scope as PaddingValues
                val viewModel = owner as RMLanguageViewModel
                val iso = selection as String
                val onSelectCallback = onSelect as Function1<*, *>
                val context = extra as Context
                Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp)) {
                        Box(modifier = Modifier.background(Color.White, RectangleShape)) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The 200dp width cap makes long text wrap instead of pushing
                                    // the icon and the switch off the row.
                                    Text(
                                        text = stringResource(R.string.language_auto_translate_info),
                                        modifier = Modifier.widthIn(max = 200.dp),
                                        fontSize = 14.sp,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                    // Tapping the icon runs FlagResetAction on sheetVisible, the
                                    // same state that gates the AlertDialog further down. A
                                    // keyless remember keeps one action instance for as long as
                                    // this call stays in composition.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_info),
                                        contentDescription = "Info",
                                        modifier =
                                            Modifier
                                                .size(16.dp)
                                                .clip(CircleShape)
                                                .clickable(onClick = remember { FlagResetAction(sheetVisible, 23) as () -> Unit }),
                                        tint = InfoIconTint,
                                    )
                                }
                                // The switch shows loading's value. Comparing with true means a
                                // null or non-Boolean value shows as off instead of failing a
                                // cast. The sixteen SwitchColors arguments are positional: the
                                // checked track and border use the accent color, the unchecked
                                // track and border use the inactive color, and every thumb, icon
                                // and disabled slot is white.
                                Switch(
                                    checked = loading.value == true,
                                    onCheckedChange =
                                        remember(viewModel, iso) {
                                            // The action is rebuilt whenever viewModel or iso
                                            // changes, so it never keeps a stale language code. It
                                            // also receives loading, the state the switch reads.
                                            CheckedChangeAction(viewModel, iso, loading, 9)
                                        },
                                    colors =
                                        SwitchColors(
                                            Color.White,
                                            AccentColor,
                                            AccentColor,
                                            Color.White,
                                            Color.White,
                                            InactiveTrackColor,
                                            InactiveTrackColor,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                            Color.White,
                                        ),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Box(modifier = Modifier.background(Color.White, RectangleShape)) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    text = stringResource(R.string.language_recipes_header),
                                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                                    color = SectionTitleColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                items.forEachIndexed { index, element ->
                                    val option = element as LanguageOption
                                    // A row counts as selected when its language's iso equals the
                                    // current code. A null language yields null, which never
                                    // equals the non-null iso, so that row shows as unselected.
                                    val selected = iso == option.language?.iso
                                    val onClick =
                                        remember(option, onSelectCallback, context, iso, viewModel) {
                                            // The action is keyed on every value it captures
                                            // except dialogVisible, which is passed too and is the
                                            // same state that gates the LoadingOverlay below.
                                            LanguageSelectAction(option, onSelectCallback, context, iso, viewModel, dialogVisible)
                                        }
                                    LanguageOptionRow(option, selected, onClick)
                                    // no divider after the last language
                                    if (index < items.lastIndex) {
                                        // With 3 items, lastIndex is 2, so dividers are drawn
                                        // after rows 0 and 1 only. An empty list draws no rows and
                                        // no dividers.
                                        HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
                                    }
                                }
                            }
                        }
                        // sheetVisible is cast to Boolean, so it must hold a non-null Boolean
                        // before kind 0 is first composed. The same holds for dialogVisible
                        // further down.
                        if (sheetVisible.value as Boolean) {
                            // Dismissing the dialog runs its own remembered FlagResetAction, built
                            // with a different number from the icon's. The confirm button receives
                            // sheetVisible directly.
                            AlertDialog(
                                onDismissRequest = remember { FlagResetAction(sheetVisible, 24) as () -> Unit },
                                confirmButton = { InfoDialogConfirmButton(sheetVisible) },
                                dismissButton = { InfoDialogDismissButton() },
                                title = { InfoDialogTitle() },
                                text = { InfoDialogText() },
                                containerColor = Color.White,
                            )
                        }
                    }
                    // The overlay sits in the outer Box after the Column, so it is drawn on top of
                    // the whole page while dialogVisible is true.
                    if (dialogVisible.value as Boolean) {
                        LoadingOverlay(stringResource(R.string.language_saving), AccentColor)
                    }
                }
            }
            1 -> {
                // Kind 1 adds no layout of its own. It restores each slot to the type the third
                // constructor stored and delegates the drawing.
                ContentWrapper {
                    LanguageSheetContent(
                        items,
                        onSelect as Function1<*, *>,
                        owner as CoroutineScope,
                        selection as SheetState,
                        sheetVisible,
                        loading,
                        dialogVisible,
                        extra as SheetConfig,
                    )
                }
            }
            else -> {
                // consumeWindowInsets marks the scaffold padding as already used, so inset-aware
                // children further down do not add the same space again.
                val innerPadding = scope as PaddingValues
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .consumeWindowInsets(innerPadding),
                ) {
                    // Reading intValue here and in AnimatedContent makes both recompose whenever
                    // the selected index changes.
                    val selectedTab = owner as MutableIntState
                    // The indicator and MealPlanTabs receive the MutableIntState itself rather
                    // than its current value. The empty divider lambda means no line is drawn
                    // under the row.
                    TabRow(
                        selectedTabIndex = selectedTab.intValue,
                        modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape),
                        containerColor = Color.Transparent,
                        indicator = { tabPositions -> MealPlanTabIndicator(selectedTab, tabPositions) },
                        divider = {},
                        tabs = { MealPlanTabs(items, selectedTab) },
                    )
                    // These casts depend on the shuffled slot order from the second constructor.
                    // Reading viewModel from owner, or mealItem from extra, would fail.
                    val viewModel = selection as RMMealPlanViewModel
                    val callback = extra as () -> Unit
                    val mealItem = onSelect as MealItemToBeAdded
                    // AnimatedContent is keyed on the selected index, so moving from tab 0 to tab
                    // 1 animates between two MealPlanTabPage calls using the remembered
                    // TabTransitionSpec. Each page gets its index along with the shared view
                    // model, meal item, callback and the three state holders.
                    AnimatedContent(
                        targetState = selectedTab.intValue,
                        transitionSpec = remember { TabTransitionSpec(0) },
                        label = "Tab Transition Animation",
                    ) { page ->
                        MealPlanTabPage(page, viewModel, mealItem, callback, sheetVisible, loading, dialogVisible)
                    }
                }
            }
        }
    }
}
