/*
 * Suspending action that, when the setting is enabled, first waits 20000 ms (20 seconds). It then
 * cancels and drops any active cityFlow job and calls removeDistance on the background dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RemoveDistanceLambda(
    val repository: RestaurantSelectionRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (repository.settings.isEnabled(false)) {
            delay(20000L)
        }
        repository.cityFlow?.let {
            // The field is set to null before cancel, so the repository no longer points at the
            // cancelled job.
            repository.cityFlow = null
            it.cancel(null)
        }
        withContext(BackgroundDispatcher.instance) {
            repository.restaurantApi.removeDistance()
        }
    }

}
