package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * What a step of the phone call logic runs in, when it asks the interactor.
 */
internal interface PhoneCallBusinessLogic {
    val interactor: PhoneCallInteractor

    suspend fun showState(state: PhoneCall.State): PhoneCall.Action

    suspend fun showEffect(effect: PhoneCall.Effect)
}
