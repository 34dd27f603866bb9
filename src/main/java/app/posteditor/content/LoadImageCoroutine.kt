/*
 * Reads an image from a content Uri, applies its EXIF orientation and returns it as JPEG bytes at
 * quality 80. The stream is first copied into a cache temp file because ExifInterface and
 * BitmapFactory are given a file path. The temp file is deleted whether or not encoding succeeds,
 * and any Throwable yields null.
 */
package app.postEditor.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

internal class LoadImageCoroutine(val context: Context, val uri: Uri) {
    // Copies the image to a temp file, applies its EXIF orientation and re-encodes it as JPEG; null on failure
    fun load(): ByteArray? {
        try {
             val inputStream = context.getContentResolver().openInputStream(uri)
             // openInputStream can return null for some providers, and that case returns null
             // without creating a temp file.
             if (inputStream == null) return null

             return inputStream.use { input ->
                 val cacheDir = context.cacheDir
                 // Passing a null suffix makes createTempFile use ".tmp".
                 val tempFile = File.createTempFile("upload", null, cacheDir)
                 try {

                 val fileOutputStream = FileOutputStream(tempFile)
                 fileOutputStream.use { output ->
                     input.copyTo(output)
                 }

                 // An image without an orientation tag reads as ORIENTATION_NORMAL, which leaves
                 // the matrix as identity.
                 val orientation = ExifInterface(tempFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                 // If decoding fails, decodeFile returns null, the next bitmap.width throws, and
                 // the catch turns that into a null result.
                 val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)

                 // EXIF orientation: 2 and 4 are mirrored, 3, 6 and 8 are rotated
                 val matrix = Matrix()
                 // Values without a branch, such as 1, 5 and 7, leave the matrix unchanged, so the
                 // bitmap is encoded as decoded.
                 when (orientation) {
                     2 -> matrix.preScale(-1.0f, 1.0f)
                     3 -> matrix.postRotate(180.0f)
                     4 -> matrix.preScale(1.0f, -1.0f)
                     // Tag 6 turns a 4000x3000 bitmap into a 3000x4000 one.
                     6 -> matrix.postRotate(90.0f)
                     8 -> matrix.postRotate(270.0f)
                 }

                 val safeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                 val stream = ByteArrayOutputStream()
                 safeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                 stream.toByteArray()
                 } finally {
                     // Runs after the bytes are produced and also when any step above throws.
                     tempFile.delete()
                 }
             }

        } catch (e: Throwable) {
            // Catching Throwable also covers OutOfMemoryError from very large bitmaps, so callers
            // only ever see bytes or null.
            return null
        }
    }
}
