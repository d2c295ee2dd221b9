/*
 * Holds an apiService, a clock and a map from ClassId to SuspendSource that concurrent threads can
 * read and update.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class RequestCache(
    val apiService: ComposeAction,
    val clock: ClockProvider
) {
    val cache = ConcurrentHashMap<ClassId, SuspendSource>()
}
