/*
 * Passes the builder's current state to the holder's state handler, reading both only when
 * invoked.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import unnamed.HandlerHolder
import unnamed.StateMachines.StateMachineBuilder

internal class HolderDelegateSuspend(
    private val holder: HandlerHolder,
    private val builder: StateMachineBuilder
) {
    suspend operator fun invoke() = holder.stateHandler.invoke(builder.state)
}
