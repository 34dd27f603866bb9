package app.postEditor.content

/** The editor's main image: its URL (null before one is chosen) and whether it is uploading. */
data class ImageState(
    val imageUrl: String?,
    val isUploading: Boolean,
)
