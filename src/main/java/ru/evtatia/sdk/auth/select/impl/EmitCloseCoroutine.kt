package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.CloseState

/**
 * This method emits close state
 */
private suspend fun SelectAccountReducer.emitClose() = store(CloseState)
