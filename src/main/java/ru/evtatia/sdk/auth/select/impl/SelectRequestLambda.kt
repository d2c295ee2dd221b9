/*
 * When invoked, sends the builder's current state to the sender and returns showState's result.
 */
package ru.evtatia.sdk.auth.select.impl

import unnamed.StateMachine
import unnamed.StateSender

internal class SelectRequestLambda(
    private val sender: StateSender,
    private val request: StateMachine.Builder
) {
    suspend operator fun invoke() = sender.showState(request.state)
}
