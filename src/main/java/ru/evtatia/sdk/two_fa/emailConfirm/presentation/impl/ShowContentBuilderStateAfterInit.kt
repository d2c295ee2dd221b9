/*
 * Invoking it reads the builder's current Content state and passes it to the business logic's
 * showState, returning the action that call yields.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class ShowContentBuilderStateAfterInit(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State.Content, EmailConfirm.Action>
) {
    suspend operator fun invoke(): EmailConfirm.Action = logic.showState(builder.state)
}
