package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.march.Out

/**
 * The reload result comes entirely from showState with request.state.
 */
internal suspend fun reloadPhoneCallEffect(
    holder: PhoneCallContext,
    request: Out.Builder<PhoneCall.State, PhoneCall.Action>
): PhoneCall.Action = holder.showState(request.state)
