package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.SelectAccountFailure
import ru.evtatia.sdk.auth.select.ShowFailure

/**
 * This method emits step of failure
 *
 * @param input failure
 */
private suspend fun SelectAccountReducer.emitFailure(input: AccountSelector) =
    store(ShowFailure((input as SelectAccountFailure).failure))
