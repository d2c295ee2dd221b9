/*
 * Hands the state held by the given builder to the store's showState and returns whatever that
 * call returns.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class CancelRequest(
    private val dependencies: SmsConfirmStore,
    private val request: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {

    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
