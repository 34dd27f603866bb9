// Stand-in for Singular (com.singular.sdk:singular_sdk, not served here): init, events and the
// custom user id, as the app calls them. Nothing is sent anywhere; calls are only logged.
package com.singular.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

class SingularConfig(val apiKey: String, val secret: String)

object Singular {
    private const val TAG = "Singular(stand-in)"

    @Volatile var customUserId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        Log.d(TAG, "init")
        return true
    }

    @JvmStatic
    fun event(name: String): Boolean {
        Log.d(TAG, "event $name")
        return true
    }

    @JvmStatic
    fun eventJSON(name: String, args: JSONObject): Boolean {
        Log.d(TAG, "event $name $args")
        return true
    }

    @JvmStatic
    fun setCustomUserId(customId: String) {
        customUserId = customId
    }

    @JvmStatic
    fun unsetCustomUserId() {
        customUserId = null
    }
}

/** Standard event names (toString gives the name that is sent). */
enum class Events(private val eventName: String) {
    sngCompleteRegistration("sng_complete_registration"),
    sngTutorialComplete("sng_tutorial_complete"),
    sngEcommercePurchase("sng_ecommerce_purchase"),
    sngStartTrial("sng_start_trial"),
    sngSubscribe("sng_subscribe");

    override fun toString() = eventName
}

/** Standard event attribute names (toString gives the name that is sent). */
enum class Attributes(private val attributeName: String) {
    sngAttrTransactionId("sng_attr_transaction_id"),
    sngAttrSubscriptionId("sng_attr_subscription_id");

    override fun toString() = attributeName
}
