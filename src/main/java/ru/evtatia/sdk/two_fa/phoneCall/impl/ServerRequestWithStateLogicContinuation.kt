package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.StateLogic
import unnamed.StateMachine

/**
 * Same as serverRequest, but shown through StateLogic instead of PhoneCallContext.
 */
private suspend fun StateLogic.serverRequestWithStateLogic(
    builder: StateMachine.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
