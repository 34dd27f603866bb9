// Post editor parts of the ComposeScreens helper file (ingredient list and field, time
// input; the nutrition editor is in ComposeScreensNutrition.kt): one JVM class with ComposeScreens.kt
// (ComposeScreensKt).
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMSubscriptionStatus
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import editor.IngredientItem
import editor.IngredientType
import kotlinx.coroutines.flow.StateFlow
import recipe.TimeInputFocus
import theme.AppColors
import theme.AppTypography
import ui.UiKit

/**
 * A nullable list lets "no data" differ from "empty data"; the header flag, spacing and click
 * callback go straight to IngredientItems.
 */
@Composable
fun IngredientList(
    list: List<*>?,
    showHeader: Boolean? = true,
    spacing: Dp? = 16.dp,
    onItemClick: (String) -> Unit = {}
) {
    // Only null shows the placeholder row; an empty but non-null list still goes to
    // IngredientItems.
    if (list != null) {
        IngredientItems(list, showHeader, spacing, onItemClick)
    } else {
        Row(
            Modifier
                .background(AppColors.Muted, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            // Placeholder message drawn inside a muted box with 16 dp rounded corners and 16 dp
            // padding.
            Text(
                stringResource(2131953904),
                color = AppColors.Title,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * The caller owns hourText and minuteText and applies each edit through the two callbacks, while
 * focus and selection state is kept here and handed down to TimeInputRow.
 */
@Composable
fun TimeInputFields(
    hourText: String,
    minuteText: String,
    onHourTextChange: (String) -> Unit,
    onMinuteTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.SemiBold)
) {
    // Both select-on-focus flags start true and are passed to TimeInputRow as MutableState, so the
    // row can change them; they survive recomposition but are recreated if this composable leaves
    // and re-enters composition.
    val selectHourOnFocus = remember { mutableStateOf(true) }
    val selectMinuteOnFocus = remember { mutableStateOf(true) }
    val hourFocusRequester = remember { FocusRequester() }
    val minuteFocusRequester = remember { FocusRequester() }
    // Records which of the two fields has focus, starting at NONE until one of them is focused.
    val focusedField = remember { mutableStateOf(TimeInputFocus.NONE) }
    // Keyed on Unit, so it runs once when this composable first enters composition and puts focus
    // in the hour field; later recompositions do not move focus back.
    LaunchedEffect(Unit) {
        hourFocusRequester.requestFocus()
    }
    // Selection handles use the primary color and the selection highlight uses the same color at
    // 40 percent alpha.
    val selectionColors = TextSelectionColors(
        handleColor = AppColors.Primary,
        backgroundColor = AppColors.Primary.copy(alpha = 0.4f)
    )
    // The selection colors apply only to the fields inside TimeInputRow, not to text elsewhere on
    // the screen.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        TimeInputRow(
            modifier,
            hourFocusRequester,
            hourText,
            onHourTextChange,
            textStyle,
            selectHourOnFocus,
            focusedField,
            minuteFocusRequester,
            minuteText,
            onMinuteTextChange,
            selectMinuteOnFocus
        )
    }
}

@Composable
fun IngredientField(
    ingredient: IngredientItem,
    onValueChange: (String) -> Unit,
    onFocus: () -> Unit,
    onNext: () -> Unit,
    onRemove: () -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    focusRequester: FocusRequester
) {
    // Only the HEADER type sets this flag; every other type passes false to IngredientInput.
    val isHeader = ingredient.type == IngredientType.HEADER
    // The remove callback reaches both the row action and IngredientInput, and the expanded flag
    // is read from the item on each composition.
    UiKit.ExpandableItem(
        expanded = ingredient.expanded,
        actions = { IngredientRemoveAction(onRemove) },
        onExpand = onExpand,
        onCollapse = onCollapse,
        content = {
            IngredientInput(isHeader, ingredient, focusRequester, onRemove, onFocus, onNext, onValueChange)
        }
    )
}

@Composable
fun ActionButton(value: Int, label: String, onClick: () -> Unit) {
    // Remembered with onClick as key, so the same wrapper lambda is reused across recompositions
    // and replaced only when a different onClick is passed.
    val clickAction = remember(onClick) { { onClick() } }
    // The whole row area is the click target, not just the label or the icon.
    Box(Modifier.clickable(onClick = clickAction)) {
        // SpaceBetween pins the label to the start and the value-and-icon group to the end, inside
        // 16 dp horizontal and 12 dp vertical padding.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = AppColors.TextPrimary, style = TypographyDefaults.typography.body)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The number is rendered through UiKit.formatValue in the muted color, 8 dp away
                // from the icon.
                Text(
                    UiKit.formatValue(value),
                    color = AppColors.Muted,
                    style = MaterialTheme.typography.bodySmall
                )
                // A null content description leaves the icon out of accessibility announcements,
                // so the label and value carry the meaning.
                Icon(loadPainterResource(2131230867), contentDescription = null, tint = AppColors.Primary)
            }
        }
    }
}
