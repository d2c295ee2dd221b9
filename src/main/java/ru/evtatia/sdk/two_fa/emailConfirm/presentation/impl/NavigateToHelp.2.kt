package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * Emits the help navigation effect only; it returns no action, so the state stays unchanged.
 */
internal class NavigateToHelp(private val logic: EmailConfirmBusinessLogic) {
    suspend operator fun invoke() {
        logic.showEffect(EmailConfirm.Effect.NavigateToHelp)
    }
}
