/*
 * Shows an imported recipe as one vertically scrolling screen. ImportedRecipeContent takes an
 * explicit Composer and runs ImportedRecipe inside it. ImportedRecipe builds the ingredient lines
 * once per composition with ingredientText and uses them twice: as the bullet list and as the
 * input to NutritionContent. The user flow, the nutrition LiveData and the callbacks are passed
 * straight through to NutritionContent and the buttons.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import app.cookbook.ui.NutritionContent
import app.compose.compose
import app.cookbooks.UserDetailsOfImport
import app.recipe.list.RecipeImage
import com.pellafen.R
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow
import theme.AppColors

/**
 * An imported recipe as the import pages show it: photo, title, the free imports left (a tap
 * offers Plus, [onTapPlus]), "Report mistake", ingredients, method and the nutrition (calculated
 * on request with [calculateNutrition] (title, ingredient texts); blurred with a subscription
 * offer, [onSubscribeNutrition], for non-subscribers). [onAction] is invoked with the
 * "reportMistake" route, or, from the Save button shown when [showSaveButton] is set (the share
 * extension, which has no bottom bar), with a completion to save the recipe.
 */
fun ImportedRecipeContent(
    recipe: RMImportingResult,
    userDetails: UserDetailsOfImport,
    user: StateFlow<*>,
    nutritionResult: LiveData<*>,
    calculateNutrition: Function2<Any?, Any?, Any?>,
    onAction: Function2<Any?, Any?, Any?>?,
    onSubscribeNutrition: () -> Unit,
    showSaveButton: Boolean,
    onTapPlus: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Every argument except changed is passed on to ImportedRecipe unchanged.
    composer.compose {
        ImportedRecipe(recipe, userDetails, user, nutritionResult, calculateNutrition, onAction, onSubscribeNutrition, showSaveButton, onTapPlus)
    }
}

/**
 * The suppression covers the cast of nutritionResult to the LiveData type that NutritionContent
 * expects.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ImportedRecipe(
    recipe: RMImportingResult,
    userDetails: UserDetailsOfImport,
    user: StateFlow<*>,
    nutritionResult: LiveData<*>,
    calculateNutrition: Function2<Any?, Any?, Any?>,
    onAction: Function2<Any?, Any?, Any?>?,
    onSubscribeNutrition: () -> Unit,
    showSaveButton: Boolean,
    onTapPlus: () -> Unit,
) {
    val userValue = user.collectAsState()
    // NutritionContent always gets a non-null user, because a null or not-yet-emitted value
    // becomes a fresh RMUser(). The derivation is remembered without keys but reads userValue, so
    // it updates when the flow emits.
    val currentUser = remember { derivedStateOf { userValue.value as RMUser? ?: RMUser() } }
    // A missing ingredient list gives an empty list, so both the bullets and the nutrition request
    // are empty.
    val ingredientTexts = recipe.ingredients.orEmpty().map(::ingredientText)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The image links to sourceUrl when it is present and to recipeUrl otherwise.
        RecipeImage(recipe.imageUrl, Modifier.fillMaxWidth().height(240.dp), RoundedCornerShape(0.dp), recipe.sourceUrl ?: recipe.recipeUrl)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                recipe.title, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary,
                modifier = Modifier.testTag("import_title"),
            )
            if (userDetails.userIsFree) {
                // {0} is the imports left, {1} the maximum and {2} the plan name. For maxImports
                // "5" and smartImports "2" the text shows 3 of 5. maxImports must parse as an Int.
                // If smartImports exceeds it, the count shown is negative.
                val left = stringResource(R.string.share_imports_left)
                    .replace("{0}", (userDetails.maxImports.toInt() - userDetails.smartImports.toInt()).toString()).replace("{1}", userDetails.maxImports)
                    .replace("{2}", stringResource(R.string.plus_plan_name))
                Text(left, fontSize = 14.sp, color = AppColors.accent, modifier = Modifier.clickable(onClick = onTapPlus))
            }
            if (onAction != null) {
                // The report route is sent with a null second argument.
                TextButton(onClick = { onAction("reportMistake", null) }, modifier = Modifier.testTag("import_report_mistake")) {
                    Text(stringResource(R.string.import_report_mistake), color = AppColors.accent)
                }
            }
            Text(stringResource(R.string.post_tab_ingredients), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            ingredientTexts.forEach { Text("• $it", color = AppColors.TextPrimary) }
            Text(stringResource(R.string.post_tab_method), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // Steps are numbered by their place after sorting, not by position itself, so
            // positions 2, 5 and 9 show as 1., 2. and 3.
            recipe.instructions.orEmpty().sortedBy { it.position }.forEachIndexed { index, step ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("${index + 1}.", fontWeight = FontWeight.SemiBold, color = AppColors.accent)
                    Text(step.text, color = AppColors.TextPrimary)
                }
            }
            Text(stringResource(R.string.post_tab_nutrition), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        // NutritionContent calls back with (ingredients, title), and the lambda swaps these into
        // the (title, ingredients) order that calculateNutrition takes.
        NutritionContent(
            rmIngredients = ingredientTexts,
            title = recipe.title,
            user = currentUser,
            nutritionResult = nutritionResult as LiveData<NetworkResponse<RMPostNutrition>>,
            calculateNutrition = { ingredients, title -> calculateNutrition(title, ingredients) },
            showNutritionContent = true,
            onSubscribe = onSubscribeNutrition,
        )
        // The Save button needs both the flag and a non-null onAction.
        if (showSaveButton && onAction != null) {
            // An empty lambda goes in the first argument as the completion for saving.
            Button(onClick = { onAction({}, null) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.button_save))
            }
        }
    }
}

/**
 * The text falls back in order: rawText, then preProcessedText, then quantity, unit and product
 * with nulls dropped and spaces between. Quantity 2, a null unit and product "eggs" give "2 eggs".
 * All three null give an empty line.
 */
private fun ingredientText(ingredient: Ingredient): String =
    ingredient.rawText ?: ingredient.preProcessedText
        ?: listOfNotNull(ingredient.quantity?.toString(), ingredient.unit, ingredient.product).joinToString(" ")
