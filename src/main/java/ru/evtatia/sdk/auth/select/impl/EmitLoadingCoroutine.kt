package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.LoadingState

/**
 * This method emits loading state
 */
private suspend fun SelectAccountReducer.emitLoading() = store(LoadingState)
