package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import unnamed.StateMachineState

public fun EmailConfirmReducer.HandlerInvokeCoroutine(
    input: StateMachineState.StateMachineBuilder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // input.state is read when this lambda runs, not when it is built.
    sessionStarter(input.state)
}
