/*
 * Builds a suspend lambda that shows the given Out.Builder's state when invoked; building it shows
 * nothing yet.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.march.Out

internal fun EmailConfirmBusinessLogic.ActionInvokeCoroutine(
    input: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
) = suspend {
    showState(input.state)
}
