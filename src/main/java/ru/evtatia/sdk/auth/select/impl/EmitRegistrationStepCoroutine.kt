package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.RegistrationSuccess
import ru.evtatia.sdk.auth.select.ShowRegistrationStep

/**
 * This method emits next step of registration process
 *
 * @param input data for next registration step
 */
private suspend fun SelectAccountReducer.emitRegistrationStep(input: AccountSelector) =
    store(ShowRegistrationStep((input as RegistrationSuccess).registrationProcess))
