package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachine

internal class CancelRequest(
    private val dependencies: SmsConfirmStore,
    private val request: StateMachine.Builder
) {

    /**
     * Hands the builder's state to showState and returns its result unchanged.
     */
    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
