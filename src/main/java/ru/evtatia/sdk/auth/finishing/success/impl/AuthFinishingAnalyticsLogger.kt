package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessEvent
import ru.evtatia.sdk.auth.finishing.success.ScreenState

/**
 * Told each step of the sign-in finishing screen. Written from `AuthFinishingSuccessViewModelFactory`,
 * which hands an optional one to `AuthFinishingSuccessBusinessLogic`, in the form of the two-factor
 * steps' `AnalyticsLogger`.
 */
internal fun interface AuthFinishingAnalyticsLogger {
    operator fun invoke(state: ScreenState, action: FinishingSuccessEvent)
}
