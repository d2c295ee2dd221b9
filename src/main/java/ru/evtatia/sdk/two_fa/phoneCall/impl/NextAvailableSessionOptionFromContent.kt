/*
 * Asks the interactor for the next session option from the content state's nextSessionType and
 * returns its action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.nextAvailableSessionOptionFromContent(
    state: PhoneCall.State.Content
): PhoneCall.Action = interactor.nextAvailableSessionOption(state.nextSessionType)
