package ru.evtatia.sdk.auth.waitConfirm.presentation

import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/** A code was asked for too soon: the wait sheet shows until [nextResendFrom]. */
data class WaitConfirmState(val nextResendFrom: WrappedOffsetDateTime)
