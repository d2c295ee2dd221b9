/*
 * Declares the two suspending steps of the successful auth-finishing flow. Each takes a load
 * action and returns the resulting FinishingSuccessEvent, so each must be called from a coroutine.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessEvent
import ru.evtatia.sdk.auth.finishing.success.LoadAccountState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquireState

interface AuthFinishingSuccessInteractor {

    suspend fun acquireAuthorization(
        action: LoadAcquireState
    ): FinishingSuccessEvent

    suspend fun account(
        action: LoadAccountState
    ): FinishingSuccessEvent
}
