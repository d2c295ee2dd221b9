/*
 * Takes the Error state out of its Out builder and publishes it through showState.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showErrorState(errorBuilder: Out.Builder<SmsConfirm.State.Error, SmsConfirm.Action>) =
    showState(errorBuilder.state)
