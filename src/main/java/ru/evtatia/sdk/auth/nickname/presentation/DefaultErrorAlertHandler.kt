package ru.evtatia.sdk.auth.nickname.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.EffectHandler2

private suspend fun DefaultErrorAlertHandler(
    effectHandler: EffectHandler2,
    context: Context,
) {
    // Always emits the same generic alert. No error cause is inspected here.
    effectHandler.emit(
        alertMessage = AlertMessage(
            type = AlertMessage.Type.ALERT,
            message = context.getString(R.string.auth_default_error)
        )
    )
}
