/*
 * Invoking it reads the builder's state at call time and passes that Init state to the business
 * logic's showState, returning the resulting action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class ShowInitBuilderState(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State.Init, EmailConfirm.Action>
) {
    suspend operator fun invoke(): EmailConfirm.Action = logic.showState(builder.state)
}
