package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachine

internal class RetryRequest(
    private val dependencies: SmsConfirmStore,
    private val request: StateMachine.Builder
) {

    /**
     * Forwards the builder's current state to showState and returns its result.
     */
    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
