/*
 * Starts a new call session from the error state, reusing its process id, like requestCallEffect
 * does from content.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun retryCallEffect(
    holder: PhoneCallContext,
    request: PhoneCall.State.Error
): PhoneCall.Action = holder.actions.startSession(request.processId)
