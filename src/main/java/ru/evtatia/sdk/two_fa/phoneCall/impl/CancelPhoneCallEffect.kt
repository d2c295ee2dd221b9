package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.x9d

/**
 * Delegates entirely to showState with request.a, like the other request-driven effects.
 */
internal suspend fun cancelPhoneCallEffect(
    holder: PhoneCallContext,
    request: x9d.a
): PhoneCall.Action = holder.showState(request.a)
