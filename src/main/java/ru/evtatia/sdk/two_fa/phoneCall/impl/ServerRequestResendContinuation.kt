package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.StateMachine

/**
 * A resend also only shows the builder's current state through showState.
 */
private suspend fun PhoneCallContext.serverRequestResend(
    builder: StateMachine.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = showState(builder.state)
