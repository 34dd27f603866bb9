/*
 * Registers four destinations on a p2.w_2 builder: recipe, selectCookbook, createCookbook and
 * reportMistake. Each route gets its own content object built from the captured view models,
 * states and navController, wrapped in n0.c_2 with a distinct key and true, then passed to
 * Y1.g_2.v with the route string. These route names are the same strings that
 * ScreenContentLambda's kind 0 branch switches on.
 */
package app.recipe.ui

import android.content.Context
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import f0.b0_2
import kotlin.jvm.internal.A_2

class ShareNavGraphBuilder(
    @JvmField val scope: O7.C_2,
    @JvmField val hostState: app.ui3.F3_2,
    @JvmField val context: Context,
    @JvmField val cookbookViewModel: RMShareExtensionCookbookSelectionViewModel,
    @JvmField val nutritionViewModel: RMShareExtensionNutritionViewModel,
    @JvmField val recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    @JvmField val shareViewModel: RMShareExtensionViewModel,
    @JvmField val recipeSaveState: b0_2,
    @JvmField val selectedState: b0_2,
    @JvmField val pendingState: b0_2,
    @JvmField val primaryStateRef: A_2,
    @JvmField val secondaryStateRef: A_2,
    @JvmField val navController: p2.y_2,
) : Function1<p2.w_2, Unit> {

    override fun invoke(navBuilder: p2.w_2) {
        // The recipe content takes the four view models, both refs, three states and context, but
        // not navController, scope or hostState.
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
            n0.c_2(687659136, recipeContent, true),
            254,
        )
        // CookbookRouteContent is built twice from the same two values in swapped order; the
        // argument order selects a different constructor for each route.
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
            n0.c_2(574359401, selectContent, true),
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
            n0.c_2(-1079578104, createContent, true),
            254,
        )
        // Only the report route uses hostState and scope; the trailing 0 is passed to
        // ReportMistakeRouteContent as given.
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
            n0.c_2(1561451687, reportContent, true),
            254,
        )
    }
}
