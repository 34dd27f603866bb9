package app.cookbooks

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** A Preferences DataStore in a fresh temporary file, as the user-preferences store is. */
object TempStores {
    fun preferences(): DataStore<Preferences> {
        val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
        return PreferenceDataStoreFactory.create(produceFile = { File(dir, "user.preferences_pb") })
    }
}
