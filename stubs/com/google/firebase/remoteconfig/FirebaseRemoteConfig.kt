// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// nothing is fetched; every read answers the in-app defaults set with setDefaultsAsync, or the
// library's static defaults ("", false, 0) for a key without one. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap

/** `Firebase.remoteConfig`. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        for ((key, value) in defaults) this.defaults[key] = value.toString()
        return Tasks.forResult<Void>(null)
    }

    /** Nothing is served: completes with false ("no fetched config was activated"). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: ""

    fun getBoolean(key: String): Boolean =
        when (defaults[key]?.trim()?.lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            else -> false
        }

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = defaults[key]?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
