package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * The JSON key differs from the property name, so renaming the property leaves the wire field
 * unchanged.
 */
data class EnrollmentByPartnerRequest(
    @SerializedName("authorizationEndpoint") val loginContextId: String
) : EnrollmentRequest(EnrollmentRequest.Type.BY_PARTNER)
