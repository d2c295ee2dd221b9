/*
 * Picks a connectivity checker for a context. It returns a checker backed by the connectivity
 * manager when that system service exists and the network-state permission is granted. In every
 * other case it returns the shared fallback instance.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

object ConnectivityCheckerFactory : (Context) -> Any {

    override fun invoke(context: Context): Any {
        val applicationContext = context.applicationContext
        val connectivityManager = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)
            ?.takeIf {
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_NETWORK_STATE
                ) == PackageManager.PERMISSION_GRANTED
            }
            ?: return FallbackConnectivityChecker.instance
        // If constructing the manager-backed checker throws, the fallback is returned and the
        // exception is not propagated.
        return try {
            ManagerConnectivityChecker(connectivityManager)
        } catch (e: Exception) {
            FallbackConnectivityChecker.instance
        }
    }
}
