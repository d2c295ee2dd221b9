/*
 * Emits the confirmation success effect; unlike the state-showing steps, it returns no action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.ShowConfirmSuccess() {
    showEffect(PhoneCall.Effect.ConfirmPhoneCallSuccess)
}
