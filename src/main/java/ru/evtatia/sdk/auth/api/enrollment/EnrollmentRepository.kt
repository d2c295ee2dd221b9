package ru.evtatia.sdk.auth.api.enrollment

import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse

/**
 * The enrollment calls of the auth API. Written from its callers (the first commit lacks it):
 * `AcceptTermsRequester` accepts the terms of an enrollment process (it named this
 * `EnrollmentAcceptTermsRepository`), and `AcceptTermsModule` hands it on. A failed call's
 * exception is an `api.model.Failure`.
 */
interface EnrollmentRepository {
    suspend fun acceptTerms(processId: String): Result<EnrollmentAcceptTermsResponse>
}
