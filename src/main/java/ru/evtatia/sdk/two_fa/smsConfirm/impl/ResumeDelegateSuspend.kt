package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.StateMachines.StateMachineBuilder

internal class ResumeDelegateSuspend(
    private val store: SmsConfirmStore,
    private val builder: StateMachineBuilder
) {
    /**
     * Like StartDelegateSuspend, it reads the state when invoked, not when built.
     */
    suspend operator fun invoke() = store.stateHandler.invoke(builder.state)
}
