/*
 * Publishes the Content state held by the given builder through showState and returns showState's
 * result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showContentState(builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>) =
    showState(builder.state)
