package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * Delegates entirely to showState with request.state, like the other request-driven effects.
 */
internal suspend fun cancelPhoneCallEffect(
    holder: PhoneCallContext,
    request: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = holder.showState(request.state)
