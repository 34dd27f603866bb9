package app.posteditor

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A data class to store information about an instruction
 * @param id An id associated with the instruction
 * @param instructionType The type of the instruction
 * @param instructionValue The value of the instruction
 * @param instructionImage The image of the instruction, if any
 * @param autoFocus If the instruction should gain auto focus
 * @param isOptionsRevealed If the options for that instruction should be revealed
 * @param isImageUploading If the image of the instruction is being uploaded
 */
public data class EditInstruction constructor(
    val id: String,
    val instructionType: ItemTextType,
    val instructionValue: TextFieldValue,
    val instructionImage: String? = null,
    val autoFocus: Boolean = false,
    val isOptionsRevealed: Boolean = false,
    val isImageUploading: Boolean = false
)
