package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import unnamed.StateMachineState

public fun EmailConfirmReducer.TransformInvokeCoroutine(
    input: StateMachineState.StateMachineBuilder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // sessionStarter gets input.state as it stands when the lambda is invoked.
    sessionStarter(input.state)
}
