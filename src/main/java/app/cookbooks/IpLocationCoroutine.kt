/*
 * Reads the JSON document at a configurable address on the IO dispatcher and parses it, yielding
 * null if the read or the parse throws.
 */
package app.cookbooks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

/** The look-up's address is a setting: the system property `pellafen.geo.url`. */
object IpLocationCoroutine {
    suspend fun fetchIpLocation(): JSONObject? {
        return withContext(Dispatchers.IO) {
            try {
                // The default address is used when the property is unset. The whole stream is read
                // into memory and decoded as UTF-8 before parsing.
                val jsonString = URL(System.getProperty("pellafen.geo.url", "https://ipapi.co/json/")).openStream().use {
                    it.readBytes().toString(Charsets.UTF_8)
                }
                JSONObject(jsonString)
            } catch (e: Exception) {
                // Network, URL and JSON errors all end here, so callers only ever see a JSONObject
                // or null.
                null
            }
        }
    }
}
