/*
 * Holds the recipe-info form of the post editor (servings text, prep and cook times, and three
 * recipe URL fields) as read-only state flows for the UI. Each flow is written only by its own
 * update method or all together by setRecipeInfo, which fills the form from an existing post. URLs
 * are not checked on each edit; hasInvalidRecipeUrls checks them when called.
 */
package com.pellafen.screens.post_editor.view_model

import android.util.Patterns
import androidx.compose.ui.text.input.TextFieldValue
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RMPostEditorInfoViewModel : PellaFenAppViewModel() {

    private val _servings = MutableStateFlow(TextFieldValue())
    val servings = _servings.asStateFlow()

    /**
     * Typed Int? so setRecipeInfo can copy the post's time straight in; the starting value is 0,
     * not null.
     */
    private val _prepTime = MutableStateFlow<Int?>(0)
    val prepTime = _prepTime.asStateFlow()

    private val _cookTime = MutableStateFlow<Int?>(0)
    val cookTime = _cookTime.asStateFlow()

    /**
     * Always exactly three slots: updateRecipeUrl never changes the size and setRecipeInfo
     * rebuilds exactly three.
     */
    private val _recipeUrlStates = MutableStateFlow(List(3) { TextFieldValue() })
    val recipeUrlStates = _recipeUrlStates.asStateFlow()

    fun hasInvalidRecipeUrls(): Boolean =
        _recipeUrlStates.value.any {
            // Blank or whitespace-only fields pass, so empty slots are allowed; any other text
            // must match the whole WEB_URL pattern.
            !it.text.isBlank() && !Patterns.WEB_URL.matcher(it.text).matches()
        }

    fun updateServings(newValue: TextFieldValue) {
        _servings.value = newValue
    }

    fun updatePrepTime(time: Int) {
        _prepTime.value = time
    }

    fun updateCookTime(time: Int) {
        _cookTime.value = time
    }

    fun updateRecipeUrl(index: Int, newValue: TextFieldValue) {
        // A copied list is assigned, so the flow gets a new, unequal value and emits; changing the
        // current list in place would not emit.
        val updated = _recipeUrlStates.value.toMutableList()
        // An index outside 0..2, such as 3, is ignored with no error and no emission.
        if (index in updated.indices) {
            updated[index] = newValue
            _recipeUrlStates.value = updated
        }
    }

    fun setRecipeInfo(recipe: RMPost) {
        _servings.value = TextFieldValue(text = recipe.servingSize.toString())
        _prepTime.value = recipe.prepTime
        _cookTime.value = recipe.cookTime
        // Only the first three post URLs are kept; a null list or missing entries give empty
        // fields.
        _recipeUrlStates.value = List(3) { i ->
            TextFieldValue(text = recipe.recipeUrls?.getOrNull(i) ?: "")
        }
    }
}
