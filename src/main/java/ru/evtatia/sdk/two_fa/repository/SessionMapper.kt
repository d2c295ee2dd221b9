package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionEmailApi
import ru.evtatia.sdk.two_fa.api.model.SessionPhoneCallApi
import ru.evtatia.sdk.two_fa.api.model.SessionSmsApi
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionSms

/** The domain session of an API session; the push sessions have none and are refused. */
internal fun SessionApi.toModel(): Session = when (this) {
    is SessionSmsApi -> SessionSms(codeLength, attemptsLeft)
    is SessionEmailApi -> SessionEmail(codeLength, attemptsLeft)
    is SessionPhoneCallApi -> SessionPhoneCall(codeLength, attemptsLeft, nextAvailableFrom)
    else -> throw IllegalArgumentException("No session model for $type")
}
