package com.pellafen.screens.post_editor.view_model

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.PellaFenAppViewModel
import app.posteditor.EditorNutrition
import editor.NutritionField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nutrition.CalculateNutritionJob
import nutrition.UpdateNutritionJob
import app.cookbooks.NutritionRepository

class RMPostEditorNutritionViewModel(
    val nutritionRepository: NutritionRepository?
) : PellaFenAppViewModel() {

    private val _nutritionResult = MutableLiveData<NetworkResponse<RMPostNutrition?>>()
    val nutritionResult: LiveData<NetworkResponse<RMPostNutrition?>> get() = _nutritionResult

    private val _nutrition: MutableStateFlow<EditorNutrition?> = MutableStateFlow(null)
    val nutrition: StateFlow<EditorNutrition?> = _nutrition.asStateFlow()

    fun calculateNutrition(
        servingSize: String?,
        post: RMPost?,
        ingredients: List<String>,
        title: String
    ) {
        // Loading is posted before the job is launched, so observers see it before any result
        // arrives.
        _nutritionResult.value = NetworkResponse.Loading
        launchCatching(
            CalculateNutritionJob(
                this,
                servingSize,
                title,
                ingredients,
                post
            )
        )
    }

    fun saveNutrition(
        postId: String,
        servingSize: Int,
        onComplete: ((Boolean) -> Unit)
    ) {
        val editorData = _nutrition.value
        val nutritionDto = editorData
        // With no edited values or no repository, onComplete gets false at once and no job runs.
        if (nutritionDto == null || nutritionRepository == null) {
            onComplete.invoke(false)
            return
        }

        launchCatching(
            UpdateNutritionJob(nutritionDto, this, postId, servingSize, onComplete)
        )
    }

    fun setNutrition(nutritionDto: RMPostNutrition?) {
        // toInt drops any fraction, so 12.9 calories shows as "12". Serving size always starts
        // empty here.
        _nutrition.value = nutritionDto?.let {
            EditorNutrition(
                calories = TextFieldValue(it.calories.toInt().toString()),
                carbohydrates = TextFieldValue(it.carbohydrates.toInt().toString()),
                fats = TextFieldValue(it.fats.toInt().toString()),
                protein = TextFieldValue(it.protein.toInt().toString()),
                servingSize = TextFieldValue()
            )
        }

        // Success is posted even for a null input, which replaces an earlier Loading state.
        _nutritionResult.value = NetworkResponse.Success(nutritionDto)
    }

    fun updateNutritionValue(
        field: NutritionField,
        newValue: TextFieldValue
    ) {
        // An edit made before any nutrition is set starts from five empty fields, so the other
        // fields stay blank.
        _nutrition.value =
            (_nutrition.value ?: EditorNutrition(
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue()
            )).run {
                // This when is an expression, so a new NutritionField value will not compile until
                // it gets a branch here.
                when (field) {
                    NutritionField.CALORIES -> copy(calories = newValue)
                    NutritionField.CARBS -> copy(carbohydrates = newValue)
                    NutritionField.FATS -> copy(fats = newValue)
                    NutritionField.PROTEIN -> copy(protein = newValue)
                    NutritionField.SERVING_SIZE -> copy(servingSize = newValue)
                }
            }
    }
}
