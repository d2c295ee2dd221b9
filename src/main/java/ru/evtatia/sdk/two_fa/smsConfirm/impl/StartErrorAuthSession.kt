/*
 * Starts an auth session through the interactor using the Error state's processId.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.startErrorAuthSession(state: SmsConfirm.State.Error) =
    interactor.startAuthSession(state.processId)
