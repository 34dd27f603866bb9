/*
 * Fills the scaffold's content slot for the share flow. It sizes the content to the bottom bar's
 * inner padding and hosts the "recipe" flow there. Every view model, repository state, dialog flag
 * and the flow controller is forwarded, unchanged, to a new CookbookCacheManager that is given to
 * the flow host as its final argument.
 */
package app.recipe.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.navigation.FlowHosts
import app.navigation2.FlowController
import app.ui.content.BottomBarContent
import app.ui3.DrawerSlotState
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The dialog flags arrive as Ref.ObjectRef cells whose element can be replaced, so consumers such
 * as ShareScreenContent read element when they use it rather than keeping a fixed MutableState.
 */
class ShareScaffoldContent(
    val coroutineScope: CoroutineScope,
    val navigator: DrawerSlotState,
    val context: Context,
    val cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
    val nutritionViewModel: RMShareExtensionNutritionViewModel,
    val recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    val shareViewModel: RMShareExtensionViewModel,
    val recipeRepository: MutableState<*>,
    val cookbookRepository: MutableState<*>,
    val saveRepository: MutableState<*>,
    val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>,
    val showCookbookDialog: Ref.ObjectRef<MutableState<Boolean>>,
    val viewModelOwner: FlowController,
) : BottomBarContent {
    @Composable
    override fun invoke(
        innerPaddingValues: PaddingValues
    ) {
        // Padding is applied before the same insets are consumed, so nested content that pads for
        // window insets does not add space the scaffold has already reserved.
        val contentModifier = Modifier.fillMaxSize().padding(innerPaddingValues).consumeWindowInsets(innerPaddingValues)
        // The flow controller is the owner passed in, and positional nulls fill the optional
        // parameters between the modifier and the content object.
        FlowHosts.flowHost(
            viewModelOwner, "recipe", contentModifier, null, null, null, null, null, CookbookCacheManager(
                coroutineScope, navigator, context, cookbookSelectionViewModel, nutritionViewModel,
                recipeSaveViewModel, shareViewModel, recipeRepository, cookbookRepository, saveRepository,
                showSaveDialog, showCookbookDialog, viewModelOwner
            )
        )
    }
}
