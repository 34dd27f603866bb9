package app.posteditor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

/**
 * The save completion of the nutrition dialog's "update nutrition" answer (R8 had merged it into
 * PostEditorActionLambda as kind 0): both flags are cleared, and once the post has loaded the
 * editor opens its "nutrition" page and the nutrition is calculated from the title and the
 * ingredients.
 */
class SaveThenCalculateNutrition : (String?) -> Unit {
    private val state: MutableState<*>
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?
    private val fourthCapture: Any?
    private val fifthCapture: Any?
    private val sixthCapture: Any?

    /**
     * Slots are filled out of parameter order: fifth holds the screen view model and sixth the
     * content view model, which is how invoke reads them.
     */
    constructor(
        postResultState: MutableState<*>,
        navController: NavHostController,
        nutritionViewModel: RMPostEditorNutritionViewModel,
        viewModel: RMPostEditorScreenViewModel,
        contentViewModel: RMPostEditorContentViewModel,
        firstFlag: MutableState<*>,
        secondFlag: MutableState<*>
    ) {
        this.state = postResultState
        this.firstCapture = navController
        this.secondCapture = nutritionViewModel
        this.fifthCapture = viewModel
        this.sixthCapture = contentViewModel
        this.thirdCapture = firstFlag
        this.fourthCapture = secondFlag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: String?) {
        // The saved post id is not used here.
        (thirdCapture as MutableState<Boolean>).value = false
        (fourthCapture as MutableState<Boolean>).value = false
        // Both flags are cleared even when the post has not loaded; navigation and
        // calculation only happen on Success.
        val resultState = state.value as? NetworkResponse.Success<*>
        if (resultState != null) {
            (firstCapture as NavHostController).navigate("nutrition")
            // May be null, and is passed on to calculateNutrition as is.
            val postId = (fifthCapture as RMPostEditorScreenViewModel).postId.value as String?
            val recipe = resultState.data as RMPost
            val contentViewModel = sixthCapture as RMPostEditorContentViewModel
            // One name per ingredient, in list order.
            val ingredientNames = (contentViewModel.ingredients.value as Iterable<EditIngredient>)
                .map { it.ingredientValue.text }
            val title = (contentViewModel.title.value as TextFieldValue).text
            (secondCapture as RMPostEditorNutritionViewModel)
                .calculateNutrition(postId, recipe, ingredientNames, title)
        }
    }
}
