package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachines.StateMachineBuilder

internal class StartDelegateSuspend(
    private val store: SmsConfirmStore,
    private val builder: StateMachineBuilder
) {
    /**
     * builder.state is read on each call, not captured at construction.
     */
    suspend operator fun invoke() = store.stateHandler.invoke(builder.state)
}
