package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import unnamed.StateMachineState

public fun EmailConfirmReducer.CallbackInvokeCoroutine(
    input: StateMachineState.StateMachineBuilder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // sessionStarter runs only when the returned lambda is invoked, with current state.
    sessionStarter(input.state)
}
