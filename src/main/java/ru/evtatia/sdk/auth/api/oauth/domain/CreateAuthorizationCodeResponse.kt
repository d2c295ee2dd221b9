/*
 * Public result of the authorization-code request, built from the API model; code and validUntil
 * are nullable and are copied over unchanged.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

data class CreateAuthorizationCodeResponse(
    @JsonProperty("status")
    val status: Status,
    @JsonProperty("code")
    val code: String?,
    @JsonProperty("validUntil")
    val validUntil: LocalDateTime?
)
