/*
 * Reports purchase, trial-start and subscription events to the Facebook, Singular and Amplitude
 * SDKs. Each report then builds a conversion request, adds IP-based location fields and hands it
 * to sendConversionEvents. The tracker also keeps a purchase token in DataStore until the backend
 * accepts it. Each track method makes one event ID and reuses it in the Facebook bundle, the
 * Amplitude properties and the conversion request. savePurchaseToken writes the token before
 * posting it, and validateStoredToken later resends the stored token and clears it only when the
 * response succeeds.
 */
package app.cookbooks

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cookbooks.PreferenceKeys.storedPurchaseTokenKey
import app.network.api.RecipeApi
import com.amplitude.android.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.pellafen.data.network.model.request.RMPostConversionEventRequest
import com.pellafen.data.network.model.request.RMPostPurchaseTokenRequest
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import java.math.BigDecimal
import java.util.Currency
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PurchaseTracker(
    context: Context,
    val amplitude: Amplitude,
    val api: RecipeApi,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Created once from the constructor's context and shared by all three track methods.
     */
    val facebookLogger = AppEventsLogger.newLogger(context)

    suspend fun savePurchaseToken(purchaseToken: String) {
        // The token is saved before the network call, so if the post fails or throws,
        // getStoredToken and validateStoredToken can still find it.
        dataStore.edit { settings ->
            settings[storedPurchaseTokenKey] = purchaseToken
        }
        try {
            val response = api.postPurchaseToken(RMPostPurchaseTokenRequest(purchaseToken))
            // A response that does not report success leaves the token stored, just as an
            // exception does.
            if (response.isSuccessful) { dataStore.edit { it.remove(storedPurchaseTokenKey) } }
        } catch (e: Exception) {
            // keep the token locally
        }
    }

    suspend fun getStoredToken(): String? {
        // Takes the current snapshot of the preferences flow with first(), so this returns once
        // and yields null when no token is stored.
        return dataStore.data.first()[storedPurchaseTokenKey]
    }

    // trackPurchase function
    suspend fun trackPurchase(
        price: Double,
        currency: String,
        contentId: String,
        orderId: String,
        purchaseToken: String,
        clientSystemVersion: String
    ) {
        // The ID is a prefix, then epoch seconds, then the first eight hex digits of a random UUID
        // with the dashes removed and uppercased; 5_250 ms and UUID 1b4e28ba-2fa1-… give
        // purchase_5_1B4E28BA.
        val eventId = "purchase_${System.currentTimeMillis() / 1_000}_${UUID.randomUUID()
            .toString().replace("-", "").uppercase().take(8)}"
        // Currency.getInstance below throws for a code that is not a valid ISO 4217 currency code,
        // and it runs before the Singular, Amplitude and conversion steps, so in that case none of
        // them are sent.
        val params = bundleOf(
            "numItems" to 1,
            "contentType" to "product",
            "orderID" to orderId,
            "contentID" to contentId,
            "event_id" to eventId
        )
        // Facebook
        facebookLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currency), params)

        // Singular
        val attr = JSONObject().apply {
            // Singular gets only the order and content IDs, as transaction and subscription
            // attributes; the price and event ID are not included.
            put(Attributes.sngAttrTransactionId.toString(), orderId)
            put(Attributes.sngAttrSubscriptionId.toString(), contentId)
        }
        Singular.eventJSON(Events.sngEcommercePurchase.toString(), attr)

        // Amplitude
        amplitude.track(
            eventType = "RMEventPurchase",
            eventProperties = mapOf(
                "price" to price,
                "orderID" to orderId,
                "contentID" to contentId,
                "event_id" to eventId,
                "purchase_token" to purchaseToken
            )
        )

        // The location lookup runs on the IO dispatcher and this coroutine waits for it; when it
        // yields null, every location field below is null and the request is still built and sent.
        val geoData = withContext(Dispatchers.IO) { IpLocationCoroutine.fetchIpLocation() }
        val clientIp = geoData?.optString("ip")
        val zipcode = geoData?.optString("postal")
        val country = geoData?.optString("country_name")
        val city = geoData?.optString("city")
        val state = geoData?.optString("region")
        // The email, name, tracking-flag and advertising-ID fields are always null here; the
        // location fields come from the keys ip, postal, country_name, city and region.
        val event = RMPostConversionEventRequest(
            name = "Purchase",
            platform = "ANDROID",
            eventId = eventId,
            email = null, firstName = null, lastName = null,
            productId = contentId,
            transactionId = orderId,
            value = price,
            currency = currency,
            clientIpAddress = clientIp,
            postcode = zipcode,
            country = country,
            city = city,
            region = state,
            clientSystemVersion = clientSystemVersion,
            advertiserTrackingEnabled = null, advertisingId = null
        )
        // Sending also runs on IO inside withContext, so trackPurchase returns only after
        // sendConversionEvents finishes.
        withContext(Dispatchers.IO) {
            sendConversionEvents(event, purchaseToken)
        }
    }

    /**
     * Here and in trackSubscribe, orderId comes before contentId, which is the reverse of
     * trackPurchase, so positional callers must follow each signature.
     */
    suspend fun trackStartTrial(
        price: Double,
        currency: String,
        orderId: String,
        contentId: String,
        purchaseToken: String,
        clientSystemVersion: String
    ) {
        // Uses the same ID scheme as trackPurchase with the prefix start_trial_.
        val eventId = "start_trial_${System.currentTimeMillis() / 1_000}_${UUID.randomUUID()
            .toString().replace("-", "").uppercase().take(8)}"
        // Facebook
        facebookLogger.logEvent("StartTrial", price, Bundle().apply {
            // The price is given both as the logEvent value and as _valueToSum. The currency is
            // only put in the bundle as a string, so this path never checks the currency code.
            putDouble("_valueToSum", price)
            putString("fb_order_id", orderId)
            putString("fb_content_id", contentId)
            putString("fb_currency", currency)
            putString("event_id", eventId)
        })

        // Singular
        val attr = JSONObject().apply {
            put(Attributes.sngAttrTransactionId.toString(), orderId)
            put(Attributes.sngAttrSubscriptionId.toString(), contentId)
        }
        // Unlike trackPurchase, the Amplitude properties below include the currency and leave out
        // the purchase token.
        Singular.eventJSON(Events.sngStartTrial.toString(), attr)

        // Amplitude
        amplitude.track(
            eventType = "RMEventStartTrial",
            eventProperties = mapOf(
                "price" to price,
                "orderID" to orderId,
                "contentID" to contentId,
                "currency" to currency,
                "event_id" to eventId
            )
        )

        // This is the same location lookup as in trackPurchase; a null result leaves every
        // location field null.
        val geoData = withContext(Dispatchers.IO) { IpLocationCoroutine.fetchIpLocation() }
        val clientIp = geoData?.optString("ip")
        val zipcode = geoData?.optString("postal")
        val country = geoData?.optString("country_name")
        val city = geoData?.optString("city")
        val state = geoData?.optString("region")

        // Only the name StartTrial and the event ID set this request apart from the purchase
        // request.
        val event = RMPostConversionEventRequest(
            name = "StartTrial",
            platform = "ANDROID",
            eventId = eventId,
            email = null, firstName = null, lastName = null,
            productId = contentId,
            transactionId = orderId,
            value = price,
            currency = currency,
            clientIpAddress = clientIp,
            postcode = zipcode,
            country = country,
            city = city,
            region = state,
            clientSystemVersion = clientSystemVersion,
            advertiserTrackingEnabled = null, advertisingId = null
        )
        // The caller waits here until sendConversionEvents finishes on IO.
        withContext(Dispatchers.IO) {
            sendConversionEvents(event, purchaseToken)
        }
    }

    /**
     * Follows trackStartTrial step by step and differs only in the ID prefix, the Facebook,
     * Singular and Amplitude event names, and the request name.
     */
    suspend fun trackSubscribe(
        price: Double,
        currency: String,
        orderId: String,
        contentId: String,
        purchaseToken: String,
        clientSystemVersion: String
    ) {
        // Uses the prefix subscribe_; for example, 9_999 ms gives subscribe_9_ followed by eight
        // hex digits.
        val eventId = "subscribe_${System.currentTimeMillis() / 1_000}_${UUID.randomUUID()
            .toString().replace("-", "").uppercase().take(8)}"
        // Facebook
        facebookLogger.logEvent("Subscribe", price, Bundle().apply {
            putDouble("_valueToSum", price)
            putString("fb_order_id", orderId)
            putString("fb_content_id", contentId)
            putString("fb_currency", currency)
            putString("event_id", eventId)
        })

        // Singular
        val attr = JSONObject().apply {
            put(Attributes.sngAttrTransactionId.toString(), orderId)
            put(Attributes.sngAttrSubscriptionId.toString(), contentId)
        }
        Singular.eventJSON(Events.sngSubscribe.toString(), attr)

        // Amplitude
        amplitude.track(
            eventType = "RMEventSubscribe",
            eventProperties = mapOf(
                "price" to price,
                "orderID" to orderId,
                "contentID" to contentId,
                "currency" to currency,
                "event_id" to eventId
            )
        )

        val geoData = withContext(Dispatchers.IO) { IpLocationCoroutine.fetchIpLocation() }
        val clientIp = geoData?.optString("ip")
        val zipcode = geoData?.optString("postal")
        val country = geoData?.optString("country_name")
        val city = geoData?.optString("city")
        val state = geoData?.optString("region")

        // The request name Subscribe is the only field here that depends on which track method
        // ran.
        val event = RMPostConversionEventRequest(
            name = "Subscribe",
            platform = "ANDROID",
            eventId = eventId,
            email = null, firstName = null, lastName = null,
            productId = contentId,
            transactionId = orderId,
            value = price,
            currency = currency,
            clientIpAddress = clientIp,
            postcode = zipcode,
            country = country,
            city = city,
            region = state,
            clientSystemVersion = clientSystemVersion,
            advertiserTrackingEnabled = null, advertisingId = null
        )
        // Subscribe tracking also finishes only after the send completes.
        withContext(Dispatchers.IO) {
            sendConversionEvents(event, purchaseToken)
        }
    }

    /**
     * Returns false without a network call when no token is stored; otherwise it resends the
     * stored token.
     */
    suspend fun validateStoredToken(): Boolean {
        val purchaseToken = getStoredToken() ?: return false
        try {
            val response = api.postPurchaseToken(RMPostPurchaseTokenRequest(purchaseToken))
            val isSuccessful = response.isSuccessful
            if (isSuccessful) {
                // The token is cleared only on success, so after a failed response it stays stored
                // for the next call.
                dataStore.edit { it.remove(storedPurchaseTokenKey) }
            }
            return isSuccessful
        } catch (e: Exception) {
            // An exception is reported as false, and the stored token remains for a later retry.
            return false
        }
    }
}
