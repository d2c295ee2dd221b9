package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Collects the receiver flow until it completes, passing each value to tzb.a.
 */
suspend fun <T> Flow<T>.LaunchInCollector() = collect(tzb.a)
