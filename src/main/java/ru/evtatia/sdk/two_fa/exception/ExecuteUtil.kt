package ru.evtatia.sdk.two_fa.exception

private const val RETRY_COUNT = 5

internal suspend fun <T : Any> execute(
    exceptionResolver: ExceptionResolver = baseExceptionResolver,
    block: suspend () -> Result<T>
): Result<T> =
    try {
        // A Result.failure returned by the block passes through unchanged; only thrown exceptions
        // are resolved.
        block()
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(exceptionResolver.resolve(e))
    }

/*
 * Repeats the block up to RETRY_COUNT times while it fails with a ProcessingRequestFailure
 * that carries retryAfter, waiting retryAfter ms before each attempt.
 */
internal suspend fun <T : Any> executeWithRetry(block: suspend () -> Result<T>): Result<T> =
    execute {
        // count tracks retries only, so the block runs at most RETRY_COUNT + 1 times, six in all.
        // With retryAfter = 1000, each retry waits one second.
        var count = 0
        block().let {
            var result = it
            while (count < RETRY_COUNT &&
                result.isFailure &&
                result.exceptionOrNull().let {
                        error -> error is ProcessingRequestFailure && error.retryAfter != null
                }) {

                // cannot be null due to predicate condition (result.exceptionOrNull)
                kotlinx.coroutines.delay(
                    (result.exceptionOrNull()!! as ProcessingRequestFailure).retryAfter!!.toLong()
                )
                result = block()
                count++
            }
            // If retries run out, the last failure is returned as is.
            result
        }
    }
