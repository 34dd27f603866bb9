@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.content.Context
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.TextFieldValue
import app.di2.asComposable
import app.compose.compose
import app.compose.nextReplaceGroup
import app.postEditor.content.ImageState
import app.postEditor.content.PostEditorContentScreen
import app.postEditor.content.ToggleCollectorContinuation
import app.posteditor.DispatchingLambda
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorKeyboardPanel
import app.posteditor.EditorNutrition
import app.posteditor.EditorSection
import app.posteditor.ItemTextType
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The post editor's "editor" page (its restart lambda was EditorContentLambda; R8 had merged this
 * body into the ComposeHelpers helper class): collects the three editor view models, shows the
 * title, photo, info, nutrition, ingredients and steps (PostEditorContentScreen) over the
 * keyboard's item-type bar (EditorKeyboardPanel), and reports through [onSaveEnabledChange]
 * whether anything differs from [recipe] (saveEnabled, ingredientsChanged, nutritionChanged).
 */
fun PostEditorContent(
    recipe: RMPost,
    model: RMPostEditorScreenViewModel?,
    contentViewModel: RMPostEditorContentViewModel,
    infoViewModel: RMPostEditorInfoViewModel,
    nutritionViewModel: RMPostEditorNutritionViewModel,
    onSaveEnabledChange: Function3<Any?, Any?, Any?, Any?>,
    titleError: String,
    onTitleError: Function1<Any?, Any?>,
    goTo: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(1347429918)
    // model's group is left out of the skip test. The groups for onSaveEnabledChange and
    // onTitleError come from changed alone, so the caller must mark them unchanged for the
    // body to be skipped.
    if (((changed or (if (comp.changedInstance(recipe)) 4 else 2) or (if (comp.changedInstance(contentViewModel)) 256 else 128) or
            (if (comp.changedInstance(infoViewModel)) 2048 else 1024) or (if (comp.changedInstance(nutritionViewModel)) 16384 else 8192) or
            (if (comp.changed(titleError)) 1048576 else 524288) or (if (comp.changedInstance(goTo)) 67108864 else 33554432)) and
            0x2492483) == 38347906 && comp.skipping
    ) {
        comp.skipToGroupEnd()
    } else {
        val title = comp.compose { contentViewModel.title.collectAsState() }
        val ingredients = comp.compose { contentViewModel.ingredients.collectAsState() }
        val instructions = comp.compose { contentViewModel.instructions.collectAsState() }
        val mainImage = comp.compose { contentViewModel.mainImage.collectAsState() }
        val servings = comp.compose { infoViewModel.servings.collectAsState() }
        val prepTime = comp.compose { infoViewModel.prepTime.collectAsState() }
        val cookTime = comp.compose { infoViewModel.cookTime.collectAsState() }
        val recipeUrlStates = comp.compose { infoViewModel.recipeUrlStates.collectAsState() }
        val nutrition = comp.compose { nutritionViewModel.nutrition.collectAsState() }
        comp.startReplaceGroup(425816027)
        var primarySlot = comp.rememberedValue()
        val empty = Composer.Empty
        if (primarySlot === empty) {
            primarySlot = mutableStateOf(null)
            comp.updateRememberedValue(primarySlot)
        }
        val primarySelection = primarySlot as MutableState<Any?>
        var secondarySlot = comp.nextReplaceGroup(425818619)
        if (secondarySlot === empty) {
            secondarySlot = mutableStateOf(null)
            comp.updateRememberedValue(secondarySlot)
        }
        val secondarySelection = secondarySlot as MutableState<Any?>
        var editorSlot = comp.nextReplaceGroup(425821063)
        if (editorSlot === empty) {
            editorSlot = mutableStateOf(EditorSection.NONE)
            comp.updateRememberedValue(editorSlot)
        }
        val activeEditor = editorSlot as MutableState<Any?>
        var ingredientsModeSlot = comp.nextReplaceGroup(425823873)
        if (ingredientsModeSlot === empty) {
            ingredientsModeSlot = mutableStateOf(ItemTextType.TEXT)
            comp.updateRememberedValue(ingredientsModeSlot)
        }
        val ingredientsInputMode = ingredientsModeSlot as MutableState<Any?>
        var instructionsModeSlot = comp.nextReplaceGroup(425826529)
        if (instructionsModeSlot === empty) {
            instructionsModeSlot = mutableStateOf(ItemTextType.TEXT)
            comp.updateRememberedValue(instructionsModeSlot)
        }
        val instructionsInputMode = instructionsModeSlot as MutableState<Any?>
        var keyboardSlot = comp.nextReplaceGroup(425828947)
        if (keyboardSlot === empty) {
            keyboardSlot = mutableStateOf(false)
            comp.updateRememberedValue(keyboardSlot)
        }
        val keyboardVisible = keyboardSlot as MutableState<Any?>
        comp.endReplaceGroup()
        val view = comp.consume(LocalView) as View
        val viewTreeObserver = view.viewTreeObserver
        comp.startReplaceGroup(425834339)
        val observerChanged = comp.changedInstance(view) or comp.changedInstance(viewTreeObserver)
        var listenerSlot = comp.rememberedValue()
        if (observerChanged || listenerSlot === empty) {
            listenerSlot = DispatchingLambda(viewTreeObserver, view, keyboardVisible, 5)
            comp.updateRememberedValue(listenerSlot)
        }
        val keyboardListenerEffect = listenerSlot as Function1<Any?, Any?>
        comp.endReplaceGroup()
        // The listener effect is keyed on viewTreeObserver, and the listener is rebuilt
        // when the view or its observer changes under comp.i.
        comp.compose { DisposableEffect(viewTreeObserver) { keyboardListenerEffect(this) as DisposableEffectResult } }
        // The ordinal of activeEditor picks the input mode: 1 uses ingredientsInputMode, 2
        // uses instructionsInputMode and any other value uses TEXT. Reordering the EditorSection
        // constants changes this mapping.
        val ordinal = (activeEditor.value as EditorSection).ordinal
        val inputMode = if (ordinal != 1) {
            if (ordinal != 2) ItemTextType.TEXT else instructionsInputMode.value as ItemTextType
        } else {
            ingredientsInputMode.value as ItemTextType
        }
        val context = comp.consume(LocalContext) as Context
        val coroutineScope = comp.compose { rememberCoroutineScope() }
        val imageContract = ActivityResultContracts.GetContent()
        comp.startReplaceGroup(425864896)
        val pickerChanged = comp.changedInstance(contentViewModel) or comp.changedInstance(coroutineScope) or comp.changedInstance(context)
        var pickerSlot = comp.rememberedValue()
        if (pickerChanged || pickerSlot === empty) {
            pickerSlot = DispatchingLambda(contentViewModel, coroutineScope, context, 6)
            comp.updateRememberedValue(pickerSlot)
        }
        val imageResultCallback = pickerSlot as (android.net.Uri?) -> Unit
        comp.endReplaceGroup()
        val imagePicker = comp.compose { rememberLauncherForActivityResult(imageContract, imageResultCallback) }
        // Each field is compared with recipe as passed in; any difference turns
        // saveEnabled on below.
        val titleUnchanged = (title.value as TextFieldValue).text == recipe.title
        val imageUnchanged = (mainImage.value as ImageState).imageUrl == recipe.imageUrl
        // Servings are compared as text against servingSize.toString(), so for a
        // servingSize of 4 the text "04" counts as a change. Prep and cook times are
        // compared as whole numbers.
        val servingsUnchanged = (servings.value as TextFieldValue).text == recipe.servingSize.toString()
        val prepTimeChanged = (prepTime.value as Number).toInt() != recipe.prepTime
        val cookTimeChanged = (cookTime.value as Number).toInt() != recipe.cookTime
        comp.startReplaceGroup(425961019)
        val recipeChangedForUrls = comp.changed(recipe)
        var urlsSlot = comp.rememberedValue()
        // Exactly three original URLs are kept. A null recipeUrls gives three empty
        // strings, and a missing or null entry at any index also becomes "". The list is
        // rebuilt only when comp.changed(recipe) reports a change.
        if (recipeChangedForUrls || urlsSlot === empty) {
            val urls = ArrayList<String>(3)
            urlsSlot = urls
            for (index in 0 until 3) {
                val recipeUrls = recipe.recipeUrls
                var url: String? = null
                if (recipeUrls != null) {
                    url = recipeUrls.getOrNull(index) as String?
                }
                urls.add(url ?: "")
            }
            comp.updateRememberedValue(urlsSlot)
        }
        val originalUrls = urlsSlot as List<*>
        comp.endReplaceGroup()
        val urlPairs = originalUrls.zip(recipeUrlStates.value as List<*>)
        var urlsChanged = false
        if (!urlPairs.isEmpty()) {
            // urlsChanged becomes true at the first pair whose current text differs from
            // the original, and the loop stops there.
            for (entry in urlPairs) {
                val pair = entry as Pair<*, *>
                val originalUrl = pair.first as String
                if ((pair.second as TextFieldValue).text != originalUrl) {
                    urlsChanged = true
                    break
                }
            }
        }
        comp.startReplaceGroup(425971921)
        val recipeChangedForIngredients = comp.changed(recipe)
        var ingredientsSlot = comp.rememberedValue()
        if (recipeChangedForIngredients || ingredientsSlot === empty) {
            ingredientsSlot = contentViewModel.transformRecipeIngredients(recipe.ingredients)
            comp.updateRememberedValue(ingredientsSlot)
        }
        val originalIngredients = ingredientsSlot as List<*>
        comp.endReplaceGroup()
        var ingredientsChanged = true
        val currentIngredients = ingredients.value as List<*>
        // A different ingredient count is a change on its own. With equal counts, each
        // pair must match on type and text; instructions must also match on the image.
        if (currentIngredients.size == originalIngredients.size) {
            ingredientsChanged = false
            val ingredientPairs = currentIngredients.zip(originalIngredients)
            for (entry in ingredientPairs) {
                val pair = entry as Pair<*, *>
                val current = pair.first as EditIngredient
                val original = pair.second as EditIngredient
                if (current.ingredientType == original.ingredientType && current.ingredientValue.text == original.ingredientValue.text) {
                    continue
                }
                ingredientsChanged = true
                break
            }
        }
        comp.startReplaceGroup(425984563)
        val recipeChangedForInstructions = comp.changed(recipe)
        var instructionsSlot = comp.rememberedValue()
        if (recipeChangedForInstructions || instructionsSlot === empty) {
            instructionsSlot = contentViewModel.transformRecipeInstructions(recipe.instructions)
            comp.updateRememberedValue(instructionsSlot)
        }
        val originalInstructions = instructionsSlot as List<*>
        comp.endReplaceGroup()
        var instructionsChanged = true
        val currentInstructions = instructions.value as List<*>
        if (currentInstructions.size == originalInstructions.size) {
            instructionsChanged = false
            val instructionPairs = currentInstructions.zip(originalInstructions)
            for (entry in instructionPairs) {
                val pair = entry as Pair<*, *>
                val current = pair.first as EditInstruction
                val original = pair.second as EditInstruction
                if (current.instructionType == original.instructionType && current.instructionValue.text == original.instructionValue.text && current.instructionImage == original.instructionImage) {
                    continue
                }
                instructionsChanged = true
                break
            }
        }
        comp.startReplaceGroup(426000502)
        val recipeChangedForNutrition = comp.changed(recipe)
        var nutritionSlot = comp.rememberedValue()
        if (recipeChangedForNutrition || nutritionSlot === empty) {
            nutritionSlot = recipe.nutrition
            comp.updateRememberedValue(nutritionSlot)
        }
        val originalNutrition = nutritionSlot as RMPostNutrition?
        var nutritionChanged = false
        comp.endReplaceGroup()
        val currentNutrition = nutrition.value as EditorNutrition?
        if (originalNutrition != null || currentNutrition != null) {
            // Both nutrition values null means no change. A nutrition entry added where
            // the recipe had none counts as a change only when one of its four texts is not
            // blank.
            if (originalNutrition == null && currentNutrition != null) {
                if (!currentNutrition.calories.text.isBlank() || !currentNutrition.protein.text.isBlank() ||
                    !currentNutrition.carbohydrates.text.isBlank() || !currentNutrition.fats.text.isBlank()
                ) {
                    nutritionChanged = true
                }
            } else if ((originalNutrition == null || currentNutrition != null) &&
                (originalNutrition == null || currentNutrition == null ||
                    currentNutrition.calories.text == originalNutrition.calories.toInt().toString() &&
                    currentNutrition.protein.text == originalNutrition.protein.toInt().toString() &&
                    currentNutrition.carbohydrates.text == originalNutrition.carbohydrates.toInt().toString() &&
                    currentNutrition.fats.text == originalNutrition.fats.toInt().toString())
            ) {
                // With both present, each text is compared with the original value cut to
                // an Int by toInt(). Calories of 250.7 compare as "250", so a field
                // reading "251" or "250.7" counts as changed. An original with no current
                // entry falls to the else branch and counts as a change.
                nutritionChanged = false
            } else {
                nutritionChanged = true
            }
        }
        // Save stays off only while every field matches the recipe; a change of any kind
        // enables it.
        val saveEnabled = !(titleUnchanged && imageUnchanged && !ingredientsChanged && !instructionsChanged &&
            servingsUnchanged && !prepTimeChanged && !cookTimeChanged && !urlsChanged && !nutritionChanged)
        val effectKey: Boolean = saveEnabled
        comp.startReplaceGroup(426046924)
        // The effect is rebuilt when saveEnabled, ingredientsChanged or nutritionChanged
        // changes, and the LaunchedEffect is keyed on all three.
        val effectChanged = comp.changed(saveEnabled) or comp.changed(ingredientsChanged) or comp.changed(nutritionChanged)
        var effectSlot = comp.rememberedValue()
        if (effectChanged || effectSlot === empty) {
            val effect = ToggleCollectorContinuation(onSaveEnabledChange, saveEnabled, ingredientsChanged, nutritionChanged, null)
            comp.updateRememberedValue(effect)
            effectSlot = effect
        }
        val saveEnabledEffect = effectSlot as suspend CoroutineScope.() -> Unit
        comp.endReplaceGroup()
        comp.compose { LaunchedEffect(effectKey, ingredientsChanged, nutritionChanged, block = saveEnabledEffect) }
        val bottomBar = composableLambdaInstance(-170788637, true, EditorKeyboardPanel(activeEditor, keyboardVisible, inputMode, contentViewModel, primarySelection,
                    ingredientsInputMode, secondarySelection, instructionsInputMode))
        val content = composableLambdaInstance(1165846957, true, PostEditorContentScreen(titleError, ingredientsInputMode, primarySelection, activeEditor, contentViewModel,
                    instructionsInputMode, secondarySelection, goTo, onTitleError, title, imagePicker, mainImage,
                    servings, prepTime, cookTime, nutrition, ingredients, instructions))
        comp.compose { Scaffold(bottomBar = bottomBar.asComposable(), content = content.asComposable()) }
    }
    val restartScope = comp.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> PostEditorContent(recipe, model, contentViewModel, infoViewModel, nutritionViewModel,
            onSaveEnabledChange, titleError, onTitleError, goTo, c, updateChangedFlags(changed or 1)) }
    }
}

