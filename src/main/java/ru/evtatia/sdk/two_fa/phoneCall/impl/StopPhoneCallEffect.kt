package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.x9d

/**
 * Nothing is added here: request.a goes straight to showState.
 */
internal suspend fun stopPhoneCallEffect(
    holder: PhoneCallContext,
    request: x9d.a
): PhoneCall.Action = holder.showState(request.a)
