package com.pellafen.share_extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cookbooks.NutritionRepository
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RMShareExtensionNutritionViewModel (
    private val nutritionRepository: NutritionRepository?,
) : PellaFenAppViewModel() {

    private val _nutritionResult = MutableLiveData<NetworkResponse>()
    val nutritionResult: LiveData<NetworkResponse>
        get() = _nutritionResult

    /**
     * Posts Loading at once, then the repository result or an Error from the IO thread. A null
     * repository posts a null result.
     */
    fun calculateNutrition(title: String, ingredients: List<String>) {

        // We send loading response to the UI to manage it.
        _nutritionResult.postValue(NetworkResponse.Loading)

        // postValue is used because this work runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            try{
                val result = nutritionRepository?.calculateNutrition(
                    title,
                    ingredients
                )
                _nutritionResult.postValue(result)
            } catch (exception:Exception){
                _nutritionResult.postValue(NetworkResponse.Error(exception))
            }
        }
    }

}
