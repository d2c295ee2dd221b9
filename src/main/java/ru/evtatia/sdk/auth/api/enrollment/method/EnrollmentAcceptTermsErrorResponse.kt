/*
 * Error outcome of accepting terms, built when the JSON has an "error" member.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import ru.evtatia.sdk.auth.api.model.ProcessError

import com.google.gson.annotations.SerializedName

data class EnrollmentAcceptTermsErrorResponse(
    @SerializedName("error") val error: ProcessError
) : EnrollmentAcceptTermsResponse()
