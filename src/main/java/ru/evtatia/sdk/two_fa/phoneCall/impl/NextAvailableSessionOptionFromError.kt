/*
 * Asks the interactor for the next session option from the error state's nextSessionType and
 * returns its action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.nextAvailableSessionOptionFromError(
    state: PhoneCall.State.Error
): PhoneCall.Action = interactor.nextAvailableSessionOption(state.nextSessionType)
