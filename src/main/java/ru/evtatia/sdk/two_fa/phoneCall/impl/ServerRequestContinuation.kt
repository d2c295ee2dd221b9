/*
 * Passes the builder's current state to showState and returns the action that call yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

private suspend fun PhoneCallContext.serverRequest(
    builder: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
