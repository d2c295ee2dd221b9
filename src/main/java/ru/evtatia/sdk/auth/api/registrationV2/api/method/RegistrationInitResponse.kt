/*
 * Response of initRegistration: the started process, plus tmxSessionId, which is nullable and
 * defaults to null when it is not supplied.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationInitResponse(
    @JsonProperty("process")
    val process: RegistrationProcessBase,
    @JsonProperty("tmxSessionId")
    val tmxSessionId: String? = null
)
