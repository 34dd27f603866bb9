// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real one is
// served but FirebaseCrashlytics.getInstance() needs an initialised FirebaseApp, which the app
// never makes (it relies on google-services resources and an init provider); this one keeps the
// user id, keys and log lines in memory and writes them to logcat. Only the members the app calls.
package com.google.firebase.crashlytics

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseCrashlytics private constructor() {
    @Volatile var userId: String? = null
        private set
    val customKeys: MutableMap<String, String> = ConcurrentHashMap()
    val logs: MutableList<String> = CopyOnWriteArrayList()

    fun setUserId(identifier: String) {
        userId = identifier
        Log.d(TAG, "setUserId $identifier")
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.d(TAG, "setCustomKey $key")
    }

    fun log(message: String) {
        logs += message
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "Crashlytics(stand-in)"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
