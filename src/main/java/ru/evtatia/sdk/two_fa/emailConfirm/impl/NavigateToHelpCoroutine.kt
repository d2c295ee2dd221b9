/*
 * Returns a suspend lambda emitting the NavigateToHelp effect; it reads no state or input.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic

internal fun EmailConfirmBusinessLogic.NavigateToHelpCoroutine() = suspend {
    showEffect(EmailConfirm.Effect.NavigateToHelp)
}
