package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

public fun EmailConfirmReducer.NavigateToHelpCoroutine() = suspend {
    // Nothing is sent until the returned lambda is invoked.
    sendEffect(EmailConfirm.Effect.NavigateToHelp)
}
