/*
 * Reads an image from a content URI, applies the rotation or mirroring recorded in its EXIF
 * orientation tag, and re-encodes it as JPEG bytes at quality 80. The stream is first copied to a
 * temporary cache file because both ExifInterface and BitmapFactory.decodeFile are given a path,
 * and that file is deleted in a finally block whether or not decoding succeeds. Any exception, or
 * a URI the resolver cannot open, gives null.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ExifRotatedJpegLoader(
    private val context: Context,
    private val uri: Uri
) : suspend (CoroutineScope) -> ByteArray? {

    override suspend fun invoke(p1: CoroutineScope): ByteArray? {
        // Any failure while reading or decoding yields null
        return runCatching {
            context.getContentResolver().openInputStream(uri)?.use { inputStream ->
                val file: File = File.createTempFile("upload", null, context.getCacheDir())
                try {
                FileOutputStream(file).use { out ->
                    inputStream.copyTo(out)
                }

                val exif = ExifInterface(file.absolutePath)
                val orientation = exif.getAttributeInt(
                    "Orientation",
                    ExifInterface.ORIENTATION_NORMAL
                )

                // If the data cannot be decoded this is null, and the width access below throws,
                // which runCatching turns into a null result.
                val original = BitmapFactory.decodeFile(file.absolutePath)

                val matrix = Matrix().apply {
                    // Orientations not listed, such as transpose and transverse, leave an identity
                    // matrix so the image is copied unchanged; ROTATE_90 turns a 400x300 image
                    // into 300x400.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)

                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> preScale(-1f, 1f)
                        ExifInterface.ORIENTATION_FLIP_VERTICAL -> preScale(1f, -1f)
                    }
                }

                // The final true asks for filtering while the matrix resamples the pixels.
                val rotated = Bitmap.createBitmap(
                    original, 0, 0,
                    original.width,
                    original.height,
                    matrix,
                    true
                )

                val baos: ByteArrayOutputStream = ByteArrayOutputStream()
                rotated.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                baos.toByteArray()
                } finally {
                    file.delete()
                }
            }
        }.getOrNull()
    }


}
