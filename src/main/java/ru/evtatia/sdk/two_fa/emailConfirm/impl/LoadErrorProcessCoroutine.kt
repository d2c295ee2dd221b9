/*
 * From Error state, defers starting an auth session for its processId until the lambda runs.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic

internal fun EmailConfirmBusinessLogic.LoadErrorProcessCoroutine(
    oldState: EmailConfirm.State.Error,
) = suspend {
    interactor.startAuthSession(oldState.processId)
}
