/*
 * Drives AcceptTermsRequester.enrollWithRetry against a scripted EnrollmentRepository fake and
 * checks two things: the event it returns, and how often and with which process id the repository
 * was called. The fake appends each id to a shared list before it answers, so the length of that
 * list also serves as the attempt counter that picks the answer.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSucceeded
import ru.evtatia.sdk.auth.acceptTerms.FailureResult
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.FeatureFailure

/** Accepting the terms repeats a busy answer, at most five times, and ends in the enrollment or its error. */
class AcceptTermsRequesterTest {

    private val busy = EnrollmentAcceptTermsErrorResponse(ErrorProcessingRequest(retryAfter = 1))

    private fun requester(vararg answers: EnrollmentAcceptTermsResponse, calls: MutableList<String>) =
        AcceptTermsRequester(object : EnrollmentRepository {
            override suspend fun acceptTerms(processId: String): Result<EnrollmentAcceptTermsResponse> {
                calls += processId
                // The answer index is the call count capped at the script length, minus one. With
                // the script (busy, busy, success), calls 1 to 3 get items 0 to 2. With the
                // one-item script (busy), every call gets busy, so a single answer stands for a
                // server that never stops being busy.
                return Result.success(answers[minOf(calls.size, answers.size) - 1])
            }
        })

    @Test
    fun aBusyAnswerIsRepeatedUntilTheEnrollmentComes() {
        val process = EnrollmentProcessAcceptTerms("p1", OffsetDateTime.now(), true)
        val calls = mutableListOf<String>()

        val event = runBlocking {
            requester(busy, busy, EnrollmentAcceptTermsSuccessResponse(process), calls = calls).enrollWithRetry("p1")
        }

        assertEquals(EnrollmentSucceeded(process), event)
        // Three calls, all with the same id, show that each busy answer led to another attempt
        // instead of ending the request.
        assertEquals(listOf("p1", "p1", "p1"), calls)
    }

    @Test
    fun theFifthBusyAnswerIsTheResult() {
        val calls = mutableListOf<String>()

        val event = runBlocking { requester(busy, calls = calls).enrollWithRetry("p2") }

        assertEquals(FailureResult(FeatureFailure(ErrorProcessingRequest(retryAfter = 1))), event)
        // When every answer is busy there are exactly five calls. The last busy error comes back
        // wrapped in FeatureFailure inside FailureResult.
        assertEquals(5, calls.size)
    }
}
