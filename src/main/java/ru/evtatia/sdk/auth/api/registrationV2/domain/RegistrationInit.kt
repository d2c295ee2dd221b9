/*
 * Pairs a registration process with a tmxSessionId that may be null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

data class RegistrationInit(
    val registrationProcess: RegistrationProcess,
    val tmxSessionId: String?
)
