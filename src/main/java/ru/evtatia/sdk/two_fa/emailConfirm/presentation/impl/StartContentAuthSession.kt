/*
 * Starts an authentication session through the logic's interactor for the process id held in a
 * Content state, returning that call's action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class StartContentAuthSession(
    private val logic: EmailConfirmBusinessLogic,
    private val state: EmailConfirm.State.Content
) {
    suspend operator fun invoke(): EmailConfirm.Action = logic.interactor.startAuthSession(state.processId)
}
