package app.postEditor.content

/** The recipe's main image in the editor: its URL (null or blank for none) and the upload flag. */
data class ImageState(
    val imageUrl: String?,
    val isUploading: Boolean,
)
