package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.x9d

/**
 * request.a is passed to showState as is, with no extra handling.
 */
internal suspend fun resumePhoneCallEffect(
    holder: PhoneCallContext,
    request: x9d.a
): PhoneCall.Action = holder.showState(request.a)
