package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is fixed by the annotation, so renaming the property leaves the wire field
 * unchanged.
 */
data class EnrollmentByPartnerRequest(
    @SerializedName("loginContextId") val loginContextId: String
) : EnrollmentRequest(EnrollmentRequest.Type.BY_PARTNER)
