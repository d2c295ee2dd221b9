package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.march.Out

internal fun EmailConfirmBusinessLogic.CallbackInvokeCoroutine(
    input: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // showState runs only when the returned lambda is invoked, with current state.
    showState(input.state)
}
