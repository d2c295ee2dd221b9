package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor

/**
 * What a step of the e-mail confirmation logic runs in: the interactor, and the screen it shows a
 * state on (answered by the user's next action) or sends an effect to.
 */
internal interface EmailConfirmBusinessLogic {
    val interactor: EmailConfirmInteractor

    suspend fun showState(state: EmailConfirm.State): EmailConfirm.Action

    suspend fun showEffect(effect: EmailConfirm.Effect)
}
