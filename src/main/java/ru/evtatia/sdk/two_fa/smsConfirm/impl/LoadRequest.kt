package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachine

internal class LoadRequest(
    private val dependencies: SmsConfirmStore,
    private val request: StateMachine.Builder
) {

    /**
     * Passes the builder's state straight to showState and returns its result.
     */
    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
