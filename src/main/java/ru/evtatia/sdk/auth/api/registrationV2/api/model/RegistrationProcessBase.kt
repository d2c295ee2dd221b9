package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A step of the registration process as the API answers it; its step says which subclass it is,
 * and a step this version does not know reads as [RegistrationProcessBaseDefaultType].
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "step",
    visible = true,
    defaultImpl = RegistrationProcessBaseDefaultType::class
)
@JsonSubTypes(
    JsonSubTypes.Type(RegistrationProcessSetPhone::class, name = "SET_PHONE"),
    JsonSubTypes.Type(RegistrationProcessSetEmail::class, name = "SET_EMAIL"),
    JsonSubTypes.Type(RegistrationProcessSetPassword::class, name = "SET_PASSWORD"),
    JsonSubTypes.Type(RegistrationProcessRequire2faPhone::class, name = "REQUIRE_2FA_PHONE"),
    JsonSubTypes.Type(RegistrationProcessRequire2faEmail::class, name = "REQUIRE_2FA_EMAIL"),
    JsonSubTypes.Type(RegistrationProcessAcquireAuthorization::class, name = "ACQUIRE_AUTHORIZATION"),
    JsonSubTypes.Type(RegistrationProcessSuccess::class, name = "SUCCESS"),
    JsonSubTypes.Type(RegistrationProcessFailure::class, name = "FAILURE")
)
sealed class RegistrationProcessBase {
    abstract val id: String
    abstract val addToBackStack: Boolean
    abstract val step: Step
}

/** The registration steps, one a subclass of [RegistrationProcessBase]. */
enum class Step {
    SET_PHONE,
    SET_EMAIL,
    SET_PASSWORD,
    REQUIRE_2FA_PHONE,
    REQUIRE_2FA_EMAIL,
    ACQUIRE_AUTHORIZATION,
    SUCCESS,
    FAILURE,
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
