/*
 * Hands the builder's Content state to showState and returns the action that call produces.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.showContentState(
    builder: Out.Builder<PhoneCall.State.Content, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
