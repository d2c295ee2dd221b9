/*
 * Maps the setEmail response, whose only field is the process under the JSON key process.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationEmailSetResponse(
    @JsonProperty("process")
    val process: RegistrationProcessBase
)
