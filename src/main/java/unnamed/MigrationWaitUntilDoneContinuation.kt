package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun MigrationAuthInterceptor.waitUntilMigrationDone(): Unit? {
    // Brief pause, then wait for the pending migration job if there is one
    delay(100)
    // Null when no job is set; otherwise suspends until that job completes.
    val migrationCheckCall: Job = call ?: return null
    return migrationCheckCall.join()
}
