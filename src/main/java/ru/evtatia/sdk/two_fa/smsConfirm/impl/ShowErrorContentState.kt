/*
 * Hands the builder's Content state to showState and returns whatever showState returns.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showErrorContentState(builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>) =
    showState(builder.state)
