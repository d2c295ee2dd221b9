package ru.evtatia.sdk.auth.api.registrationV2.api.method

import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import unnamed.c39

/**
 * tmxSessionId is nullable and defaults to null, so callers must handle its absence.
 */
data class RegistrationInitResponse(
    @c39("process")
    val process: RegistrationProcessBase,
    @c39("tmxSessionId")
    val tmxSessionId: String? = null
)
