package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

public fun EmailConfirmReducer.LoadInitialErrorProcessCoroutine(
    oldState: EmailConfirm.State.InitialError,
) = suspend {
    // Loads the process by the processId held in the InitialError state.
    effectHandler.loadProcess(oldState.processId)
}
