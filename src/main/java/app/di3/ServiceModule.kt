/*
 * Builds the analytics client and the purchase objects that depend on it. The tracker takes the
 * analytics client, the recipe API and a preferences DataStore, and the purchase controller takes
 * the tracker, so the tracker has to be provided first.
 */
package app.di3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cookbooks.PurchaseTracker
import app.network.api.RecipeApi
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.pellafen.domain.model.RMRCPurchaseController

/** Provides the analytics client, the purchase controller and the purchase tracker. */
object ServiceModule {
    /**
     * Passes the application context, so the client keeps no shorter-lived context such as an
     * activity.
     */
    fun provideAmplitude(context: Context): Amplitude =
        Amplitude(Configuration(apiKey = "YOUR_AMPLITUDE_API_KEY", context = context.applicationContext))

    fun provideRMRCPurchaseController(context: Context, api: RecipeApi, tracker: PurchaseTracker): RMRCPurchaseController =
        RMRCPurchaseController(context, api, tracker)

    fun provideRMConversionEventManager(
        context: Context,
        amplitude: Amplitude,
        api: RecipeApi,
        dataStore: DataStore<Preferences>
    ): PurchaseTracker = PurchaseTracker(context, amplitude, api, dataStore)
}
