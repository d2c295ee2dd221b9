/*
 * Unwraps the failure from a TechnicalFail action and emits it as a ShowFailure effect through the
 * given business logic.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun ShowTechnicalFailure(logic: PhoneCallBusinessLogic, action: PhoneCall.Action) {
    logic.showEffect(
        PhoneCall.Effect.ShowFailure(
            (action as PhoneCall.Action.TechnicalFail).failure
        )
    )
}
