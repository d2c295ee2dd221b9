package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.StateMachine

/**
 * Only shows the builder's current state; the action comes from showState.
 */
private suspend fun PhoneCallContext.serverRequest(
    builder: StateMachine.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
