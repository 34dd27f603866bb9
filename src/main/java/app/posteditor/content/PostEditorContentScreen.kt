/*
 * Draws the main page of the recipe editor as one vertically scrolling column. The class is built
 * with the states and callbacks it needs, and it is called through its Function3 shape with the
 * padding, composer and change flags. Each render reads the State holders and casts their values
 * to the types it expects. Text edits go to the view model. Focus changes are written into the
 * shared MutableStates. Taps either launch the image picker or call goTo with a page name. The
 * error text passed in drives three cues at once: a message above the card, an icon after the
 * title, and the color of the divider under the title.
 */
package app.postEditor.content

import com.pellafen.R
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
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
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
import app.compose.compose
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorNutrition
import app.posteditor.EditorSection
import app.share.ui.ShareScreens.formatDuration
import app.theme.ColorPalette
import app.ui.callbacks.MainImage
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel

/**
 * Each palette value is turned into a ULong and wrapped as a Compose Color. This happens once at
 * file level, so every recomposition reuses the same colors.
 */
private val ErrorColor = Color(ColorPalette.error.toULong())
private val TextPrimary = Color(ColorPalette.textPrimary.toULong())
private val TextSecondary = Color(ColorPalette.secondaryText.toULong())
/**
 * The chevrons on the info and nutrition rows use this tint, so both arrows match.
 */
private val IconTint = Color(ColorPalette.iconTint.toULong())
/**
 * The page background is also the color of the dividers between the white rows. Those dividers
 * therefore look like thin gaps in the card, except the title divider, which turns red while an
 * error shows.
 */
private val PageBackground = Color(0xFFF5F2ED)

/**
 * The editor page's content (PostEditorContent's scaffold body): the title, the main photo, the
 * info and nutrition summary rows and the ingredient and step lists, over the page background.
 * The states are the ones PostEditorContent collects and remembers: writes made here go back to
 * them, and every edit of the recipe goes to the view model.
 *
 * [goTo] opens the "info" and "nutrition" pages; [onTitleError] sets the title error text
 * (cleared with "" once the title is edited or focused).
 */
class PostEditorContentScreen(
    val errorMessage: String,
    val ingredientsInputMode: MutableState<Any?>,
    val focusedIngredientId: MutableState<Any?>,
    val activeEditor: MutableState<Any?>,
    val viewModel: RMPostEditorContentViewModel,
    val instructionsInputMode: MutableState<Any?>,
    val focusedInstructionId: MutableState<Any?>,
    val goTo: (Any?) -> Any?,
    val onTitleError: (Any?) -> Any?,
    val titleState: State<Any?>,
    val imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    val mainImageState: State<Any?>,
    val servingsState: State<Any?>,
    val prepTimeState: State<Any?>,
    val cookTimeState: State<Any?>,
    val nutritionState: State<Any?>,
    val ingredientsList: State<Any?>,
    val stepsList: State<Any?>
) : Function3<PaddingValues, Composer, Int, Unit> {

    // The changed flags are not read here. The composer is handed to the project's compose helper
    // together with a lambda that calls Content, so the body is composed under the composer the
    // caller supplied.
    override fun invoke(innerPaddingValues: PaddingValues, composer: Composer, changed: Int) {
        composer.compose { Content(innerPaddingValues) }
    }

    // The suppression covers the unchecked List casts on the ingredients and steps states further
    // down. Those casts do not check element types; a wrong element type only fails when the
    // sections use the items.
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(innerPaddingValues: PaddingValues) {
        // Padding comes before the background in the modifier chain. The page color is therefore
        // painted only inside the scaffold's insets, not behind them.
        Box(
            modifier = Modifier
                .padding(innerPaddingValues)
                .fillMaxSize()
                .background(PageBackground)
        ) {
            // The whole page scrolls as one, lists included. rememberScrollState keeps the scroll
            // position across recompositions, so editing a field does not jump the page back to
            // the top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // isBlank treats a whitespace-only message as no error. The same check drives the
                // icon and the divider color below, so all three error cues appear together.
                if (!errorMessage.isBlank()) {
                    // This 20dp gap only appears together with the error text. Without an error,
                    // the card starts after the 6dp gap alone.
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
                // The white background groups the title, image, info and nutrition rows into one
                // card on the page color.
                Column(modifier = Modifier.background(Color.White)) {
                    // Title input
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title state must hold a TextFieldValue, otherwise this cast throws.
                        // Keeping the full value, not just a string, preserves the cursor and
                        // selection between edits.
                        val title = titleState.value as TextFieldValue
                        BasicTextField(
                            value = title,
                            onValueChange = { newValue ->
                                // The view model gets the new text first; any edit clears a shown error.
                                viewModel.updateTitle(newValue)
                                if (!errorMessage.isBlank()) {
                                    // The callback is called only while an error is showing. With
                                    // no error, typing does not call onTitleError on every
                                    // keystroke.
                                    onTitleError("")
                                }
                            },
                            modifier = Modifier
                                .weight(1f)
                                .onFocusChanged { focusState ->
                                    // Focusing the title clears its error and makes the title the
                                    // section being edited, which hides the item-type bar.
                                    if (focusState.isFocused) {
                                        onTitleError("")
                                        // Writing the shared activeEditor state lets other parts
                                        // of the page see that the title now has focus. The focus
                                        // branch clears the error even when none is showing.
                                        activeEditor.value = EditorSection.TITLE
                                    }
                                },
                            textStyle = TextStyle(
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 20.sp
                            ),
                            keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            cursorBrush = SolidColor(Color(ColorPalette.accent.toULong())),
                            decorationBox = { innerTextField ->
                                Box {
                                    // The Box stacks the placeholder and the inner field in the
                                    // same spot. The grey placeholder shows only while the text is
                                    // exactly empty, so a single space already hides it.
                                    if (title.text.isEmpty()) {
                                        Text("Recipe title", color = TextSecondary, fontSize = 14.sp)
                                    }
                                    innerTextField()
                                }
                            },
                        )
                        // Same isBlank check as the message and the divider, so the icon never
                        // shows without them.
                        if (!errorMessage.isBlank()) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_error),
                                contentDescription = "Error",
                                modifier = Modifier.size(20.dp),
                                tint = ErrorColor
                            )
                        }
                    }
                    // This divider is the only one whose color depends on the error. The other
                    // dividers always use the page background.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = if (!errorMessage.isBlank()) ErrorColor else PageBackground
                    )
                    // Image row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(id = R.string.editor_section_image),
                            color = TextPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.1.sp
                        )
                        MainImage(
                            mainImageState.value as ImageState,
                            { imagePicker.launch("image/*") },
                            { viewModel.setMainImageUrl("") },
                        )
                    }
                    // Plain separator between the image row and the info row.
                    HorizontalDivider(thickness = 1.dp, color = PageBackground)
                    // Infos row
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { goTo("info") }
                    ) {
                        // The row sits inside a clickable Box, so a tap anywhere on it, the
                        // summary text included, calls goTo("info").
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = R.string.editor_tab_info),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.1.sp
                            )
                            // Fixed 16dp gap so the label and the summary never touch, even when
                            // the summary is long.
                            Spacer(modifier = Modifier.width(width = 16.dp))
                            // Weight 1f gives this Box all the width the label leaves. CenterEnd
                            // then pushes the summary and the chevron to the right edge.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                // A servings text of exactly 1 picks the singular string and any
                                // other value, 0 and non-numbers included, the plural one. The
                                // string is filled with the raw text, not the parsed number.
                                val servings = (servingsState.value as TextFieldValue).text
                                val servingsText = stringResource(
                                    id = if (servings.toIntOrNull() == 1) R.string.editor_servings_singular else R.string.editor_servings_plural
                                ).convertPositionalPlaceholders().format(servings)
                                // A null prep time counts as 0. The cast fails if the state holds
                                // a type other than Int.
                                val prepTime = (prepTimeState.value as Int?) ?: 0
                                val cookTime = (cookTimeState.value as Int?) ?: 0
                                // A time of 0 or below leaves its part empty, so it is filtered
                                // out of the summary below.
                                val prepTimeText = if (prepTime > 0) {
                                    "${stringResource(id = R.string.editor_prep_time)}: ${formatDuration(prepTime)}"
                                } else {
                                    ""
                                }
                                // Empty parts are dropped before joining, so no stray commas
                                // appear. For example, with servings "4", prep 15 and cook 0, the
                                // list is the servings text, the prep text and "". The filter
                                // removes the "", and the result is the two remaining parts joined
                                // by ", ".
                                val summary = listOf(
                                    servingsText,
                                    prepTimeText,
                                    if (cookTime > 0) {
                                        "${stringResource(id = R.string.editor_cook_time)}: ${formatDuration(cookTime)}"
                                    } else {
                                        ""
                                    }
                                ).filter { it.isNotEmpty() }.joinToString(", ")
                                // Inner row holding the summary and the chevron, aligned to the
                                // end so a short summary sits next to the arrow.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Weight 1f lets the summary take all the space the chevron
                                    // and spacer leave, so a long summary wraps instead of pushing
                                    // the icon off the row. TextAlign.End keeps each line
                                    // right-aligned.
                                    Text(
                                        text = summary,
                                        modifier = Modifier.weight(1f),
                                        color = TextSecondary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.End
                                    )
                                    // Fixed gap between the summary text and the chevron.
                                    Spacer(modifier = Modifier.width(width = 8.dp))
                                    // The chevron shows on every render, even when the summary is
                                    // empty, so the row always looks tappable.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_chevron_right),
                                        contentDescription = "Go to Infos",
                                        tint = IconTint
                                    )
                                }
                            }
                        }
                    }
                    // Separator between the info row and the nutrition row.
                    HorizontalDivider(thickness = 1.dp, color = PageBackground)
                    // Nutrition row
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { goTo("nutrition") }
                    ) {
                        // SpaceBetween puts the label at the left edge and the summary group at
                        // the right. Unlike the info row, there is no weighted box here.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = stringResource(id = R.string.editor_tab_nutrition),
                                color = TextPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.1.sp
                            )
                            // Spacing of 8dp keeps the calorie text apart from the arrow. When the
                            // text is empty, the empty Text still sits before the arrow.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The text is left empty while there is no nutrition, so only the
                                // arrow icon shows.
                                val nutrition = nutritionState.value as EditorNutrition?
                                val nutritionText = if (nutrition != null && nutrition.calories.text.isNotBlank()) {
                                    // Only the calories text is shown in the summary. Calories
                                    // that are blank or whitespace-only count as no nutrition,
                                    // just like a null nutrition value.
                                    stringResource(id = R.string.editor_nutrition_summary).convertPositionalPlaceholders()
                                        .format(nutrition.calories.text)
                                } else {
                                    ""
                                }
                                // Normal weight and the secondary color set the summary apart from
                                // the bold label.
                                Text(
                                    text = nutritionText,
                                    color = TextSecondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                                // Same chevron and tint as the info row, so both tappable rows
                                // look alike.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_chevron_right),
                                    contentDescription = "Go to nutrition",
                                    tint = IconTint
                                )
                            }
                        }
                    }
                }
                // A 6dp gap separates the white card from the ingredients section, matching the
                // gap above the card.
                Spacer(modifier = Modifier.height(height = 6.dp))
                // Every list operation goes to the view model with the section and index it
                // concerns; focusing an item makes its section and item the ones being edited.
                IngredientsSection(
                    ingredientsList.value as List<EditIngredient>,
                    viewModel,
                    activeEditor,
                    focusedIngredientId,
                    ingredientsInputMode,
                )
                // The same 6dp gap separates the ingredients from the steps.
                Spacer(modifier = Modifier.height(height = 6.dp))
                // The steps section gets its own focus and input-mode states. The view model and
                // activeEditor are the same objects the ingredients section receives.
                StepsSection(
                    stepsList.value as List<EditInstruction>,
                    viewModel,
                    activeEditor,
                    focusedInstructionId,
                    instructionsInputMode,
                )
                // This empty space after the last step lets scrolling bring the final items up,
                // away from the bottom edge of the page.
                Spacer(modifier = Modifier.height(height = 80.dp))
            }
        }
    }
}
