/*
 * Renders the recipe import screen of the share flow, and a dismissable dialog over it while the
 * save-dialog flag is set. Each composition reads the user and nutrition result from the view
 * models and wraps view model methods as remembered function references. It also builds callback
 * objects from the shared dialog flags, repositories and view models, then passes everything to
 * RecipeImportContent.
 */
package app.recipe.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.navigation2.FlowEntry
import app.posteditor.MultiPurposeLambda
import app.postEditor.content.ScreenCallbacks
import app.settings.SettingsLinkAction
import app.ui.callbacks.ScreenLambda
import app.ui.content.ComposableItem
import app.ui.util.UiHelpers
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import kotlin.jvm.internal.Ref

class ShareScreenContent(
    val shareViewModel: RMShareExtensionViewModel,
    val nutritionViewModel: RMShareExtensionNutritionViewModel,
    val recipeRepository: MutableState<*>,
    val context: Context,
    val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>,
    val showCookbookDialog: Ref.ObjectRef<MutableState<Boolean>>,
    val recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    val cookbookRepository: MutableState<*>,
    val cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
    val saveRepository: MutableState<*>,
) : ComposableItem {
    @Composable 
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navigationEntry: FlowEntry
    ) {
        val user = shareViewModel.user
        val nutritionResult = nutritionViewModel.nutritionResult
        // Keyed on the view model, remember keeps the same method reference across recompositions,
        // so RecipeImportContent sees an unchanged argument unless the view model instance
        // changes.
        val calculateNutrition = remember(nutritionViewModel) { nutritionViewModel::calculateNutrition }
        val showSubscribePaywall = remember(shareViewModel) { shareViewModel::showSubscribePaywall }
        val showSubscribePaywallNutrition = remember(shareViewModel) { shareViewModel::showSubscribePaywallNutrition }
        val showTapPlusPaywall = remember(shareViewModel) { shareViewModel::showTapPlusPaywall }
        // Unlike the method references, these callback objects are not remembered and are rebuilt
        // on every recomposition.
        val screenCallbacks = ScreenCallbacks(showCookbookDialog, recipeRepository, recipeSaveViewModel, cookbookRepository, cookbookSelectionViewModel)
        val screenLambda = ScreenLambda(showCookbookDialog, recipeRepository, recipeSaveViewModel, saveRepository, 7)
        // Remembered per context, so a new action is built only when the context changes.
        val settingsAction = remember(context) { SettingsLinkAction(context, 2) }
        RecipeImportContent(
            recipeRepository, user, nutritionResult, calculateNutrition, screenCallbacks,
            screenLambda, settingsAction, showSubscribePaywall, showSubscribePaywallNutrition,
            true, showTapPlusPaywall
        )
        // The value is read during composition, so the dialog appears or disappears whenever the
        // MutableState currently held in the Ref changes.
        if (showSaveDialog.element.value) {
            UiHelpers.DismissableDialog(
                0,
                MultiPurposeLambda(4, context, showSaveDialog),
                ResetFlagAction(showSaveDialog, 0)
            )
        }
    }
}
