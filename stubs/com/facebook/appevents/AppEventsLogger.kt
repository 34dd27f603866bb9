// Stand-in for Facebook App Events (com.facebook.android:facebook-core). The real artifact is
// served but AppEventsLogger.newLogger needs FacebookSdk.sdkInitialize (done on a device by the
// SDK's init provider with an application id in the manifest), which the app never calls, so it
// throws under Robolectric. This one logs the events and sends nothing. Only the called members.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency
import java.util.UUID

class AppEventsLogger private constructor() {

    fun logEvent(eventName: String) {
        Log.d(TAG, "logEvent $eventName")
    }

    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {
        Log.d(TAG, "logEvent $eventName $valueToSum $parameters")
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) {
        Log.d(TAG, "logPurchase $purchaseAmount $currency $parameters")
    }

    companion object {
        private const val TAG = "AppEvents(stand-in)"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()

        /** A per-install id kept in the app's SharedPreferences ("XZ" + a random UUID). */
        @JvmStatic
        fun getAnonymousAppDeviceGUID(context: Context): String {
            val prefs = context.applicationContext.getSharedPreferences("standin_app_events", Context.MODE_PRIVATE)
            return prefs.getString("anonymous_guid", null)
                ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymous_guid", it).apply() }
        }
    }
}
