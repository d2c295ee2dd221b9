/*
 * Builds a ListPair2 for one package from its PackageManager record: the signature bytes, a single
 * resolved icon and the enabled flag. Any failed lookup, a missing package manager or an empty
 * signature result yields null instead.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class InstalledAppsLoader(
    private val context: Context,
    private val packageName: String,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> ListPair2? {

    override suspend fun invoke(scope: CoroutineScope): ListPair2? {
        val pm = context.getPackageManager() ?: return null

        val packageInfo = try {
            val flags =
                PackageManager.GET_PERMISSIONS or
                PackageManager.GET_META_DATA or
                PackageManager.GET_SIGNATURES or
                PackageManager.GET_SERVICES or
                PackageManager.GET_RECEIVERS
            pm.getPackageInfo(packageName, flags) ?: return null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            return null
        }

        // Signatures are gathered on the IO dispatcher, and the call suspends until they are
        // ready.
        val signaturesDeferred = withContext(Dispatchers.IO, PackageSignatureCollector(packageInfo, null))

        val signatureBytes = signaturesDeferred
        if (signatureBytes.isEmpty()) return null

        val appIcon = AppIconResolver.resolve(context, packageInfo, pm)
        return ListPair2(
            signatureBytes,
            listOf(appIcon),
            enabled
        )
    }
}
