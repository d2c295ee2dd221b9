package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * Nothing is added here: request.state goes straight to showState.
 */
internal suspend fun stopPhoneCallEffect(
    holder: PhoneCallContext,
    request: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = holder.showState(request.state)
