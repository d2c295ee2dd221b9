/*
 * From Content state, returns a suspend lambda that starts an auth session for the same processId.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic

internal fun EmailConfirmBusinessLogic.LoadContentProcessCoroutine(
    oldState: EmailConfirm.State.Content,
) = suspend {
    interactor.startAuthSession(oldState.processId)
}
