package ru.evtatia.sdk.two_fa.analytics

/** An analytics event of the two-factor flow: a screen where the user enters a code was shown. */
sealed class AnalyticsEvent

/** The SMS code screen was shown in a registration. */
object RegistrationEnterSmsCode : AnalyticsEvent()

/** The phone call code screen was shown in a registration. */
object RegistrationEnterCallCode : AnalyticsEvent()

/** The e-mail code screen was shown in a registration. */
object RegistrationEnterEmailCode : AnalyticsEvent()
