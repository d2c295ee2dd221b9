/*
 * Maps the setPassword response, which carries only the process under the JSON key process.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationPasswordSetResponse(
    @JsonProperty("process")
    val process:  RegistrationProcessBase
)
