/*
 * Turns a set of loosely typed captured values into a two-argument callback for several screens.
 * The secondary constructors place their arguments into the five slots (fn, state, viewModel, vm,
 * fifth) and fix the case id, and invoke() casts each slot back to the type that case expects.
 * Because a constructor's slot order can differ from its parameter order, the casts in a case must
 * match the constructor that builds it, or the call fails with a ClassCastException. Cases with no
 * secondary constructor here take the primary constructor, so their slots must be passed in the
 * order invoke() reads them.
 */
package app.postEditor.content

import androidx.compose.runtime.MutableState
import app.account.AccountComponents
import app.base.BaseScreenComponents
import app.common.CommonComponents
import app.cookbooks.RecipeImportResult
import app.mealplan.MealPlanComponents
import app.mealplan.ui.IngredientComponents
import app.nutrition.NutritionEditorComponents
import app.onboarding.FetchRecipeCoroutine
import app.ui.math.FloatMath
import app.ui.util.UiHelpers
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.settings.RMSettingsViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation2.y_2

// ============================================================
// ScreenCallbacks
// ============================================================

/**
 * Two-argument callback shared by several screens. Each instance captures
 * up to five values and dispatches on [caseId]. Most cases call a composable
 * again with the received composer and updated change flags:
 *   case 0  – nutrition editor screen.
 *   case 1  – settings screen.
 *   case 2  – labeled section.
 *   case 3  – account content.
 *   case 4  – share extension save: sets the captured flag and, when the
 *             recipe has loaded, tracks the edit and saves the recipe with
 *             its nutrition (if loaded) and the selected cookbooks.
 *   case 5  – action row.
 *   case 6  – library composable taking five content slots.
 *   case 7  – base screen content.
 *   case 8  – recipe list.
 *   case 9  – meal plan content.
 *   case 10 – onboarding import: resets the import state, launches the
 *             recipe fetch for the received URL and HTML and sets a flag.
 *   other   – post ingredients sheet.
 *
 * @param fn        first captured value
 * @param state     second captured value
 * @param viewModel third captured value
 * @param vm        fourth captured value
 * @param fifth     fifth captured value
 * @param tag       not read
 * @param caseId    selects which invoke() logic to execute
 */
class ScreenCallbacks(
    val fn: Any?,
    val state: Any?,
    val viewModel: Any?,
    val vm: Any?,
    val fifth: Any?,
    tag: Int,
    val caseId: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Builds case 10. importStarted goes into vm and importViewModel into fifth, the reverse of
     * the parameter order. Case 10 reads vm as the Boolean flag and fifth as the import view
     * model.
     */
    constructor(
        onboardingViewModel: RMOnboardingViewModel,
        scope: CoroutineScope,
        items: ArrayList<*>,
        importViewModel: RMOnboardingImportViewModel,
        importStarted: MutableState<*>
    ) : this(onboardingViewModel, scope, items, importStarted, importViewModel, 0, 10)

    /**
     * Builds the default case, with case id 11. The tag argument is dropped and 0 is stored
     * instead. Slots are filled as postViewModel to fn, sheetState to state, onDismiss to
     * viewModel, visible to vm and post to fifth.
     */
    constructor(
        postViewModel: RMPostScreenViewModel,
        post: RMPost,
        sheetState: f0.a0_2,
        visible: MutableState<*>,
        onDismiss: Function0<*>,
        tag: Int
    ) : this(postViewModel, sheetState, onDismiss, visible, post, 0, 11)

    /**
     * Builds case 0. firstFlow goes into state, secondFlow into viewModel and editState into vm.
     * The tag argument is dropped.
     */
    constructor(
        nutritionViewModel: RMPostEditorNutritionViewModel,
        firstFlow: R7.p0_2,
        editState: MutableState<*>,
        secondFlow: R7.p0_2,
        post: RMPost,
        tag: Int
    ) : this(nutritionViewModel, firstFlow, secondFlow, editState, post, 0, 0)

    /**
     * Builds case 4. saveViewModel goes into state, nutritionState into viewModel, recipeState
     * into vm and selectionViewModel into fifth.
     */
    constructor(
        savingRef: kotlin.jvm.internal.A_2,
        recipeState: MutableState<*>,
        saveViewModel: RMShareExtensionRecipeSaveViewModel,
        nutritionState: MutableState<*>,
        selectionViewModel: RMShareExtensionCookbookSelectionViewModel
    ) : this(savingRef, saveViewModel, nutritionState, recipeState, selectionViewModel, 0, 4)

    /**
     * For the composable cases p1 is the composer and p2 is never read. In cases 4 and 10 both
     * arguments carry data. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                // vm is passed before viewModel, so the screen gets nutritionViewModel, firstFlow,
                // editState, secondFlow, post. That is the parameter order of the constructor that
                // builds case 0.
                NutritionEditorComponents.NutritionEditorScreen(
                    fn as RMPostEditorNutritionViewModel,
                    state as R7.p0_2,
                    vm as MutableState<Boolean>,
                    viewModel as R7.p0_2,
                    fifth as RMPost,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            1 -> {
                UiHelpers.SettingsScreen(
                    fn as String,
                    state as RMSettingsViewModel,
                    viewModel as y_2,
                    vm as () -> Unit,
                    fifth as (Any?) -> Unit,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            2 -> {
                FloatMath.LabeledSection(
                    fn as r0.o_2,
                    state as String,
                    viewModel as () -> Unit,
                    vm as n0.c_2,
                    fifth as n0.c_2,
                    p1 as f0.l_2,
                    f0.b_2.B(27649)
                )
                return Unit
            }
            3 -> {
                AccountComponents.AccountContent(
                    fn as List<*>,
                    state as y_2,
                    viewModel as () -> Unit,
                    vm as () -> Unit,
                    fifth as RMUser?,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            4 -> {
                // p1 is the success callback and p2 the start callback. editRecipe below takes
                // them in the opposite order, start first.
                val onSuccess = p1 as () -> Unit
                val start = p2 as (Any?) -> Unit
                ((fn as kotlin.jvm.internal.A_2).a as MutableState<Boolean>).value = true
                // The recipe state may hold null. Only a NetworkResponse.Success leads to tracking
                // and saving.
                val result = (vm as MutableState<*>).value as NetworkResponse<*>?
                if (result is NetworkResponse.Success<*>) {
                    val saveViewModel = state as RMShareExtensionRecipeSaveViewModel
                    saveViewModel.trackEditRecipe()
                    // A successful recipe response must carry a RecipeImportResult, otherwise this
                    // cast throws.
                    val recipe = result.data as RecipeImportResult
                    val nutrition = (viewModel as MutableState<*>).value
                    // This is a safe cast, so a nutrition response that is still loading, failed
                    // or null is saved as null nutrition instead of blocking the save.
                    val nutritionData = nutrition as? NetworkResponse.Success<*>
                    saveViewModel.editRecipe(
                        recipe,
                        nutritionData?.data as RMPostNutrition?,
                        (fifth as RMShareExtensionCookbookSelectionViewModel).selectedCookbooks,
                        start,
                        onSuccess
                    )
                }
                return Unit
            }
            5 -> {
                CommonComponents.ActionRow(
                    fn as r0.r_2,
                    state as C0.c_2,
                    viewModel as String,
                    vm as String,
                    fifth as () -> Unit,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            6 -> {
                // All five slots are passed in their stored order, so the caller must build this
                // case with the primary constructor in that same order.
                a0.m1_2.b(
                    fn as n0.c_2,
                    state as n0.c_2,
                    viewModel as n0.c_2,
                    vm as n0.c_2,
                    fifth as n0.c_2,
                    p1 as f0.l_2,
                    f0.b_2.B(385)
                )
                return Unit
            }
            7 -> {
                BaseScreenComponents.BaseScreenContent(
                    fn as (Any?) -> Unit,
                    state as (Any?) -> Unit,
                    viewModel as r0.o_2,
                    vm as MutableState<Boolean>,
                    fifth as RMBaseScreenViewModel,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            8 -> {
                BaseScreenComponents.RecipeList(
                    fn as List<*>,
                    state as r0.o_2,
                    viewModel as (Any?) -> Unit,
                    vm as RecipeListViewModel,
                    fifth as (Any?) -> Unit,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            9 -> {
                MealPlanComponents.MealPlanContent(
                    fn as r0.o_2,
                    state as RMMealPlanViewModel,
                    viewModel as (Any?) -> Unit,
                    vm as (Any?) -> Unit,
                    fifth as NetworkResponse<*>?,
                    p1 as f0.l_2,
                    f0.b_2.B(1)
                )
                return Unit
            }
            10 -> {
                // In this case p1 must be the URL and p2 the HTML. Either cast throws if the
                // caller passes something other than a String.
                val url = p1 as String
                val html = p2 as String
                val onboardingViewModel = fn as RMOnboardingViewModel
                // The handled mark is cleared and the recipe value set to Loading before the fetch
                // coroutine is launched. This ordering means the Loading value is in place before
                // the coroutine starts.
                onboardingViewModel.unmarkImportHandled()
                onboardingViewModel.setRecipeValue(NetworkResponse.Loading)
                (state as CoroutineScope).launch(
                    block = FetchRecipeCoroutine(
                        viewModel as ArrayList<*>,
                        fifth as RMOnboardingImportViewModel,
                        url,
                        html,
                        onboardingViewModel,
                        null
                    )
                )
                (vm as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // fifth (post) comes before state (sheet state), and vm (visible) before viewModel
                // (onDismiss). This restores the parameter order of the constructor that builds
                // this case.
                IngredientComponents.ingredientsSheet(
                    fn as RMPostScreenViewModel,
                    fifth as RMPost,
                    state as f0.a0_2,
                    vm as MutableState<Boolean>,
                    viewModel as () -> Unit,
                    p1 as f0.l_2,
                    f0.b_2.B(3457)
                )
                return Unit
            }
        }
    }
}
