/*
 * Emits, through showEffect, an OpenNextAvailableSession effect carrying the content state's
 * nextSessionType.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.openNextAvailableSessionEffect(
    state: PhoneCall.State.Content
) = showEffect(PhoneCall.Effect.OpenNextAvailableSession(state.nextSessionType))
