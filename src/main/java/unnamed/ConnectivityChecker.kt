/*
 * Answers two connectivity questions from the application's ConnectivityManager. isEnabled reports
 * whether the active network has a VPN transport. isSelected reports whether the active network is
 * usable over Wi‑Fi, cellular or Ethernet. Both methods query the manager on every call and share
 * no state, so they can be called in any order.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityChecker(val application: Application) : ObserverListener {

    override fun isEnabled(): Boolean {
        val conManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkCaps = conManager?.getNetworkCapabilities(conManager.activeNetwork)
        // A missing manager, active network or capabilities object makes the result false.
        val vpnOnline = networkCaps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)    ?: false
        return vpnOnline
    }


    override fun isSelected(): Boolean {
        val conManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // From Android Q the transports of the active network are checked; older versions use the
        // NetworkInfo connected flag instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = conManager.activeNetwork ?: return false
            val networkCaps = conManager.getNetworkCapabilities(network) ?: return false
            val wifiOnline = networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val cellularOnline = networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val ethernetOnline = networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            wifiOnline || cellularOnline || ethernetOnline
        } else {
            val netInfo = conManager.activeNetworkInfo
            netInfo?.isConnected ?: false
        }
    }
}
