/*
 * Passes the Content state carried by the builder to showState unchanged.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showInitContentState(builder: Out.Builder<SmsConfirm.State.Content, SmsConfirm.Action>) =
    showState(builder.state)
