/*
 * Takes a snapshot of the active network from a ConnectivityManager and packs it into a
 * NetworkState of connected, validated, metered and not-roaming flags.
 */
package work.constraints

import connectivity.ActiveNetworkCompat
import connectivity.NetworkCapabilitiesCompat
import state.NetworkState
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger

object NetworkStateTracking {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    @JvmStatic
    fun getActiveNetworkState(manager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = manager.activeNetworkInfo ?: null
        val isNotRoamingDefault = true
        // No active NetworkInfo means not connected.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected()
        var isValidated: Boolean

        // A lack of permission to query capabilities is logged and counted as not validated
        // instead of being thrown.
        try {
            val capabilities: NetworkCapabilities? = NetworkCapabilitiesCompat.getNetworkCapabilities(
                manager, ActiveNetworkCompat.getActiveNetwork(manager)
            )
            if (capabilities != null) {
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                isValidated = NetworkCapabilitiesCompat.hasCapability(capabilities, 16)
            } else {
                isValidated = false
            }
        } catch (e: SecurityException) {
            Logger.d().c(TAG, "Unable to validate active network", e)
            isValidated = false
        }

        val isActiveNetworkMetered = manager.isActiveNetworkMetered()
        // Not-roaming is true only when there is active network info that is not roaming, so
        // having no active network gives false, the same as roaming.
        val isNotRoaming: Boolean = if (activeNetworkInfo == null
            || activeNetworkInfo.isRoaming()
        ) !isNotRoamingDefault else isNotRoamingDefault
        return NetworkState(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming)
    }
}
