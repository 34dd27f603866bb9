package app.datastore

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the device has a connection to the internet, for the screens that show an offline state
 * and reload once the connection is back. The callback is registered on construction; the owning
 * view model unregisters it when cleared.
 */
class NetworkObserver(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val connected = MutableStateFlow(isConnectedNow())

    /** The current connection state; emits again on every change. */
    val isConnected: StateFlow<Boolean> = connected.asStateFlow()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connected.value = true
        }

        // Another network may still be up when one is lost, so the state is read again.
        override fun onLost(network: Network) {
            connected.value = isConnectedNow()
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /** The connection state as a flow: the current value first, then every change. */
    fun observe(): Flow<Boolean> = isConnected

    private fun isConnectedNow(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
