/*
 * Reports whether the device has an active network reached over Wi-Fi or cellular, using a Context
 * obtained lazily from Injection on first use.
 */
package ixvilix.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ixvilix.cache.Injection

internal object DeviceCheck {
  private val appContext: Context by Injection.lazyResolve(Context::class)

  val isNetworkAvailable: Boolean
    get() {
      val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
          .let {
            when (it) {
              // No active network, or no capabilities for it, reads as unavailable; other
              // transports on their own also give false.
              null -> {
                false
              }
              else -> (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            }
          }
    }

}
