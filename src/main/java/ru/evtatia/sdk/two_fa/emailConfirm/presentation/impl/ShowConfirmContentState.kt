/*
 * Passes the builder's content state to the business logic's showState and returns the resulting
 * action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

internal class ShowConfirmContentState(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<State.Content, Action>
) {
    suspend operator fun invoke(): Action {
        // The state is read from the builder when invoked, not at construction.
        return logic.showState(builder.state)
    }
}
