/*
 * When run is called, passes the state held by the builder to the suspend show-state lambda and
 * returns whatever that lambda returns.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaState
import unnamed.ShowStateSuspendLambda
import unnamed.ValueHolders.StateMachineBuilder

internal class EsiaRequestCall(
    private val eventHandler: ShowStateSuspendLambda<EsiaState>,
    private val esiaStartState: StateMachineBuilder
) {
    suspend fun run() = eventHandler.action(esiaStartState.state)
}
