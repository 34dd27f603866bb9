/*
 * Parses bundled raw JSON files into RMImportingResult objects with Gson, and rawResourceIds lists
 * the four fallback and refusal files.
 */
package account

import android.content.Context
import com.google.gson.Gson
import com.pellafen.R
import com.pellafen.data.network.model.RMImportingResult
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.text.Charsets

class ResourceJsonLoader(@param:ApplicationContext private val context: Context, 
                         private val gson: Gson
) {

    // The resource IDs of the bundled raw JSON files
    val rawResourceIds: List<Int> = listOf(
        R.raw.general_import_fallback,
        R.raw.links_only_import_fallback,
        R.raw.free_text_refusal,
        R.raw.off_topic_refusal
    )

    /**
     * Gets a hardcoded JSON import result.
     */
    fun readRawResource(idx: Int): RMImportingResult {
        // idx is a raw resource ID, such as an entry of rawResourceIds, not a list index. The file
        // is read whole as UTF-8, and use closes the stream even if parsing throws.
        return context.resources.openRawResource(idx).use { inputStream ->
                gson.fromJson(inputStream.bufferedReader(Charsets.UTF_8).readText(), RMImportingResult::class.java)
            }
    }
}
