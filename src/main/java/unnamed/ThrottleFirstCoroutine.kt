package unnamed

import kotlinx.coroutines.delay

/**
 * This coroutine is like timer,
 * it eats time and dies in the end of its way.
 */
class ThrottleFirstCoroutine(
    private val delayMillis: Long
) {
    /**
     * Cancellable while waiting. A zero or negative delayMillis returns at once.
     */
    suspend operator fun invoke() {
        delay(delayMillis)
    }
}
