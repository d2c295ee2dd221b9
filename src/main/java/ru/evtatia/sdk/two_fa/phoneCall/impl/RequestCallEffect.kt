/*
 * Starts a call session for the content state's process id and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun requestCallEffect(
    holder: PhoneCallContext,
    request: PhoneCall.State.Content
): PhoneCall.Action = holder.actions.startSession(request.processId)
