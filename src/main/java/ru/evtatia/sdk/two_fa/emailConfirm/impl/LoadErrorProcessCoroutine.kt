package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

public fun EmailConfirmReducer.LoadErrorProcessCoroutine(
    oldState: EmailConfirm.State.Error,
) = suspend {
    // Loads the process by the processId held in the given Error state.
    effectHandler.loadProcess(oldState.processId)
}
