/*
 * Success outcome of accepting terms, built when the JSON has no "error" member. It carries the
 * process.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

import com.google.gson.annotations.SerializedName

data class EnrollmentAcceptTermsSuccessResponse(
    @SerializedName("process") val process: EnrollmentProcess
) : EnrollmentAcceptTermsResponse()
