/*
 * Runs the worker's bootstrap step with a resolver built from its worker factory, and records the
 * given timestamp only when the work succeeds.
 */
package unnamed

import androidx.work.ListenableWorker
import ru.ralnotra.android.app.core.service.BootstrapWorker

suspend fun BootstrapWorker.runBootstrapWork(timestamp: Long): Any {
    val bootstrapComponent = ApplicationHolder.of(workerFactory)
    val provider = ProviderBridgeNonNull(bootstrapComponent)
    val resolver: ServiceResolver = ScopedProvider.of(SwitchingProvider4(provider, 1)).get()

    val result = BootstrapWorker.runBootstrap(this, resolver)

    // Any other result leaves the last bootstrap time unchanged.
    if (result is ListenableWorker.Result.Success) {
        appPreferences.lastBootstrapTime.postValue(timestamp)
    }

    return result
}
