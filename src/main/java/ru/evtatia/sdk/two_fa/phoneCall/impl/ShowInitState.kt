/*
 * Hands the builder's Init state to showState and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.ShowInitState(builder: Out.Builder<PhoneCall.State.Init, PhoneCall.Action>): PhoneCall.Action {
    return showState(builder.state)
}
