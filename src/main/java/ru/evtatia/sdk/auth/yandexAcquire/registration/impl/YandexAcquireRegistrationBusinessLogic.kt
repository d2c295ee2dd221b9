/*
 * Maps a registration init result to an action for the registration flow. A failed result becomes
 * Action.Fail with its exception, and so does a successful result whose registration process is
 * the Failure variant. Any other process becomes Action.RegistrationSuccess carrying that process.
 */
package ru.evtatia.sdk.auth.yandexAcquire.registration.impl

import kotlin.Result
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.yandexAcquire.registration.YandexAcquireRegistration.Action

fun transformRegistration(result: Result<RegistrationInit>): Action {
    return result.exceptionOrNull()
            ?.let { Action.Fail(it as Failure) }
            ?: result.getOrThrow()
                    .registrationProcess.let { registrationProcess ->
                        when (registrationProcess) {
                            is RegistrationProcess.Failure -> Action.Fail(registrationProcess.error.toFailure())
                            else -> Action.RegistrationSuccess(registrationProcess)
                        }
                    }
}
