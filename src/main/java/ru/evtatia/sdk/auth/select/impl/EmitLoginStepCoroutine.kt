package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.SelectAccountSuccess
import ru.evtatia.sdk.auth.select.ShowLoginStep

/**
 * This method emits next step of login process
 *
 * @param input data for next login step
 */
private suspend fun SelectAccountReducer.emitLoginStep(input: AccountSelector) =
    store(ShowLoginStep((input as SelectAccountSuccess).loginProcess))
