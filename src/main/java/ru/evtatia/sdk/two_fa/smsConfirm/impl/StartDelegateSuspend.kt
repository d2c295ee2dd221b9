/*
 * Passes the builder's state, read only when invoked, to the store's showState and returns its
 * result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class StartDelegateSuspend(
    private val store: SmsConfirmStore,
    private val builder: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {
    suspend operator fun invoke() = store.showState(builder.state)
}
