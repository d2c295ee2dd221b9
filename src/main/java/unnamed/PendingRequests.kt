/*
 * Holds a mutex and an atomic slot for the current request, which pairs a priority with its job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class PendingRequests {

    val mutex = Mutex()

    val current: AtomicReference<Request?> = AtomicReference(null)

    class Request(
        val priority: Priority,
        val job: Job,
    )
}
