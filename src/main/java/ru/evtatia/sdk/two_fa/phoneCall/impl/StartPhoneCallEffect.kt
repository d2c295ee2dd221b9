package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import unnamed.x9d

/**
 * Hands request.a to showState unchanged and returns the action it yields.
 */
internal suspend fun startPhoneCallEffect(
    holder: PhoneCallContext,
    request: x9d.a
): PhoneCall.Action = holder.showState(request.a)
