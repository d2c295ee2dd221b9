/*
 * Emits a one-off effect to open the next available session and returns no action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun openNextSessionEffect(
    holder: PhoneCallContext,
    request: PhoneCall.State.Content
) {
    holder.showEffect(
        PhoneCall.Effect.OpenNextAvailableSession(request.nextSessionType)
    )
}
