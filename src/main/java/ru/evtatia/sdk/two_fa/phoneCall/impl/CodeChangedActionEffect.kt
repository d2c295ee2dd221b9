package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun codeChangedActionEffect(
    holder: PhoneCallContext,
    action: PhoneCall.Action,
    error: PhoneCall.State.Error
): PhoneCall.Action {
    // The action must be CodeChanged, or the cast throws. Example: codeLength 6 makes "1234"
    // update and "123456" confirm.
    val code = (action as PhoneCall.Action.CodeChanged).code
    val codeLength = error.session.codeLength
    // A complete code is confirmed right away, a partial one only updates the input
    return code.takeIf { it.length == codeLength }
        ?.let { PhoneCall.Action.ConfirmCode(code) }
        ?: PhoneCall.Action.UpdateCode(code)
}
