package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.NicknameEvent
import ru.evtatia.sdk.auth.nickname.NicknameState

/**
 * Told each step of the nickname screen. Written from `NicknameViewModelFactory`, which hands an
 * optional one to `NicknameBusinessLogic`, in the form of the two-factor steps' `AnalyticsLogger`.
 */
internal fun interface NicknameAnalyticsLogger {
    operator fun invoke(state: NicknameState, action: NicknameEvent)
}
