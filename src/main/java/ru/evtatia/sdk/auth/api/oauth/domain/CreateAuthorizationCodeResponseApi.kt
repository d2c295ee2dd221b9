/*
 * Wire model that the authorization-code response body is read into; status uses the StatusApi
 * names, and code and validUntil are nullable.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

data class CreateAuthorizationCodeResponseApi(
    @JsonProperty("status")
    val status: StatusApi,
    @JsonProperty("code")
    val code: String?,
    @JsonProperty("validUntil")
    val validUntil: LocalDateTime?
)
