/*
 * Starts an auth session through the interactor for the error state's processId and returns its
 * action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.startAuthSessionFromError(
    state: PhoneCall.State.Error
): PhoneCall.Action = interactor.startAuthSession(state.processId)
