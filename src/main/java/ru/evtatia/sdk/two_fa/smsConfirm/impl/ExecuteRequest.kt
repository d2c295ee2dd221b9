package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachine

internal class ExecuteRequest(
    private val dependencies: SmsConfirmStore,
    private val request: StateMachine.Builder
) {

    /**
     * Forwards the builder's state to showState and returns whatever it yields.
     */
    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
