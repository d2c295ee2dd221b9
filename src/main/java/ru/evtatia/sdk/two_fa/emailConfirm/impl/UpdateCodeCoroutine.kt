/*
 * In Error state, turns a code edit into an UpdateCode action returned by a suspend lambda.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic

internal fun EmailConfirmBusinessLogic.UpdateCodeCoroutine(
    action: EmailConfirm.Action,
    oldState: EmailConfirm.State.Error,
) = suspend {
    // The cast runs at invocation and throws ClassCastException if action is not CodeChanged.
    val confirmCode = (action as EmailConfirm.Action.CodeChanged).confirmCode
    // canSubmit is true once length reaches codeLength: with codeLength 6, "12345" gives false and
    // "123456" gives true.
    EmailConfirm.Action.UpdateCode(
        confirmCode = confirmCode,
        canSubmit = oldState.session.codeLength <= confirmCode.length,
    )
}
