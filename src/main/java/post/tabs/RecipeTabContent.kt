/*
 * Draws the body under the recipe's tabs, with RecipeTabContent choosing the tab by index. The
 * ingredients tab reads and writes the servingSize, system and sheet-visibility states passed in,
 * so the choices made here live in state the caller owns. Each ingredient line is built by
 * wrapping the ingredient in an RMPostIngredient and copying the bold spans of its displayString.
 * The method tab numbers its steps itself, and nutrition is delegated to NutritionContent.
 */
package post.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import app.cookbook.ui.NutritionContent
import app.recipe.list.RecipeImage
import app.recipe.ui4.UnitSystemSelector
import app.theme.ColorPalette
import com.pellafen.data.model.RMPostIngredient
import com.pellafen.data.model.displayString
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import post.screen.ServingSizeControls

/**
 * The content under the recipe's tabs: 0 the ingredients (servings and units), 1 the method, 2 the
 * nutrition facts. [showTopInfo] is the unit-system sheet's visibility.
 */
@Composable
fun RecipeTabContent(
    tab: Int,
    recipe: RMPost,
    goTo: (String) -> Unit,
    currentUser: State<RMUser>,
    nutritionResult: LiveData<NetworkResponse<RMPostNutrition>>,
    calculateNutrition: (String, List<String>) -> Unit,
    onSubscribe: () -> Unit,
    servingSize: MutableIntState,
    system: MutableState<RMUnitSystem>,
    showTopInfo: MutableState<Boolean>,
) {
    // Any tab value other than 0 or 1, negative ones included, shows nutrition. That branch
    // prefers rawText over preProcessedText, the reverse of ingredientText, and drops ingredients
    // that have neither. It also swaps the callback's arguments: NutritionContent passes
    // (ingredients, title), while calculateNutrition takes (title, ingredients).
    when (tab) {
        0 -> IngredientsTab(recipe, servingSize, system, showTopInfo)
        1 -> MethodTab(recipe)
        else -> NutritionContent(
            rmIngredients = recipe.ingredients.orEmpty().mapNotNull { it.rawText ?: it.preProcessedText },
            title = recipe.title,
            user = currentUser,
            nutritionResult = nutritionResult,
            calculateNutrition = { ingredients, title -> calculateNutrition(title, ingredients) },
            showNutritionContent = true,
            onSubscribe = onSubscribe,
        )
    }
}

/** The ingredient texts with their amounts scaled to the chosen servings and unit system. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IngredientsTab(
    recipe: RMPost,
    servingSize: MutableIntState,
    system: MutableState<RMUnitSystem>,
    showUnitSheet: MutableState<Boolean>,
) {
    // The count starts at the recipe's own servings; 0 means "not set yet".
    LaunchedEffect(recipe.id) {
        // Only an unset count is filled. A recipe with servingSize 4 and a state of 0 gets 4, and
        // one with servingSize 0 gets 1. A count above 0 is kept, even when recipe.id changes.
        if (servingSize.intValue <= 0) servingSize.intValue = recipe.servingSize.coerceAtLeast(1)
    }
    // Covers the frames before the effect runs and any 0 left in the state.
    val servings = servingSize.intValue.coerceAtLeast(1)
    // Scales relative to the recipe's own count, so 6 servings of a 4-serving recipe gives 1.5.
    // Without a positive recipe count the factor is null.
    val factor = if (recipe.servingSize > 0) servings.toDouble() / recipe.servingSize else null
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The convert button only raises the sheet flag; the sheet itself is drawn below, outside
        // the Column.
        ServingSizeControls(
            unitSystem = system.value,
            servingSize = servingSize,
            onConvertClick = { showUnitSheet.value = true },
            hapticFeedback = LocalHapticFeedback.current,
        )
        // A heading prints before its own ingredient's line, so an entry with a heading and empty
        // text shows only the heading.
        for (ingredient in recipe.ingredients.orEmpty()) {
            val heading = ingredient.heading
            if (!heading.isNullOrBlank()) {
                Text(
                    heading,
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp,
                    color = ColorPalette.primaryText,
                )
            }
            val text = ingredientText(ingredient, factor, system.value)
            if (text.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text("•", color = ColorPalette.ingredientText, fontSize = 15.sp)
                    Spacer(Modifier.width(8.dp))
                    Text(text, color = ColorPalette.ingredientText, fontSize = 15.sp, lineHeight = 22.sp)
                }
            }
        }
        Spacer(Modifier.height(24.dp))
    }
    // Choosing an option writes the shared system state, which redraws every line in the new
    // units, and closes the sheet. Dismissing the sheet only closes it.
    if (showUnitSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showUnitSheet.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color.White,
        ) {
            UnitSystemSelector(system.value) { option ->
                system.value = option
                showUnitSheet.value = false
            }
        }
    }
}

/** One ingredient's line, amount and unit in bold (RMPostIngredient.displayString). */
private fun ingredientText(ingredient: Ingredient, factor: Double?, units: RMUnitSystem): AnnotatedString {
    // preProcessedText is preferred, falling back to rawText.
    val postIngredient = RMPostIngredient(
        ingredient.id,
        ingredient.preProcessedText ?: ingredient.rawText,
        ingredient.qtyDisplay,
        ingredient.unitDisplay,
        ingredient.quantity,
        ingredient.measurement,
        ingredient.unit,
    )
    // When the result is Spanned, only bold StyleSpans carry over and other span kinds are
    // dropped. The plain text is appended first at offset 0, so the offsets line up. For example,
    // "2 cups flour" with a bold span over 0..6 gets FontWeight.Bold on those same six characters.
    val display = postIngredient.displayString(factor, units)
    return buildAnnotatedString {
        append(display.toString())
        if (display is Spanned) {
            for (span in display.getSpans(0, display.length, StyleSpan::class.java)) {
                if (span.style == Typeface.BOLD) {
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), display.getSpanStart(span), display.getSpanEnd(span))
                }
            }
        }
    }
}

/** The numbered steps, with a section name and a photo where the step has them. */
@Composable
private fun MethodTab(recipe: RMPost) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A plain counter recomputed on each composition; it counts only the steps that are drawn.
        var step = 0
        // sortedBy is stable, so steps with equal position keep their list order.
        for (instruction in recipe.instructions.orEmpty().sortedBy { it.position }) {
            val name = instruction.name
            if (!name.isNullOrBlank()) {
                Text(name, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = ColorPalette.primaryText)
            }
            // A section name still shows when its text is blank, but the blank step gets no
            // number, so numbering stays consecutive: texts "A", "", "B" are numbered 1 and 2.
            if (instruction.text.isBlank()) continue
            step++
            Column {
                Text(
                    "$step",
                    fontWeight = FontWeight.Bold,
                    color = Color(ColorPalette.accent.toULong()),
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(4.dp))
                Text(instruction.text, color = ColorPalette.primaryText, fontSize = 15.sp, lineHeight = 22.sp)
                val imageUrl = instruction.imageUrl
                // The step photo appears only for a non-blank URL, 180dp high with 12dp rounded
                // corners.
                if (!imageUrl.isNullOrBlank()) {
                    Spacer(Modifier.height(8.dp))
                    RecipeImage(
                        imageUrl,
                        Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp)),
                        RoundedCornerShape(12.dp),
                        null,
                        false,
                    )
                }
            }
        }
    }
}
