/*
 * Skips migration by marking the interceptor as refreshing, then clearing its session store on the
 * main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkipMigrationCoroutine(private val interceptor: MigrationAuthInterceptor) {
    suspend operator fun invoke() {
        // The flag is set before the thread switch, so it is already true while the store is
        // cleared.
        interceptor.refreshing.set(true)
        withContext(Dispatchers.Main) {
            MigrationSkipTask(interceptor).invoke()
        }
    }

    class MigrationSkipTask(private val interceptor: MigrationAuthInterceptor) {
        suspend operator fun invoke() {
            interceptor.sessionStore.clear()
        }
    }
}
