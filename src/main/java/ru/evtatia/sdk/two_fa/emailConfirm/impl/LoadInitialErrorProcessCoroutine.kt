/*
 * From InitialError state, returns a suspend lambda whose result is startAuthSession's result for
 * that processId.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic

internal fun EmailConfirmBusinessLogic.LoadInitialErrorProcessCoroutine(
    oldState: EmailConfirm.State.InitialError,
) = suspend {
    interactor.startAuthSession(oldState.processId)
}
