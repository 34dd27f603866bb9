/*
 * Manages the nutrition part of the post editor. calculateNutrition asks the repository for values
 * based on the title and ingredients, and setNutrition turns those numbers into editable text
 * fields. updateNutritionValue applies edits one field at a time, and saveNutrition parses the
 * fields back into numbers and sends them to the repository. Two separate channels are used:
 * nutritionResult reports the load state, and nutrition holds the editable values. A successful
 * load writes both; any other response writes only nutritionResult.
 */
package com.pellafen.screens.post_editor.view_model

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.PellaFenAppViewModel
import app.posteditor.EditorNutrition
import app.posteditor.NutritionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.cookbooks.NutritionRepository

class RMPostEditorNutritionViewModel(
    val nutritionRepository: NutritionRepository?
) : PellaFenAppViewModel() {

    /**
     * Moves to Loading when a calculation starts, then to Success through setNutrition or to the
     * non-success response itself.
     */
    private val _nutritionResult = MutableLiveData<NetworkResponse<RMPostNutrition?>>()
    val nutritionResult: LiveData<NetworkResponse<RMPostNutrition?>> get() = _nutritionResult

    /**
     * Null until values are calculated, set or edited; saveNutrition will not save while this is
     * null.
     */
    private val _nutrition: MutableStateFlow<EditorNutrition?> = MutableStateFlow(null)
    val nutrition: StateFlow<EditorNutrition?> = _nutrition.asStateFlow()

    fun calculateNutrition(
        servingSize: String?,
        post: RMPost?,
        ingredients: List<String>,
        title: String
    ) {
        // Set before the coroutine starts, so observers see Loading right away.
        _nutritionResult.value = NetworkResponse.Loading
        launchCatching {
            // The calculated values fill the editor fields; a null repository leaves an Error.
            val result = nutritionRepository?.calculateNutritionByIngredients(title, ingredients)
                ?: NetworkResponse.Error("Nutrition repository not available")
            // Success goes through setNutrition so the fields and the result both update; any
            // other response is stored as it is and leaves the current fields unchanged.
            if (result is NetworkResponse.Success) setNutrition(result.data) else _nutritionResult.value = result
        }
    }

    fun saveNutrition(
        recipeId: String,
        servingSize: Int,
        onComplete: ((Boolean) -> Unit)
    ) {
        // The snapshot is taken now, so edits made while the save is running are not sent.
        val editorData = _nutrition.value
        val nutritionDto = editorData
        // With no values or no repository, the callback gets false at once, on the caller's
        // thread, and nothing is launched.
        if (nutritionDto == null || nutritionRepository == null) {
            onComplete.invoke(false)
            return
        }

        // Fields that are not numbers are saved as 0. onComplete tells whether the save succeeded.
        launchCatching {
            val result = nutritionRepository.updateNutrition(
                recipeId,
                servingSize,
                nutritionDto.calories.text.toDoubleOrNull() ?: 0.0,
                nutritionDto.protein.text.toDoubleOrNull() ?: 0.0,
                nutritionDto.carbohydrates.text.toDoubleOrNull() ?: 0.0,
                nutritionDto.fats.text.toDoubleOrNull() ?: 0.0
            )
            // Any response other than Success reports false.
            onComplete(result is NetworkResponse.Success)
        }
    }

    fun setNutrition(nutritionDto: RMPostNutrition?) {
        _nutrition.value = nutritionDto?.let {
            // toInt drops any fraction, so 12.9 calories shows as "12"; the serving size field
            // always starts empty here.
            EditorNutrition(
                calories = TextFieldValue(it.calories.toInt().toString()),
                carbohydrates = TextFieldValue(it.carbohydrates.toInt().toString()),
                fats = TextFieldValue(it.fats.toInt().toString()),
                protein = TextFieldValue(it.protein.toInt().toString()),
                servingSize = TextFieldValue()
            )
        }

        _nutritionResult.value = NetworkResponse.Success(nutritionDto)
    }

    fun updateNutritionValue(
        field: NutritionType,
        newValue: TextFieldValue
    ) {
        // If no values exist yet, all five fields start blank, so an edit made before any
        // calculation still creates the form.
        _nutrition.value =
            (_nutrition.value ?: EditorNutrition(
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue(),
                TextFieldValue()
            )).run {
                // Used as an expression, this when must cover every NutritionType, so adding a
                // type needs a branch here.
                when (field) {
                    NutritionType.CALORIES -> copy(calories = newValue)
                    NutritionType.CARBOHYDRATES -> copy(carbohydrates = newValue)
                    NutritionType.FATS -> copy(fats = newValue)
                    NutritionType.PROTEIN -> copy(protein = newValue)
                    NutritionType.SERVING_SIZE -> copy(servingSize = newValue)
                }
            }
    }
}
