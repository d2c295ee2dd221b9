/*
 * Emits an effect that opens the next available session, passing along the error state's next
 * session type.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

@Suppress("FunctionNameMaxLength")
private suspend fun PhoneCallContext.openNextSession(currentState: PhoneCall.State.Error) {
    showEffect(PhoneCall.Effect.OpenNextAvailableSession(currentState.nextSessionType))
}
