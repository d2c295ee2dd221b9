/*
 * Shows the Init state from the builder through showState; only the builder's state is read.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showInitState(builder: Out.Builder<SmsConfirm.State.Init, SmsConfirm.Action>) =
    showState(builder.state)
