package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * What a step of the phone call logic runs in: the repository calls, and the screen it shows a
 * state on (answered by the user's next action) or sends an effect to.
 */
internal interface PhoneCallContext {
    val actions: PhoneCallActions

    suspend fun showState(state: PhoneCall.State): PhoneCall.Action

    suspend fun showEffect(effect: PhoneCall.Effect)
}
