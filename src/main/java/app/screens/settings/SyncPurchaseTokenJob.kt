/*
 * Validates a stored purchase token, if conversionEventManager holds one, and logs the outcome;
 * nothing is returned or published, so the result shows only in logs.
 */
package app.screens.settings

import android.util.Log
import com.pellafen.screens.settings.RMSubscriptionsViewModel

suspend fun RMSubscriptionsViewModel.syncPurchaseTokenJob() {
    val storedToken = conversionEventManager.getStoredToken()
    // With no stored token nothing is attempted or logged.
    if (storedToken != null) {
        Log.i("RMSubscriptionsViewModel", "Found stored purchase token, attempting to sync")
        val success = conversionEventManager.validateStoredToken()
        if (success) Log.i("RMSubscriptionsViewModel", "Purchase token synced successfully")
        else Log.w("RMSubscriptionsViewModel", "Failed to sync purchase token")
    }
}
