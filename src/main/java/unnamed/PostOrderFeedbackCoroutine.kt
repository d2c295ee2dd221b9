/*
 * Posts one order feedback and reports the outcome on orderingRepository.updateFlow. A
 * Result.Success stops the loop with true. Other responses and exceptions are retried 5 seconds
 * apart for up to 3 attempts, after which false is offered. The return value is whatever offer
 * returns.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.UserOrderFeedbackDomain

/**
 * Sends the feedback up to [maxAttempts] times, waiting [delayMillis] between attempts;
 * an exception on the last attempt is rethrown.
 */
class PostOrderFeedbackCoroutine(
    val orderingRepository: OrderingRepositoryImpl,
    val feedbackDomain: UserOrderFeedbackDomain
) {

    private val maxAttempts = 3
    private val errorLimit = maxAttempts - 1
    private val delayMillis = 5000L

    suspend operator fun invoke(): Any? {
        val channel = orderingRepository.updateFlow
        var result = false
        var attempts = 0
        while (attempts < maxAttempts) {
            if (attempts > 0) {
                delay(delayMillis)
            }
            try {
                val response = orderingRepository.api.postOrderFeedback(feedbackDomain)
                if (response is Result.Success<*>) {
                    result = true
                    break
                }
            } catch (error: Exception) {
                // Exceptions on attempts 0 and 1 are swallowed; on attempt 2 the exception
                // propagates and nothing is offered to the flow.
                if (attempts == errorLimit) {
                    throw error
                }
            }
            attempts++
        }
        return channel.offer(result)
    }
}
