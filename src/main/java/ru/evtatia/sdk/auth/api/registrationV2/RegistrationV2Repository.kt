/*
 * Declares a suspending registration API in which each step after initRegistration is keyed by a
 * processId string and reports its outcome as a Result.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.registrationV2.domain.Registration
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

interface RegistrationV2Repository {

    /**
     * Only method not keyed by a processId, and the only one returning RegistrationInit instead of
     * RegistrationProcess.
     */
    suspend fun initRegistration(request: Registration): Result<RegistrationInit>

    /**
     * The phone number and country code are passed as separate strings.
     */
    suspend fun setPhone(
        processId: String,
        phone: String,
        countryCode: String
    ): Result<RegistrationProcess>

    suspend fun confirmPhone(processId: String): Result<RegistrationProcess>

    suspend fun setEmail(processId: String, email: String): Result<RegistrationProcess>

    suspend fun confirmEmail(processId: String): Result<RegistrationProcess>

    suspend fun setPassword(processId: String, value: String): Result<RegistrationProcess>

    suspend fun acquireAuthorization(processId: String): Result<RegistrationProcess>
}
