package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/** The registration ended with an error. */
data class RegistrationProcessFailure(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("error")
    val error: Error
) : RegistrationProcessBase() {

    /** The errors `RegistrationProcessMapper` tells apart; any other reads as [UNKNOWN_ENUM]. */
    enum class Error {
        REGISTRATION_FORBIDDEN,
        PROCESS_EXPIRED,
        EMAIL_ALREADY_TAKEN,
        PHONE_NUMBER_LIMIT_REACHED,
        AUTHORIZATION_ISSUE_LIMIT_EXCEEDED,
        @JsonEnumDefaultValue
        UNKNOWN_ENUM
    }
}
