package app.postEditor.content

import app.posteditor.NutritionType
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

// ============================================================
// NutritionUpdater
// ============================================================

/**
 * One-argument callback that updates a single nutrition metric value
 * in the post editor. Each instance captures a [RMPostEditorNutritionViewModel]
 * reference and a target [NutritionType] determined by [caseId], then
 * forwards the new value to the view model.
 *
 * @param viewModel the nutrition editor view model to update
 * @param caseId    selects which [NutritionType] to set (0=Calories,
 *   1=Protein, 2=Carbohydrates, any other value=Fats)
 */
class NutritionUpdater(
    val viewModel: RMPostEditorNutritionViewModel,
    val caseId: Int
) : (androidx.compose.ui.text.input.TextFieldValue) -> Unit {
    /**
     * The new value is forwarded unchanged; only the metric varies with caseId.
     */
    override fun invoke(p1: androidx.compose.ui.text.input.TextFieldValue) {
        // Any caseId other than 0, 1 or 2, including a negative one, updates FATS.
        when (caseId) {
            0 -> {
                viewModel.updateNutritionValue(NutritionType.CALORIES, p1)
                return Unit
            }
            1 -> {
                viewModel.updateNutritionValue(NutritionType.PROTEIN, p1)
                return Unit
            }
            2 -> {
                viewModel.updateNutritionValue(NutritionType.CARBOHYDRATES, p1)
                return Unit
            }
            else -> {
                viewModel.updateNutritionValue(NutritionType.FATS, p1)
                return Unit
            }
        }
    }
}
