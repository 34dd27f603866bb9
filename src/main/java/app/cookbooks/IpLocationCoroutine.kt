package app.cookbooks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

object IpLocationCoroutine {
    suspend fun fetchIpLocation(): JSONObject? {
        // Runs on IO because openStream blocks the thread.
        return withContext(Dispatchers.IO) {
            try {
                val jsonString = URL("https://ipapi.co/json/").openStream().use {
                    it.readBytes().toString(Charsets.UTF_8)
                }
                JSONObject(jsonString)
            } catch (e: Exception) {
                null
            }
        }
    }
}
