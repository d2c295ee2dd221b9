/*
 * Hands the builder's Init state to showState and returns the action that call produces.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showInitState(
    builder: Out.Builder<PhoneCall.State.Init, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
