/*
 * Calls acceptTerms for one process id up to five times, retrying only while the response carries
 * an ErrorProcessingRequest and waiting that error's retryAfter between tries. Any other outcome
 * becomes an AcceptTermsEvent: a success response becomes EnrollmentSucceeded, and an error
 * response or a thrown failure becomes FailureResult.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSucceeded
import ru.evtatia.sdk.auth.acceptTerms.FailureResult
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure

internal class AcceptTermsRequester(private val enrollmentApi: EnrollmentRepository) {

    suspend fun enrollWithRetry(processId: String): AcceptTermsEvent {
        // 5 attempts including `delay` on receiving [ErrorProcessingRequest]
        var requestCount = 1
        // requestCount is the attempt about to run. With the check below, attempts 1 to 4 may
        // retry and attempt 5 always returns.
        while (requestCount < 6) {
            // Do request
            val result = enrollmentApi.acceptTerms(processId)
            // This is null both when the call threw and when it gave a success response, so either
            // case takes the return branch.
            val error = (result.getOrNull() as? EnrollmentAcceptTermsErrorResponse)?.error

            // The last attempt ends with Event or another [ErrorProcessingRequest]
            if (error !is ErrorProcessingRequest || requestCount >= 5) {
                return result.fold(
                    onSuccess = {
                        when (it) {
                            is EnrollmentAcceptTermsSuccessResponse -> EnrollmentSucceeded(it.process)
                            is EnrollmentAcceptTermsErrorResponse -> FailureResult(it.error.toFailure())
                        }
                    },
                    onFailure = { FailureResult(it as Failure) }
                )
            }

            // Make the `delay`
            delay((error.retryAfter ?: 0).toLong())

            requestCount++
        }

        // Exceeding the number of repetitions is always an error
        return FailureResult(TechnicalFailure())
    }
}
