package app.recipe.ui

import android.content.Context
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef

class ShareNavGraphBuilder(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val hostState: app.ui3.F3_2,
    @JvmField val context: Context,
    @JvmField val cookbookViewModel: RMShareExtensionCookbookSelectionViewModel,
    @JvmField val nutritionViewModel: RMShareExtensionNutritionViewModel,
    @JvmField val recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    @JvmField val shareViewModel: RMShareExtensionViewModel,
    @JvmField val recipeSaveState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val selectedState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val pendingState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val primaryStateRef: kotlin.jvm.internal.Ref.ObjectRef,
    @JvmField val secondaryStateRef: kotlin.jvm.internal.Ref.ObjectRef,
    @JvmField val navController: androidx.navigation.NavHostController,
) : Function1<p2.w_2, Unit> {

    /**
     * Registers four destinations. Their route strings must match the page names that
     * ScreenContentLambda kind 0 switches on.
     */
    override fun invoke(navBuilder: p2.w_2) {
        val recipeContent = ShareScreenContent(
            shareViewModel,
            nutritionViewModel,
            recipeSaveState,
            context,
            primaryStateRef,
            secondaryStateRef,
            recipeSaveViewModel,
            selectedState,
            cookbookViewModel,
            pendingState,
        )
        Y1.g_2.v(
            navBuilder,
            "recipe",
            null,
            null,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(687659136, true, recipeContent),
            254,
        )
        // The two routes pass the same two arguments in opposite order. The argument order selects
        // which CookbookRouteContent constructor, and so which screen, is used.
        val selectContent = CookbookRouteContent(cookbookViewModel, navController)
        Y1.g_2.v(
            navBuilder,
            "selectCookbook",
            null,
            null,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(574359401, true, selectContent),
            254,
        )
        val createContent = CookbookRouteContent(navController, cookbookViewModel)
        Y1.g_2.v(
            navBuilder,
            "createCookbook",
            null,
            null,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(-1079578104, true, createContent),
            254,
        )
        // The trailing 0 is the kind tag passed to ReportMistakeRouteContent.
        val reportContent = ReportMistakeRouteContent(navController, hostState, scope, 0)
        Y1.g_2.v(
            navBuilder,
            "reportMistake",
            null,
            null,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(1561451687, true, reportContent),
            254,
        )
    }
}
