package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess

/**
 * Each call returns the next Action for the business logic to process, whether that Action reports
 * success or failure.
 */
interface AuthFinishingSuccessInteractor {

    suspend fun acquireAuthorization(
        action: AuthFinishingSuccess.Action.LoadAcquire
    ): AuthFinishingSuccess.Action

    suspend fun account(
        action: AuthFinishingSuccess.Action.LoadAccount
    ): AuthFinishingSuccess.Action
}
