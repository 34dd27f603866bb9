/*
 * Helpers that carry out PublishRecipeVM's publishing work on its state and event channel. The
 * image handlers compress a picked image, launch the upload flow in the view model's scope and
 * feed each result to a collector. The collectors write the returned URL into the recipe in
 * mutableState, as the cover image or on a matching step, and then call savePublicationPost. The
 * sender classes push Submit or Text events into _eventChannel.
 */
package com.pellafen.feature_create.presentation.publish_recipe

import androidx.lifecycle.viewModelScope

import image.ImageCompressor

import upload.ImageUploadResult

import feed.FeedItem

import json.JsonUtils

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import ingredient.IngredientItem

import event.ProfileUiEvent

import publish.PublishRecipeEvent

// Handles image selection and compression
class ImageSelectionHandler(
    private val vm: PublishRecipeVM,
    private val event: PublishRecipeEvent.ImagePicked
) {
    /**
     * handle returns once collection is launched; results arrive later on viewModelScope and stop
     * when it is cancelled. If compression returns null, nothing is uploaded and the loading flag
     * is never set.
     */
    suspend fun handle() {
        val compressed = ImageCompressor.compress(event.uri, event.context, 50)
        compressed?.let {
            val imageUploadCollector = ImageUploadCollector(vm)
            vm.ingredientUseCase.uploadImage(event.context, it)
                .onEach { res -> imageUploadCollector.onResult(res) }
                .launchIn(vm.viewModelScope)
        }
    }
}

// Handles image upload results and saves the publication post after a successful upload
class ImageUploadCollector(private val vm: PublishRecipeVM) {
    /**
     * Loading sets isImageUploading, and Success and Failure both clear it; only Success changes
     * the recipe, with a missing result or URL stored as an empty productImageUrl.
     */
    fun onResult(value: ProfileUiEvent<ImageUploadResult?>) {
        if (value is ProfileUiEvent.Success) {
            val old = vm.state.value
            val updatedRecipe = vm.mutableState.value.recipe.copy(productImageUrl = value.data?.url ?: "")
            vm.mutableState.value = old.copy(recipe = updatedRecipe, isImageUploading = false)
            // The save is called after the new state is assigned, so anything it reads from the
            // state already holds the uploaded URL.
            vm.savePublicationPost()
        } else if (value is ProfileUiEvent.Loading) {
            vm.mutableState.value = vm.state.value.copy(isImageUploading = true)
        } else if (value is ProfileUiEvent.Failure) {
            vm.mutableState.value = vm.state.value.copy(isImageUploading = false)
        }
    }
}

// Handles sending a publish request event
class PublishRequestSender(private val vm: PublishRecipeVM) {
    /**
     * send suspends until the channel accepts the Submit event.
     */
    suspend fun send() {
        vm._eventChannel.send(PublishRecipeEvent.Submit)
    }
}

// Handles sending a text event for publish request
class PublishTextRequestSender(
    private val vm: PublishRecipeVM,
    private val result: ProfileUiEvent<FeedItem?>
) {
    suspend fun send() {
        // A result with no message is sent as an empty Text event.
        vm._eventChannel.send(PublishRecipeEvent.Text(result.message ?: ""))
    }
}

// Handles step image selection and compression
class StepImageSelectionHandler(
    private val vm: PublishRecipeVM,
    private val event: PublishRecipeEvent.StepImagePicked
) {
    suspend fun handle() {
        val compressed = ImageCompressor.compress(event.uri, event.context, 50)
        compressed?.let {
            val stepImageUploadCollector = StepImageUploadCollector(vm)
            vm.ingredientUseCase.uploadImage(event.context, it)
                .onEach { res -> stepImageUploadCollector.onResult(res) }
                .launchIn(vm.viewModelScope)
        }
    }
}

// Handles ingredient save result
class IngredientSaveCollector {
    fun onResult(value: ProfileUiEvent<*>) {
        if (value is ProfileUiEvent.Success) {
        }
    }
}

// Handles step image upload result
class StepImageUploadCollector(private val vm: PublishRecipeVM) {
    fun onResult(value: ProfileUiEvent<ImageUploadResult?>) {
        if (value is ProfileUiEvent.Success) {
            val stepsList = vm.mutableState.value.recipe.selectedSteps.toMutableList()
            // Only the first step with a matching name is replaced. With no match the index is -1
            // and nothing is changed.
            val index = stepsList.indexOfFirst { it.name == vm.mutableState.value.selectedIngredient?.name }
            if (index < 0) return
            val imageUrl = vm.mutableState.value.selectedIngredient?.copy(
                url = value.data?.url ?: ""
            )
            // The matched step becomes a copy of selectedIngredient carrying the new URL, not the
            // old step with only its URL changed; for steps [A, B] with B selected, index 1
            // becomes B with the uploaded URL. A null selectedIngredient leaves a default
            // IngredientItem there.
            stepsList[index] = imageUrl ?: IngredientItem()
            // steps holds the JSON form of selectedSteps, and both are set in the same copy so
            // they stay consistent.
            val stepsJson = JsonUtils.toJson(stepsList)
            val old = vm.state.value
            val updatedRecipe = vm.mutableState.value.recipe.copy(
                steps = stepsJson,
                selectedSteps = stepsList
            )
            vm.mutableState.value = old.copy(recipe = updatedRecipe)
            vm.savePublicationPost()
        } else if (value is ProfileUiEvent.Loading) {
        } else if (value is ProfileUiEvent.Failure) {
        }
    }
}
