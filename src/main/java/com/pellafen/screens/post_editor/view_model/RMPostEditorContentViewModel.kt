package com.pellafen.screens.post_editor.view_model

import app.posteditor.EditorSection
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.ItemTextType
import app.ui.callbacks.SwipeExpandType
import app.postEditor.content.ImageState
import app.cookbooks.StorageRepository
import java.util.UUID
import androidx.compose.ui.text.input.TextFieldValue
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.Instruction
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel responsible for managing the main content of a recipe in the Post Editor screen.
 * Handles the title, main image, ingredients, and instructions of a recipe.
 * Provides methods to update, add, remove, and reorder ingredients and instructions.
 *
 * @property storageRepository Repository for storage operations, or null.
 */
class RMPostEditorContentViewModel(
    val storageRepository: StorageRepository?
) : PellaFenAppViewModel() {
    /**
     * Backing state for the recipe title.
     * Uses [MutableStateFlow] for internal state management and exposes it as a [StateFlow] for observers.
     */
    private val _title = MutableStateFlow(TextFieldValue(""))
    /**
     * The read-only title. Writes go only through _title inside this class.
     */
    val title = _title.asStateFlow()

    /**
     * Backing state for the main image of the recipe.
     * Contains the image URL and uploading state.
     */
    private val _mainImage = MutableStateFlow(ImageState(null, false))
    /**
     * Starts with no image URL and no upload in progress.
     */
    val mainImage = _mainImage.asStateFlow()

    /**
     * Backing state for the list of ingredients in the recipe.
     */
    private val _ingredients = MutableStateFlow<List<EditIngredient>>(listOf())
    val ingredients = _ingredients.asStateFlow()

    /**
     * Backing state for the list of instructions in the recipe.
     */
    private val _instructions = MutableStateFlow<List<EditInstruction>>(listOf())
    val instructions = _instructions.asStateFlow()

    /**
     * Updates the entire state of the recipe with the provided [RMPost] data.
     * This is typically called when loading an existing recipe for editing.
     *
     * @param recipe The recipe data to load into the editor.
     */
    fun setRecipeContent(recipe: RMPost) {
        // All four states are replaced together. Items get new ids on every load, so ids taken
        // from an earlier load no longer match in updateItemType.
        _title.value = TextFieldValue(recipe.title)
        _mainImage.value = ImageState(recipe.imageUrl, false)
        _ingredients.value = transformRecipeIngredients(recipe.ingredients)
        _instructions.value = transformRecipeInstructions(recipe.instructions)
    }

    /**
     * Transforms a list of [Ingredient]s from the recipe domain model into an editable format.
     *
     * @param ingredients The original list of ingredients, or null if none exist.
     * @return A list of [EditIngredient] objects ready for editing.
     */
    fun transformRecipeIngredients(ingredients: List<Ingredient>?): List<EditIngredient> {
        // A null list gives an empty list. Every ingredient gets a freshly generated id, so ids
        // are stable only until the next load. A non-blank heading makes the item a HEADER. The
        // text falls back from heading to preProcessedText to rawText, and finally to an empty
        // string. A blank heading is skipped like a null one, so it produces a TEXT item whose
        // text is the ingredient text. For example, a heading of "  " gives TEXT with the
        // preProcessedText, or the rawText if that is null.
        return ingredients?.map {
            EditIngredient(
                id = UUID.randomUUID().toString(),
                ingredientType = if (it.heading.isNullOrBlank()) {
                    ItemTextType.TEXT
                } else {
                    ItemTextType.HEADER
                },
                ingredientValue = TextFieldValue(
                    text = it.heading?.takeIf { heading -> heading.isNotBlank() }
                                ?: it.preProcessedText
                                ?: it.rawText
                                ?: ""
                )
            )
        } ?: emptyList()
    }

    /**
     * Transforms a list of [Instruction]s from the recipe domain model into an editable format.
     *
     * @param instructions The original list of instructions, or null if none exist.
     * @return A list of [EditInstruction] objects ready for editing.
     */
    fun transformRecipeInstructions(instructions: List<Instruction>?): List<EditInstruction> {
        // A null list gives an empty list, and each instruction gets a new id. A non-blank name
        // makes it a HEADER. The text is the name if it is non-blank, otherwise the instruction
        // text. So a blank name gives a TEXT item showing the instruction text. The
        // instruction's image URL is carried over unchanged.
        return instructions?.map {
            EditInstruction(
                id = UUID.randomUUID().toString(),
                instructionType = if (it.name.isNullOrBlank()) {
                    ItemTextType.TEXT
                } else {
                    ItemTextType.HEADER
                },
                instructionValue = TextFieldValue(
                    text = it.name?.takeIf { name -> name.isNotBlank() }
                        ?: it.text
                ),
                instructionImage = it.imageUrl
            )
        } ?: emptyList()
    }

    /**
     * Updates the title of the recipe.
     * @param newValue The new title text.
     */
    fun updateTitle(newValue: TextFieldValue) {
        _title.value = newValue
    }

    /**
     * Updates the uploading state of the main image.
     * @param isUploading Whether the image is currently being uploaded.
     */
    fun setMainImageUploading(isUploading: Boolean) {
        // copy keeps the current image URL. Only the uploading flag changes.
        _mainImage.value =
            _mainImage.value.copy(
                isUploading = isUploading
            )
    }

    /**
     * Updates the URL of the main recipe image.
     * @param url The new image URL.
     */
    fun setMainImageUrl(url: String) {
        // copy keeps the uploading flag. Setting a URL does not end the uploading state, so the
        // caller has to reset it separately.
        _mainImage.value =
            _mainImage.value.copy(
                imageUrl = url
            )
    }

    /**
     * Launches the upload of an image.
     * @param image The image data as a byte array to upload.
     * @param onSuccess A callback handed to the upload.
     */
    fun uploadAndGetImage(
        image: ByteArray,
        onSuccess: (String?) -> Unit
    ) {
        // The upload runs through launchCatching. This method does not touch mainImage, so storing
        // the result is up to onSuccess, which gets the stored URL, or null without a repository
        // or when the upload failed or returned none.
        launchCatching {
            onSuccess(runCatching { storageRepository?.uploadImageBytes(image, UUID.randomUUID().toString()) }.getOrNull()?.takeIf { it.isNotEmpty() })
        }
    }

    /**
     * Updates a specific item at a given index in the ingredients or instructions list.
     *
     * @param section The section to update (INGREDIENTS or INSTRUCTIONS).
     * @param index The zero-based index of the item to update.
     * @param updatedValue The new item data. Required type of [EditIngredient] or [EditInstruction]
     *                    depending on the specified [section].
     */
    fun updateItem(
        section: EditorSection,
        index: Int,
        updatedValue: Any
    ) {
        // An out-of-range index is ignored without error. Inside the range, an updatedValue of the
        // wrong type for the section throws ClassCastException. Other sections are ignored.
        when (section) {
            EditorSection.INGREDIENTS -> {
                _ingredients.value.also { currentIngredients ->
                    if (index in 0..<currentIngredients.size) {
                        _ingredients.value = currentIngredients.toMutableList()
                            .apply { this[index] = updatedValue as EditIngredient }
                    }
                }
            }
            EditorSection.INSTRUCTIONS -> {
                _instructions.value.also { currentInstructions ->
                    if (index in 0..<currentInstructions.size) {
                        _instructions.value = currentInstructions.toMutableList()
                            .apply { this[index] = updatedValue as EditInstruction }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Updates the text content of a specific item (ingredient or instruction).
     *
     * @param section The section containing the item (INGREDIENTS or INSTRUCTIONS).
     * @param index The zero-based index of the item to update.
     * @param newText The new text value.
     */
    fun updateItemText(
        section: EditorSection,
        index: Int,
        newText: TextFieldValue
    ) {
        // Only the text is replaced. The id and type stay, and an out-of-range index is ignored.
        when (section) {
            EditorSection.INGREDIENTS -> {
                _ingredients.value.also { currentIngredients ->
                    if (index in 0..<currentIngredients.size) {
                        _ingredients.value = currentIngredients.toMutableList()
                            .apply { this[index] = this[index].copy(ingredientValue = newText) }
                    }
                }
            }
            EditorSection.INSTRUCTIONS -> {
                _instructions.value.also { currentInstructions ->
                    if (index in 0..<currentInstructions.size) {
                        _instructions.value = currentInstructions.toMutableList()
                            .apply { this[index] = this[index].copy(instructionValue = newText) }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Changes the type (e.g., from text to header) of a specific item.
     *
     * @param section The section containing the item.
     * @param focusedId The ID of the item to update.
     * @param newType The new type to apply.
     */
    fun updateItemType(
        section: EditorSection,
        focusedId: String,
        newType: ItemTextType
    ) {
        // The item is found by id, not by position, so this still works after a reorder. An
        // unknown id returns without any change.
        when (section) {
            EditorSection.INGREDIENTS -> {
                val index = _ingredients.value.indexOfFirst { it.id == focusedId }
                if (index < 0) return
                _ingredients.value = _ingredients.value.toMutableList().apply { this[index] = this[index].copy(ingredientType = newType) }
            }
            EditorSection.INSTRUCTIONS -> {
                val index = _instructions.value.indexOfFirst { it.id == focusedId }
                if (index < 0) return
                _instructions.value = _instructions.value.toMutableList().apply { this[index] = this[index].copy(instructionType = newType) }
            }
            else -> {}
        }
    }

    /**
     * Adds a new item to the ingredients list.
     * @param section The target section, which must be [EditorSection.INGREDIENTS].
     * @param newItem The [EditIngredient] to add.
     */
    fun addItem(section: EditorSection, newItem: EditIngredient) {
        // The item type picks the overload. A mismatched section is a no-op, for example
        // INSTRUCTIONS with an EditIngredient.
        when (section) {
            EditorSection.INGREDIENTS -> addItem(newItem = newItem)
            else -> {}
        }
    }

    /**
     * Adds an ingredient to the end of the list.
     * @param newItem The [EditIngredient] to add.
     */
    private fun addItem(newItem: EditIngredient) {
        // The list is copied and the copy assigned so the StateFlow gets a new value and notifies
        // collectors. Mutating the current list would not emit.
        val currentIngredients = _ingredients.value.toMutableList()
        currentIngredients.add(newItem)
        _ingredients.value = currentIngredients
    }

    /**
     * Adds an ingredient to the list at a specific index, effectively inserting it "below"
     * the item at [currentIndex]. The new item is placed at `currentIndex + 1`.
     * @param section The target section, which must be [EditorSection.INGREDIENTS].
     * @param currentIndex The index of the item after which the new one will be inserted.
     * @param newItem The new [EditIngredient] to add.
     */
    fun addItemBelow(section: EditorSection, currentIndex: Int, newItem: EditIngredient) {
        when (section) {
            EditorSection.INGREDIENTS -> addItemBelow(currentIndex, newItem)
            else -> {}
        }
    }

    /**
     * Adds an ingredient to the list at a specific index, effectively inserting it "below"
     * the item at [currentIndex]. The new item is placed at `currentIndex + 1`.
     * @param currentIndex The index of the item after which the new one will be inserted.
     * @param newItem The new [EditIngredient] to add.
     */
    private fun addItemBelow(currentIndex: Int, newItem: EditIngredient) {
        val currentIngredients = _ingredients.value.toMutableList()
        // There is no bounds check, so currentIndex + 1 must lie in 0..size. With 3 items,
        // currentIndex 2 appends at position 3, while currentIndex 3 throws
        // IndexOutOfBoundsException. currentIndex -1 inserts at the front.
        currentIngredients.add(currentIndex + 1, newItem)
        _ingredients.value = currentIngredients
    }

    /**
     * Adds a new item to the instructions list.
     * @param section The target section, which must be [EditorSection.INSTRUCTIONS].
     * @param newItem The [EditInstruction] to add.
     */
    fun addItem(section: EditorSection, newItem: EditInstruction) {
        // A mismatched section is a no-op, for example INGREDIENTS with an EditInstruction.
        when (section) {
            EditorSection.INSTRUCTIONS -> addItem(newItem)
            else -> {}
        }
    }

    /**
     * Adds an instruction to the end of the list.
     * @param newItem The [EditInstruction] to add.
     */
    private fun addItem(newItem: EditInstruction) {
        val currentInstructions = _instructions.value.toMutableList()
        currentInstructions.add(newItem)
        _instructions.value = currentInstructions
    }

    /**
     * Adds an instruction to the list at a specific index, effectively inserting it "below"
     * the item at [currentIndex]. The new item is placed at `currentIndex + 1`.
     * @param section The target section, which must be [EditorSection.INSTRUCTIONS].
     * @param currentIndex The index of the item after which the new one will be inserted.
     * @param newItem The new [EditInstruction] to add.
     */
    fun addItemBelow(section: EditorSection, currentIndex: Int, newItem: EditInstruction) {
        when (section) {
            EditorSection.INSTRUCTIONS -> addItemBelow(currentIndex, newItem)
            else -> {}
        }
    }

    /**
     * Adds an instruction to the list at a specific index, effectively inserting it "below"
     * the item at [currentIndex]. The new item is placed at `currentIndex + 1`.
     * @param currentIndex The index of the item after which the new one will be inserted.
     * @param newItem The new [EditInstruction] to add.
     */
    private fun addItemBelow(currentIndex: Int, newItem: EditInstruction) {
        val currentInstructions = _instructions.value.toMutableList()
        // Same range rule as for ingredients: currentIndex + 1 must lie in 0..size, or the insert
        // throws.
        currentInstructions.add(currentIndex + 1, newItem)
        _instructions.value = currentInstructions
    }

    /**
     * Removes an item from the ingredients or instructions list at a specific index.
     *
     * @param section The section to modify (INGREDIENTS or INSTRUCTIONS).
     * @param index The zero-based index of the item to remove.
     */
    fun removeItem(section: EditorSection, index: Int) {
        // Unlike the update methods, this has no bounds check. An index outside 0 until size,
        // including any index on an empty list, throws IndexOutOfBoundsException.
        when (section) {
            EditorSection.INGREDIENTS -> {
                val currentIngredients = _ingredients.value.toMutableList()
                currentIngredients.removeAt(index)
                _ingredients.value = currentIngredients
            }
            EditorSection.INSTRUCTIONS -> {
                val currentInstructions = _instructions.value.toMutableList()
                currentInstructions.removeAt(index)
                _instructions.value = currentInstructions
            }
            else -> {}
        }
    }

    /**
     * Moves an item from a `fromIndex` to a `toIndex` within the same list (ingredients or instructions).
     *
     * @param section The section to reorder (INGREDIENTS or INSTRUCTIONS).
     * @param fromIndex The current 0-based index of the item to move.
     * @param toIndex The target 0-based index to move the item to.
     */
    fun reorderItems(section: EditorSection, fromIndex: Int, toIndex: Int) {
        // toIndex is applied after the item is removed. With [A, B, C, D], moving from 0 to 2
        // gives [B, C, A, D]. Both indices must be in 0 until size, or removeAt or add throws.
        when (section) {
            EditorSection.INGREDIENTS -> {
                val currentIngredients = _ingredients.value.toMutableList()
                val movedItem = currentIngredients.removeAt(fromIndex)
                currentIngredients.add(toIndex, movedItem)
                _ingredients.value = currentIngredients
            }
            EditorSection.INSTRUCTIONS -> {
                val currentInstructions = _instructions.value.toMutableList()
                val movedItem = currentInstructions.removeAt(fromIndex)
                currentInstructions.add(toIndex, movedItem)
                _instructions.value = currentInstructions
            }
            else -> {}
        }
    }

    /**
     * Toggles the visibility of options for an item at a specific index, typically for a swipe-to-reveal gesture.
     *
     * @param section The section containing the item.
     * @param type Whether to expand or shrink the options. Pass [SwipeExpandType.EXPAND] to show options;
     *             any other value hides them.
     * @param index The zero-based index of the item to update.
     */
    fun onSwipeItem(
        section: EditorSection,
        type: SwipeExpandType,
        index: Int
    ) {
        // Only SwipeExpandType.EXPAND sets the flag to true. Any other type sets it to false. An
        // out-of-range index is ignored, and other sections are ignored.
        when (section) {
            EditorSection.INGREDIENTS -> {
                _ingredients.value.also { currentIngredients ->
                    if (index in 0..<currentIngredients.size) {
                        _ingredients.value =
                            currentIngredients.toMutableList().apply {
                                this[index] =
                                    currentIngredients[index].copy(
                                        isOptionsRevealed = type == SwipeExpandType.EXPAND
                                    )
                            }
                    }
                }
            }
            EditorSection.INSTRUCTIONS -> {
                _instructions.value.also { currentInstructions ->
                    if (index in 0..<currentInstructions.size) {
                        _instructions.value =
                            currentInstructions.toMutableList().apply {
                                this[index] =
                                    currentInstructions[index].copy(
                                        isOptionsRevealed = type == SwipeExpandType.EXPAND
                                    )
                            }
                    }
                }
            }
            else -> {}
        }
    }
}
