package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * Hands request.state to showState unchanged and returns the action it yields.
 */
internal suspend fun startPhoneCallEffect(
    holder: PhoneCallContext,
    request: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = holder.showState(request.state)
