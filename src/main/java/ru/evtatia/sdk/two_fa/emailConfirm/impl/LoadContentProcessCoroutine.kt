package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

public fun EmailConfirmReducer.LoadContentProcessCoroutine(
    oldState: EmailConfirm.State.Content,
) = suspend {
    // Loads the process by the processId held in the given Content state.
    effectHandler.loadProcess(oldState.processId)
}
