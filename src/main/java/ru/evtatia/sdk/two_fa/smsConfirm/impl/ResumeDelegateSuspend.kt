/*
 * Shows the builder's state through the store, reading that state when invoked, not at
 * construction.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ResumeDelegateSuspend(
    private val store: SmsConfirmStore,
    private val builder: Out.Builder<out SmsConfirm.State, SmsConfirm.Action>
) {
    suspend operator fun invoke() = store.showState(builder.state)
}
