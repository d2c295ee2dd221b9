/*
 * Emits the navigate-to-help effect through the business logic and returns no action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect

internal class NavigateToHelp(
    private val logic: EmailConfirmBusinessLogic
    ){
    suspend operator fun invoke() {
        logic.showEffect(Effect.NavigateToHelp)
    }
}
