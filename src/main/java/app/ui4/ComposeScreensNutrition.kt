// Post editor parts of the ComposeScreens helper file: the nutrition editor page (route
// "nutrition" of the editor graph) and the pieces only it uses. One JVM class with
// ComposeScreens.kt (ComposeScreensKt); split from ComposeScreensEditor.kt, whose other parts
// need classes not in the build yet.
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import com.pellafen.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.posteditor.EditIngredient
import app.posteditor.NutritionType
import app.theme.TypographyDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMSubscriptionStatus
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import kotlinx.coroutines.flow.StateFlow
import theme.AppColors

/**
 * Nutrition editor page. It has four number rows: calories, protein, carbohydrates and fats. Their
 * text is read from viewModel.nutrition, and each edit goes back through updateNutritionValue. A
 * button sends the post's ingredient names and title to viewModel.calculateNutrition. A notice
 * appears when the user's subscription is not active. While viewModel.nutritionResult is Loading,
 * the button is swapped for a disabled one that plays a looping animation.
 */
@Composable
fun NutritionEditorScreen(
    viewModel: RMPostEditorNutritionViewModel,
    ingredients: StateFlow<List<*>>,
    user: MutableState<RMUser?>,
    title: StateFlow<TextFieldValue>,
    currentPost: RMPost
) {
    // A missing user or missing details makes this null, and that feeds into the blocked check
    // below.
    val userDetails = user.value?.details
    // The user is blocked unless the status is exactly ACTIVE. A null user, details, subscription
    // or status gives null != ACTIVE, so isBlocked is true; every other status is blocked too.
    val isBlocked = userDetails?.subscription?.status != RMSubscriptionStatus.ACTIVE
    // Collecting these states ties recomposition to them: a new ingredient list, title, nutrition
    // value or result redraws the page.
    val ingredientsState = ingredients.collectAsState()
    val titleState = title.collectAsState()
    val nutrition = viewModel.nutrition.collectAsState()
    // LiveData observed this way is null until its first value arrives. Null is not Loading, so
    // the calculate button shows at first.
    val nutritionResult = viewModel.nutritionResult.observeAsState()
    // The composition is remembered across recompositions, but it is only drawn while a result is
    // loading.
    val loadingComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.nutrition_loader))
    // IterateForever keeps the progress looping for as long as the loading button is on screen.
    val loadingProgress = animateLottieCompositionAsState(loadingComposition.value, iterations = LottieConstants.IterateForever)
    // Shared by all four value fields and aligned to the end, so the digits sit against the row's
    // right edge. Only the calories field overrides its colour, with TextPrimary.
    val valueStyle = TextStyle(
        color = AppColors.TextSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
        lineHeight = 20.sp
    )
    // One instance for all four fields: a numeric keypad whose action key is Done.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        // The whole page scrolls as one column, so the notice under the button stays reachable on
        // short screens.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // A 6 dp band opens the page; 1 dp dividers in the same colour then separate the rows.
            HorizontalDivider(thickness = 6.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The calories label uses TextPrimary, while the other three labels use
                // TextSecondary, so this row stands out.
                Text(
                    stringResource(R.string.nutrition_calories),
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontFamily = TypographyDefaults.typography.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                // The field is controlled: it shows what viewModel.nutrition holds for calories,
                // so a typed character appears only once updateNutritionValue stores it. A null
                // nutrition gives an empty value, which brings up the placeholder. Done runs the
                // keyboard action scope's default Done handling.
                NutritionInputField(
                    value = nutrition.value?.calories ?: TextFieldValue(),
                    onValueChange = { viewModel.updateNutritionValue(NutritionType.CALORIES, it) },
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
                    stringResource(R.string.nutrition_protein),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = TypographyDefaults.typography.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                // Wired like the calories field but keyed by PROTEIN, with the shared
                // secondary-coloured style. The carbohydrates and fats rows below differ only in
                // key, label and placeholder.
                NutritionInputField(
                    value = nutrition.value?.protein ?: TextFieldValue(),
                    onValueChange = { viewModel.updateNutritionValue(NutritionType.PROTEIN, it) },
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
                    stringResource(R.string.nutrition_carbs),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = TypographyDefaults.typography.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.carbohydrates ?: TextFieldValue(),
                    onValueChange = { viewModel.updateNutritionValue(NutritionType.CARBOHYDRATES, it) },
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
                    stringResource(R.string.nutrition_fat),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = TypographyDefaults.typography.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.fats ?: TextFieldValue(),
                    onValueChange = { viewModel.updateNutritionValue(NutritionType.FATS, it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { FatPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            // Gap between the last divider and the button row.
            Spacer(Modifier.height(24.dp))
            Row(Modifier.padding(horizontal = 16.dp)) {
                if (nutritionResult.value is NetworkResponse.Loading) {
                    // The enabled and disabled colour pairs are identical (transparent container,
                    // Primary content), so the button looks unchanged while disabled.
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
                        // Progress is read through a lambda, so each animation frame updates the
                        // drawing without recomposing the button.
                        LottieAnimation(loadingComposition.value, { loadingProgress.progress })
                    }
                } else {
                    // Needs an unblocked user and something to compute from. A blocked user never
                    // qualifies. An unblocked user with no ingredients and the title "  " fails,
                    // because that title is blank. One ingredient, or the title "Soup", is enough.
                    val canCalculate = !isBlocked &&
                        (ingredientsState.value.isNotEmpty() || !titleState.value.text.isBlank())
                    // The click reads the ingredient list and title at press time, not at
                    // composition. It sends the post's id, the post itself, one name per
                    // ingredient in list order, and the current title text.
                    Button(
                        onClick = {
                            // As the editor's own nutrition action does: one name per ingredient, in
                            // list order.
                            val ingredientNames = (ingredientsState.value as List<EditIngredient>).map { it.ingredientValue.text }
                            viewModel.calculateNutrition(currentPost.id, currentPost, ingredientNames, titleState.value.text)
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
                        // The label gets canCalculate itself, so its colour follows the same flag
                        // that enables the button.
                        CalculateNutritionLabel(canCalculate)
                    }
                }
            }
            // Shown under the button whenever isBlocked is true; that same flag is what keeps the
            // calculate button disabled.
            if (isBlocked) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp)
                    ) {
                        // Pale panel with 8 dp rounded corners; the icon and message are spaced 8
                        // dp apart.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFFFF9E9), RoundedCornerShape(8.dp))
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Icon(loadPainterResource(R.drawable.ic_crown), contentDescription = "Crown", tint = Color(0xFFFFC531))
                            // The localized template goes through convertPositionalPlaceholders
                            // first; String.format then fills it with the upgrade text read below.
                            val template = stringResource(R.string.nutrition_locked_message).convertPositionalPlaceholders()
                            val highlight = stringResource(R.string.plus_upgrade)
                            // The highlight's position is found by searching the formatted
                            // message, not by computing it from the template.
                            val message = template.format(highlight)
                            // Finds the first occurrence only, or -1 when the formatted message
                            // does not contain the highlight.
                            val highlightStart = message.indexOf(highlight)
                            val annotatedMessage = buildAnnotatedString {
                                // Splits the message around the highlight. For a 30-character
                                // message with a 7-character highlight at index 12: characters
                                // 0–11 are plain, 12–18 are styled, and substring(19) supplies the
                                // rest plain.
                                if (highlightStart >= 0) {
                                    append(message.substring(0, highlightStart))
                                    withStyle(SpanStyle(color = AppColors.Primary, fontWeight = FontWeight.SemiBold)) {
                                        append(highlight)
                                    }
                                    append(message.substring(highlight.length + highlightStart))
                                } else {
                                    // With no match, the message is shown unstyled instead of
                                    // being cut.
                                    append(message)
                                }
                            }
                            // bodyMedium sets the base style; the span changes colour and weight
                            // only for the highlighted part.
                            Text(annotatedMessage, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One nutrition value: a single-line number field drawn without a frame, [placeholder] showing
 * while it is empty, both placed in the row's cell by [contentAlignment].
 */
@Composable
private fun NutritionInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    placeholder: @Composable () -> Unit,
    textStyle: TextStyle,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    contentAlignment: Alignment
) {
    // Single line, no frame. The decoration box draws the placeholder first and the inner field
    // after it in the same Box, so the field lies on top. Both are placed by contentAlignment
    // inside the full width.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { field ->
            Box(Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
                // The placeholder shows only while the text is empty; the first typed character
                // hides it.
                if (value.text.isEmpty()) placeholder()
                field()
            }
        }
    )
}

/** The empty fields' hint: a zero with the field's unit. */
@Composable
private fun NutritionPlaceholder(unit: Int) {
    // Shows "0 " followed by the unit string. The text is right-aligned to match the field and
    // uses the Muted colour, so it reads as a hint, not a value.
    Text(
        "0 " + stringResource(unit),
        color = AppColors.Muted,
        fontSize = 14.sp,
        textAlign = TextAlign.End
    )
}

/**
 * The calories field's hint uses the kcal unit.
 */
@Composable
private fun CaloriesPlaceholder() = NutritionPlaceholder(R.string.nutrition_kcal_unit)

/**
 * Protein, carbohydrates and fats all use the gram unit.
 */
@Composable
private fun ProteinPlaceholder() = NutritionPlaceholder(R.string.nutrition_gram_unit)

/**
 * The carbohydrates hint, with the same gram unit as protein.
 */
@Composable
private fun CarbsPlaceholder() = NutritionPlaceholder(R.string.nutrition_gram_unit)

/**
 * The fats hint, again with the gram unit.
 */
@Composable
private fun FatPlaceholder() = NutritionPlaceholder(R.string.nutrition_gram_unit)

/** The calculate button's text, in the button's colour while the button can be pressed. */
@Composable
private fun CalculateNutritionLabel(enabled: Boolean) {
    // The colour is set here, not inherited from the button, so it follows the enabled flag passed
    // in.
    Text(
        stringResource(R.string.calculate_nutrition_label),
        color = if (enabled) AppColors.Primary else AppColors.PrimaryDisabled,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
