package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * request.state is passed to showState as is, with no extra handling.
 */
internal suspend fun resumePhoneCallEffect(
    holder: PhoneCallContext,
    request: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = holder.showState(request.state)
