package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import unnamed.StateMachineState

public fun EmailConfirmReducer.StateInvokeCoroutine(
    input: StateMachineState.StateMachineBuilder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // input.state is read at invocation time, not when this function returns.
    sessionStarter(input.state)
}
