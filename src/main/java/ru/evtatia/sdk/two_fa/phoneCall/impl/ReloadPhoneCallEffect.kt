package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.x9d

/**
 * The reload result comes entirely from showState with request.a.
 */
internal suspend fun reloadPhoneCallEffect(
    holder: PhoneCallContext,
    request: x9d.a
): PhoneCall.Action = holder.showState(request.a)
