/*
 * Each invoke reads the builder's state again and hands it to the store's showState, returning
 * that result as Any.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class PollRequest(
    private val dependencies: SmsConfirmStore,
    private val request: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {

    suspend operator fun invoke(): Any {
        return dependencies.showState(request.state)
    }
}
