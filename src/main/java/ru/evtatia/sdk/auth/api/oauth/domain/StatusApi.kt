package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Status as read from the authorization-code response; each constant maps one to one onto Status.
 */
enum class StatusApi {

    @JsonProperty("Exchange")
    EXCHANGE,
    @JsonProperty("Failed")
    FAILED,
    @JsonProperty("Success")
    SUCCESS,
    @JsonProperty("Waiting")
    WAITING
}
