package app.postEditor.content

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import components.PostImagePicker
import editor.NutritionInfo
import inputs.PostTextField
import recipe.IngredientsSection
import recipe.formatDuration
import steps.StepsSection
import theme.AppTypography
import theme.ErrorColor
import theme.IconTint
import theme.TextPrimary
import theme.TextSecondary

/**
 * The screen holds state holders owned by the caller. Writes made here go back to the caller's
 * state, and all edits are passed on to the view model by index.
 */
class PostEditorContentScreen(
    val errorMessage: String,
    val ingredientsState: MutableState<List<*>>,
    val stepsState: MutableState<List<*>>,
    val photoState: MutableState<Boolean>,
    val viewModel: RMPostEditorContentViewModel,
    val stepsSource: MutableState<List<*>>,
    val ingredientsSource: MutableState<List<*>>,
    val onInfosClick: (Int) -> Unit,
    val onTitleChange: (Boolean) -> Unit,
    val titleState: MutableState<TextFieldValue>,
    val navigator: ManagedActivityResultLauncher<String, Uri?>,
    val infoBannerState: MutableState<PostImage>,
    val titleLengthState: MutableState<TextFieldValue>,
    val ingredientCountState: MutableState<Int>,
    val stepCountState: MutableState<Int>,
    val selectedImageState: MutableState<NutritionInfo?>,
    val ingredientsList: MutableState<List<*>>,
    val stepsList: MutableState<List<*>>
) {
    @Composable
    operator fun invoke(innerPaddingValues: PaddingValues) {
        // Padding comes before background, so the padded area is not painted by this Box.
        Box(
            modifier = Modifier
                .padding(innerPaddingValues)
                .fillMaxSize()
                .background(Color(0xFFF5F2ED))
        ) {
            // The whole editor scrolls as one column. The 6dp spacers let the outer background
            // show as gaps between the white sections.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // isBlank treats a whitespace-only message as no error. The same check drives the
                // icon and the divider color below, so all three error cues appear together.
                // errorMessage is fixed for this instance, so it cannot change across
                // recompositions of invoke.
                if (!errorMessage.isBlank()) {
                    Spacer(modifier = Modifier.height(height = 20.dp))
                    Text(
                        text = errorMessage,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = ErrorColor,
                        fontSize = 12.sp,
                        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily
                    )
                }
                Spacer(modifier = Modifier.height(height = 6.dp))
                Column(modifier = Modifier.background(Color.White)) {
                    // Title input
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The order in this callback is: the view model gets the new text first,
                        // then the error flag is reported, then the local field state is updated.
                        PostTextField(
                            titleState.value,
                            { newValue ->
                                viewModel.updateTitle(newValue.text)
                                // While an error is shown, every edit reports true to
                                // onTitleChange. With no error, edits report nothing here.
                                if (!errorMessage.isBlank()) {
                                    onTitleChange(true)
                                }
                                titleState.value = newValue
                            },
                            Modifier
                                .weight(1f)
                                .onFocusChanged { focusState ->
                                    photoState.value = focusState.isFocused
                                    // This fires on both gaining and losing focus, so
                                    // onTitleChange also gets false when focus leaves.
                                    onTitleChange(focusState.isFocused)
                                },
                            {},
                            TextStyle(
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 20.sp
                            ),
                            keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            )
                        )
                        if (!errorMessage.isBlank()) {
                            Icon(
                                painter = painterResource(id = 2131231171),
                                contentDescription = "Error",
                                modifier = Modifier.size(20.dp),
                                tint = ErrorColor
                            )
                        }
                    }
                    // When an error is shown, this divider turns to the error color and sits
                    // directly under the title field. Otherwise it matches the page background.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = if (!errorMessage.isBlank()) ErrorColor else Color(0xFFF5F2ED)
                    )
                    // Image row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = 2131951933),
                            color = TextPrimary,
                            fontSize = 14.sp,
                            fontFamily = AppTypography.bodyLarge.fontFamily,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.1.sp
                        )
                        PostImagePicker(
                            infoBannerState.value,
                            { navigator.launch("image/*") },
                            { viewModel.removeImage() },
                        )
                    }
                    HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
                    // Infos row
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onInfosClick(0) }
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = 2131951939),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontFamily = AppTypography.bodyLarge.fontFamily,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.1.sp
                            )
                            Spacer(modifier = Modifier.width(width = 16.dp))
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // The text must hold a whole number, since toInt throws on
                                // anything else, including an empty string. A value of exactly 1
                                // picks one string and every other value, 0 included, picks the
                                // other. The string is filled with the raw text, not the parsed
                                // number.
                                val servingsText = stringResource(
                                    id = if (titleLengthState.value.text.toInt() == 1) 2131951942 else 2131951941
                                ).convertPositionalPlaceholders().format(titleLengthState.value.text)
                                // A count of 0 or below leaves this part empty, so it is filtered
                                // out of the summary below.
                                val prepTimeText = if (ingredientCountState.value > 0) {
                                    "${stringResource(id = 2131951937)}: ${formatDuration(ingredientCountState.value)}"
                                } else {
                                    ""
                                }
                                // Empty parts are dropped before joining, so there are no stray
                                // commas. For example, parts "A", "" and "C" give "A, C", and if
                                // only servingsText is left it shows alone.
                                val summary = listOf(
                                    servingsText,
                                    prepTimeText,
                                    if (stepCountState.value > 0) {
                                        "${stringResource(id = 2131951934)}: ${formatDuration(stepCountState.value)}"
                                    } else {
                                        ""
                                    }
                                ).filter { it.isNotEmpty() }.joinToString(", ")
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = summary,
                                        modifier = Modifier.weight(1f),
                                        color = TextSecondary,
                                        fontSize = 14.sp,
                                        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.End
                                    )
                                    Spacer(modifier = Modifier.width(width = 8.dp))
                                    Icon(
                                        painter = painterResource(id = 2131230867),
                                        contentDescription = "Go to Infos",
                                        tint = IconTint
                                    )
                                }
                            }
                        }
                    }
                    HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
                    // Nutrition row
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onInfosClick(1) }
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = 2131951964),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontFamily = AppTypography.bodyLarge.fontFamily,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.1.sp
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The text is left empty while no NutritionInfo is selected, so
                                // only the arrow icon shows.
                                val nutritionText = if (selectedImageState.value != null) {
                                    stringResource(id = 2131951926).convertPositionalPlaceholders()
                                        .format(selectedImageState.value?.calories?.text)
                                } else {
                                    ""
                                }
                                Text(
                                    text = nutritionText,
                                    color = TextSecondary,
                                    fontSize = 14.sp,
                                    fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
                                    fontWeight = FontWeight.Normal
                                )
                                Icon(
                                    painter = painterResource(id = 2131230867),
                                    contentDescription = "Go to nutrition",
                                    tint = IconTint
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(height = 6.dp))
                // Each list operation is passed to the view model with the index it concerns.
                // Moves pass both the source and target index.
                IngredientsSection(
                    ingredientsList.value,
                    ingredientsState,
                    stepsState,
                    photoState,
                    { photoState.value = it },
                    { stepsState.value = it },
                    { index, text -> viewModel.updateIngredient(index, text) },
                    { index, focused -> viewModel.onIngredientFocusChanged(index, focused) },
                    { from, to -> viewModel.moveIngredient(from, to) },
                    { index -> viewModel.removeIngredient(index) },
                    { index, text -> viewModel.insertIngredient(index, text) },
                    { index -> viewModel.addIngredient(index) },
                    { index, text -> viewModel.pasteIngredients(index, text) }
                )
                Spacer(modifier = Modifier.height(height = 6.dp))
                // Step images go through a method reference instead of a lambda. The other step
                // operations mirror the ingredient ones above.
                StepsSection(
                    stepsList.value,
                    stepsSource,
                    ingredientsSource,
                    photoState,
                    { photoState.value = it },
                    { ingredientsSource.value = it },
                    { index, text -> viewModel.updateStep(index, text) },
                    { index, focused -> viewModel.onStepFocusChanged(index, focused) },
                    { from, to -> viewModel.moveStep(from, to) },
                    { index -> viewModel.removeStep(index) },
                    { index, text -> viewModel.insertStep(index, text) },
                    { index -> viewModel.addStep(index) },
                    { index, text -> viewModel.pasteSteps(index, text) },
                    viewModel::updateStepImage
                )
            }
        }
    }
}
