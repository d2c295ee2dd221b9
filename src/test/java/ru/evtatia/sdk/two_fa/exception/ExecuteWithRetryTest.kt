/*
 * Covers two wrappers around a network call. executeWithRetry repeats a call refused with a
 * ProcessingRequestFailure that carries retryAfter. execute runs a call inside the caller's
 * coroutine and turns a thrown exception into a failed Result. Each test counts calls or watches a
 * flag to show how often, and whether, the block ran through.
 */
package ru.evtatia.sdk.two_fa.exception

import java.net.SocketTimeoutException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A call refused with a retry delay is repeated; a thrown exception becomes the screens' failure. */
class ExecuteWithRetryTest {

    @Test
    fun aRefusalWithRetryAfterIsRepeatedUntilTheCallGoesThrough() {
        var calls = 0
        val result = runBlocking {
            executeWithRetry {
                calls++
                if (calls < 3) Result.failure(ProcessingRequestFailure(retryAfter = 1)) else Result.success("done")
            }
        }

        assertEquals(Result.success("done"), result)
        assertEquals(3, calls)
    }

    @Test
    fun aRefusalWithoutRetryAfterIsNotRepeated() {
        var calls = 0
        // Built from a message and no retryAfter, so the refusal is returned as it is after one
        // call.
        val refusal = ProcessingRequestFailure("busy")
        val result = runBlocking {
            executeWithRetry<String> {
                calls++
                Result.failure(refusal)
            }
        }

        assertEquals(Result.failure<String>(refusal), result)
        assertEquals(1, calls)
    }

    @Test
    fun aCallerCancelledDuringTheCallStopsThere() {
        var carriedOn = false
        runBlocking {
            val caller = launch {
                execute<String> { delay(60_000); Result.success("late") }
                carriedOn = true
            }
            // Lets the launched caller start and suspend inside delay before it is cancelled, so
            // the cancellation lands during the call.
            yield()
            caller.cancelAndJoin()
        }

        assertFalse(carriedOn)
    }

    @Test
    fun aTimeoutIsANetworkFailureNotAProcessingOne() {
        val result = runBlocking {
            execute<String> { throw SocketTimeoutException("slow") }
        }

        assertEquals(NetworkConnectionFailure("slow"), result.exceptionOrNull())
    }
}
