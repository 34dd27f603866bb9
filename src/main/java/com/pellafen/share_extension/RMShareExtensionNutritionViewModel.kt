package com.pellafen.share_extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbooks.NutritionRepository
import app.recipe.ui.NutritionLoader
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.PellaFenAppViewModel

class RMShareExtensionNutritionViewModel (
    val nutritionRepository: NutritionRepository?,
) : PellaFenAppViewModel() {

    val _nutritionResult = MutableLiveData<NetworkResponse<RMPostNutrition>?>()
    val nutritionResult: LiveData<NetworkResponse<RMPostNutrition>?>
        get() = _nutritionResult

    /**
     * Sets Loading at once, then the repository result ([NutritionLoader]) or an Error. A null
     * repository sets a null result.
     */
    fun calculateNutrition(title: String, ingredients: List<String>) {

        // We send loading response to the UI to manage it.
        _nutritionResult.value = NetworkResponse.Loading

        // The load runs in viewModelScope, on the main thread, so the result is set directly.
        launchCatching {

            try{
                NutritionLoader(this@RMShareExtensionNutritionViewModel, title, ingredients).load()
            } catch (exception:Exception){
                _nutritionResult.value = NetworkResponse.Error(exception.message ?: "Unknown error")
            }
        }
    }

}
