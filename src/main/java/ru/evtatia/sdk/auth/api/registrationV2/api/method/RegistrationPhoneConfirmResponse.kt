package ru.evtatia.sdk.auth.api.registrationV2.api.method

import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import unnamed.c39

/**
 * Result of confirmPhone; holds only the process, annotated "process".
 */
data class RegistrationPhoneConfirmResponse(
    @c39("process")
    val process: RegistrationProcessBase
)
