package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.StateMachine

/**
 * A retry just shows the builder's current state again via showState.
 */
private suspend fun PhoneCallContext.serverRequestRetry(
    builder: StateMachine.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
