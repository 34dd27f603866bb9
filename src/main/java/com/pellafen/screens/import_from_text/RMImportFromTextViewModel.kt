package com.pellafen.screens.import_from_text

import androidx.compose.ui.text.input.TextFieldValue
import app.cookbooks.RecipeImportType
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.screens.PellaFenAppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The "import from text" screen: a text box whose content, line by line, becomes a TEXT import on
 * the in-app import screen.
 */
class RMImportFromTextViewModel(
    val inAppImportRepository: RMInAppImportRepository
) : PellaFenAppViewModel() {

    // The text box asks for focus as soon as the screen opens.
    private val _shouldFocusInput = MutableStateFlow(true)
    val shouldFocusInput: StateFlow<Boolean> = _shouldFocusInput.asStateFlow()

    private val _textValue = MutableStateFlow(TextFieldValue(""))
    val textValue: StateFlow<TextFieldValue> = _textValue.asStateFlow()

    /**
     * Keeps the typed text and hands its lines to the import screen as a TEXT import.
     */
    fun onTextChanged(value: TextFieldValue) {
        _textValue.value = value
        inAppImportRepository.importType = RecipeImportType.TEXT
        inAppImportRepository.textLines = value.text.lines()
    }

    /**
     * Fills the text box with the text found on the photos of the last photo import, so it can be
     * edited before importing. Without a photo import nothing changes.
     */
    fun updateTextValueByImageInAppImport() {
        val text = inAppImportRepository.imageResponse?.text ?: return
        onTextChanged(TextFieldValue(text.joinToString("\n")))
    }
}
