// Stand-in for Superwall (com.superwall.sdk:superwall-android; no paywall server or store here):
// configure, instance, delegate, subscription status, identify/attributes/reset, and placements
// that answer unpaid: for a user who is not Active the paywall is shown and declined (handler
// onPresent then onDismiss with PaywallResult.Declined, delegate events paywall_open/decline/close)
// and the feature block does not run; it runs only once a test itself has called
// setSubscriptionStatus(SubscriptionStatus.Active(...)). Nothing here ever grants a subscription.
// Callbacks are posted to the main looper, as the real SDK delivers them (Robolectric: idle it).
package com.superwall.sdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.delegate.subscription_controller.PurchaseController
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import standin.StandInSupport

class Superwall private constructor(
    internal val context: Context?,
    internal val apiKey: String?,
    internal val purchaseController: PurchaseController?,
) {
    var delegate: SuperwallDelegate? = null

    private val status = MutableStateFlow<SubscriptionStatus>(SubscriptionStatus.Unknown)

    val subscriptionStatus: StateFlow<SubscriptionStatus> = status.asStateFlow()

    /** Only the app's purchase controller (or a test) sets this; the stand-in never does. */
    fun setSubscriptionStatus(subscriptionStatus: SubscriptionStatus) {
        status.value = subscriptionStatus
    }

    /** Set by identify, cleared by reset. */
    @Volatile var userId: String? = null
        internal set

    private val attributes = ConcurrentHashMap<String, Any>()

    val userAttributes: Map<String, Any> get() = HashMap(attributes)

    internal fun mergeAttributes(values: Map<String, Any?>) {
        for ((key, value) in values) if (value == null) attributes.remove(key) else attributes[key] = value
    }

    /** Forgets the identified user and the attributes (the subscription status stays). */
    fun reset() {
        userId = null
        attributes.clear()
    }

    internal fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    internal fun emit(event: SuperwallEvent) {
        delegate?.handleSuperwallEvent(SuperwallEventInfo(event, emptyMap()))
    }

    companion object {
        private var current: Superwall? = null
        private var boundApp: Application? = null
        private var configured = false

        @JvmStatic
        @Synchronized
        fun configure(applicationContext: Application, apiKey: String, purchaseController: PurchaseController? = null) {
            val superwall = Superwall(applicationContext, apiKey, purchaseController)
            current = superwall
            boundApp = applicationContext
            configured = true
            superwall.onMain { superwall.emit(SuperwallEvent.AppLaunch) }
        }

        /**
         * The shared instance. Unlike the real SDK it also exists before configure (so that code
         * run outside the Application still works); each Robolectric test's Application gets a
         * fresh one.
         */
        @JvmStatic
        val instance: Superwall
            get() {
                // Looked up before taking the lock: Robolectric takes its own application lock on
                // that path, so holding ours there could deadlock with a thread starting the app.
                val app = StandInSupport.currentApplication()
                synchronized(this) {
                    if (current == null || (app != null && boundApp != null && app !== boundApp)) {
                        current = Superwall(app, null, null)
                        boundApp = app
                        configured = false
                    } else if (boundApp == null) {
                        boundApp = app
                    }
                    return current!!
                }
            }

        /** True once configure has run (for the running Application). */
        @JvmStatic
        val initialized: Boolean
            get() {
                instance
                synchronized(this) { return configured }
            }
    }
}
