/*
 * Keeps one activity's notification-permission launcher and success callback in process-wide
 * state, so other code can show the prompt without holding the activity. registerLauncher must be
 * called before the activity is started, and before request. request does nothing when no launcher
 * is registered or on Android below 13.
 */
package com.pellafen.domain.model

import android.Manifest
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object RMNotificationRequester {
    private var launcher: ActivityResultLauncher<String>? = null
    private var onAccepted: (() -> Unit)? = null
    fun registerLauncher(activity: ComponentActivity, onAcceptedCallback: () -> Unit) {
        val registered = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Reads the field when the result arrives, so the callback in effect at that time
                // runs, not necessarily the one passed with this launcher.
                onAccepted?.invoke()
            }
        }
        launcher = registered
        onAccepted = onAcceptedCallback
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && launcher === registered) {
                launcher = null
                onAccepted = null
            }
        })
    }
    fun request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            Log.d("NotificationPermission", "Permission not required for < API 33")
        }
    }
}
