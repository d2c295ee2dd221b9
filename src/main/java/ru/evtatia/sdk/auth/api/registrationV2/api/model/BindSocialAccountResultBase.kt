package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * How binding a social account went at the end of a registration; its status says which subclass
 * it is, and an unknown status reads as a plain result of its service.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "status",
    visible = true,
    defaultImpl = BindSocialAccountResultBaseDefaultType::class
)
@JsonSubTypes(
    JsonSubTypes.Type(BindSocialAccountSuccessResult::class, name = "SUCCESS"),
    JsonSubTypes.Type(BindSocialAccountFailResult::class, name = "ERROR")
)
sealed class BindSocialAccountResultBase {
    abstract val status: Status
    abstract val service: OauthServiceProvider

    enum class Status {
        SUCCESS,
        ERROR,
        @JsonEnumDefaultValue
        UNKNOWN_ENUM
    }
}

/** A bind result of a status this version does not know. */
data class BindSocialAccountResultBaseDefaultType(
    @JsonProperty("status")
    override val status: Status,
    @JsonProperty("service")
    override val service: OauthServiceProvider
) : BindSocialAccountResultBase()

/** The social account is bound. */
data class BindSocialAccountSuccessResult(
    @JsonProperty("status")
    override val status: Status,
    @JsonProperty("service")
    override val service: OauthServiceProvider,
    @JsonProperty("socialAccount")
    val socialAccount: SocialAccount
) : BindSocialAccountResultBase()

/** The social account is not bound, for [reason]. */
data class BindSocialAccountFailResult(
    @JsonProperty("status")
    override val status: Status,
    @JsonProperty("service")
    override val service: OauthServiceProvider,
    @JsonProperty("reason")
    val reason: Reason
) : BindSocialAccountResultBase() {

    enum class Reason {
        SOCIAL_ACCOUNT_ALREADY_BOUND,
        @JsonEnumDefaultValue
        UNKNOWN_ENUM
    }
}
