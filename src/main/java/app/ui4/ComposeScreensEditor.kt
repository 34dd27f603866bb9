// Post editor parts of the ComposeScreens helper file (ingredient list and field, nutrition editor, time
// input): one JVM class with ComposeScreens.kt (ComposeScreensKt).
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

@Composable
fun IngredientList(
    list: List<*>?,
    showHeader: Boolean? = true,
    spacing: Dp? = 16.dp,
    onItemClick: (String) -> Unit = {}
) {
    if (list != null) {
        IngredientItems(list, showHeader, spacing, onItemClick)
    } else {
        Row(
            Modifier
                .background(AppColors.Muted, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            Text(
                stringResource(2131953904),
                color = AppColors.Title,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun NutritionEditorScreen(
    viewModel: RMPostEditorNutritionViewModel,
    ingredients: StateFlow<List<*>>,
    user: MutableState<RMUser>,
    title: StateFlow<TextFieldValue>,
    currentPost: RMPost
) {
    val userDetails = user.value.details
    val isBlocked = userDetails?.subscription?.status != RMSubscriptionStatus.ACTIVE
    val ingredientsState = ingredients.collectAsState()
    val titleState = title.collectAsState()
    val nutrition = viewModel.nutrition.collectAsState()
    val nutritionResult = viewModel.nutritionResult.collectAsStateWithLifecycle()
    val loadingComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886098))
    val loadingProgress = animateLottieCompositionAsState(loadingComposition.value)
    val valueStyle = TextStyle(
        color = AppColors.TextSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
        lineHeight = 20.sp
    )
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            HorizontalDivider(thickness = 6.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951959),
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.calories ?: TextFieldValue(),
                    onValueChange = { viewModel.onCaloriesChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { CaloriesPlaceholder() },
                    textStyle = valueStyle.copy(color = AppColors.TextPrimary),
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951963),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.protein ?: TextFieldValue(),
                    onValueChange = { viewModel.onProteinChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { ProteinPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951960),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.carbs ?: TextFieldValue(),
                    onValueChange = { viewModel.onCarbsChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { CarbsPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951961),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.fat ?: TextFieldValue(),
                    onValueChange = { viewModel.onFatChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { FatPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Spacer(Modifier.height(24.dp))
            Row(Modifier.padding(horizontal = 16.dp)) {
                if (nutritionResult.value is NetworkResponse.Loading) {
                    Button(
                        onClick = {},
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = false,
                        colors = ButtonColors(Color.Transparent, AppColors.Primary, Color.Transparent, AppColors.Primary),
                        border = BorderStroke(1.dp, AppColors.ButtonBorder),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        LottieAnimation(loadingComposition.value, { loadingProgress.progress })
                    }
                } else {
                    val canCalculate = !isBlocked &&
                        (ingredientsState.value.isNotEmpty() || !titleState.value.text.isBlank())
                    Button(
                        onClick = {
                            viewModel.calculateNutrition(currentPost, ingredientsState.value, titleState.value)
                        },
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = canCalculate,
                        colors = ButtonColors(
                            Color.Transparent,
                            AppColors.Primary,
                            Color.Transparent,
                            AppColors.PrimaryDisabled
                        ),
                        border = BorderStroke(1.dp, AppColors.ButtonBorder),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        CalculateNutritionLabel(isBlocked, ingredientsState, titleState, nutrition)
                    }
                }
            }
            if (isBlocked) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp)
                    ) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFFFF9E9), RoundedCornerShape(8.dp))
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Icon(loadPainterResource(2131230934), contentDescription = "Crown", tint = Color(0xFFFFC531))
                            val template = convertPositionalPlaceholders(stringResource(2131953751))
                            val highlight = stringResource(2131953862)
                            val message = template.format(highlight)
                            val highlightStart = message.indexOf(highlight)
                            val annotatedMessage = buildAnnotatedString {
                                if (highlightStart >= 0) {
                                    append(message.substring(0, highlightStart))
                                    withStyle(SpanStyle(color = AppColors.Primary, fontWeight = FontWeight.SemiBold)) {
                                        append(highlight)
                                    }
                                    append(message.substring(highlight.length + highlightStart))
                                } else {
                                    append(message)
                                }
                            }
                            Text(annotatedMessage, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TimeInputFields(
    hourText: String,
    minuteText: String,
    onHourTextChange: (String) -> Unit,
    onMinuteTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.SemiBold)
) {
    val selectHourOnFocus = remember { mutableStateOf(true) }
    val selectMinuteOnFocus = remember { mutableStateOf(true) }
    val hourFocusRequester = remember { FocusRequester() }
    val minuteFocusRequester = remember { FocusRequester() }
    val focusedField = remember { mutableStateOf(TimeInputFocus.NONE) }
    LaunchedEffect(Unit) {
        hourFocusRequester.requestFocus()
    }
    val selectionColors = TextSelectionColors(
        handleColor = AppColors.Primary,
        backgroundColor = AppColors.Primary.copy(alpha = 0.4f)
    )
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
    val isHeader = ingredient.type == IngredientType.HEADER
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
    val clickAction = remember { { onClick() } }
    Box(Modifier.clickable(onClick = clickAction)) {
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
                Text(
                    UiKit.formatValue(value),
                    color = AppColors.Muted,
                    style = MaterialTheme.typography.bodySmall
                )
                Icon(loadPainterResource(2131230867), contentDescription = null, tint = AppColors.Primary)
            }
        }
    }
}
