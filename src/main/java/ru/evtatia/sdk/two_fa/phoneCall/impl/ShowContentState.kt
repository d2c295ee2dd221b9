/*
 * Hands the builder's Content state to showState and returns the action it produces.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.ShowContentState(builder: Out.Builder<PhoneCall.State.Content, PhoneCall.Action>): PhoneCall.Action {
    return showState(builder.state)
}
