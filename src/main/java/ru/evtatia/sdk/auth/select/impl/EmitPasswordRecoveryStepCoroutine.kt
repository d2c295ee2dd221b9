package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep

/**
 * This method emits next step of password recovery process
 *
 * @param input data for next password recovery step
 */
private suspend fun SelectAccountReducer.emitPasswordRecoveryStep(input: AccountSelector) =
    store(ShowPasswordRecoveryStep((input as PasswordRecoverySelectAccountSuccess).passwordRecoveryProcess))
