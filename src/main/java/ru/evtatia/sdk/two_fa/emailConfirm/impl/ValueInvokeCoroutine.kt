package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.march.Out

internal fun EmailConfirmBusinessLogic.ValueInvokeCoroutine(
    input: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    // showState gets input.state as it stands when the lambda is invoked.
    showState(input.state)
}
