package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * Same as serverRequest: shows the builder's current state through PhoneCallContext.
 */
private suspend fun PhoneCallContext.serverRequestWithStateLogic(
    builder: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
