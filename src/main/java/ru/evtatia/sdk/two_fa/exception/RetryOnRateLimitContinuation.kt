/*
 * Runs a Result-returning block, then reruns it after a server-requested pause while it keeps
 * failing with a retry delay.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.delay

internal suspend inline fun <T> retryOnRateLimit(block: () -> Result<T>): Result<T> {
    // At most five retries, so the block runs at most six times.
    val maxRetriesAfterTooManyRequests = 5

    return block().let { result ->
        var currentResult = result
        // Repeat the request while the failure carries a retry delay
        for (i in 0 until maxRetriesAfterTooManyRequests) {
            val cause = currentResult.exceptionOrNull()
            if (cause is ProcessingRequestFailure && cause.retryAfter != null) {
                // The retryAfter value is passed to delay, which takes milliseconds.
                delay(cause.retryAfter.toLong())
                currentResult = block()
            } else {
                // Success, or any failure without a retry delay, stops retrying at once.
                break
            }
        }
        currentResult
    }
}
