package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/** The body that starts an enrollment; its type says how the enrollment starts. */
abstract class EnrollmentRequest(
    @SerializedName("type") val type: Type
) {

    enum class Type {
        BY_PARTNER
    }
}
