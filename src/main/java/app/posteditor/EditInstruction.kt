package app.posteditor

/**
 * A data class to store information about an instruction
 * @param id An id associated with the instruction
 * @param type The type of the instruction
 * @param value The value of the instruction
 * @param image The image of the instruction, if any
 * @param autoFocus If the instruction should gain auto focus
 * @param isOptionsRevealed If the options for that instruction should be revealed
 * @param isImageUploading If the image of the instruction is being uploaded
 */
public data class EditInstruction constructor(
    val id: String,
    val type: EditorItemType,
    val value: f1.y_2,
    val image: String? = null,
    val autoFocus: Boolean = false,
    val isOptionsRevealed: Boolean = false,
    val isImageUploading: Boolean = false
)
