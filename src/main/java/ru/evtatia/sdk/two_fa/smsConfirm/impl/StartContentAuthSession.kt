/*
 * Starts an auth session through the interactor using the Content state's processId.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.startContentAuthSession(state: SmsConfirm.State.Content) = interactor.startAuthSession(state.processId)
