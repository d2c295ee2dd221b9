/*
 * A suspend function object that, when invoked, caches the SDK init config into the app's
 * preferences and ignores the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import spay.sdk.SPaySdkApp
import spay.sdk.api.SPaySdkInitConfig

class CacheConfigCoroutine(
    private val app: SPaySdkApp,
    private val config: SPaySdkInitConfig,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        app.cacheConfigToPreferences(config)
    }
}
