/*
 * Answers two connectivity questions using the system ConnectivityManager, which is looked up
 * again on every property read. If the manager is missing, both answers are false.
 */
package ru.ralnotra.android.services

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject

class AndroidConnectivityService @Inject constructor(
    private val app: Application
) : ConnectivityService {

    @Suppress("DEPRECATION")
    override val isNetworkAvailable: Boolean
        get() = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cm.activeNetwork?.let { network ->
                    cm.getNetworkCapabilities(network)?.let { nc ->
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } ?: false
            } else {
                // Older releases fall back to the deprecated NetworkInfo connected flag, which is
                // why the deprecation warning is suppressed above.
                cm.activeNetworkInfo?.isConnected ?: false
            }
        } ?: false

    override val isVpnEnabled: Boolean
        get() = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        } ?: false
}
