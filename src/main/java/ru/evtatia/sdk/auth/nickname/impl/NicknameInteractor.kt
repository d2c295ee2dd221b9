/*
 * Declares the suspend call that turns a nickname request into a NicknameEvent.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.NicknameEvent

internal interface NicknameInteractor {

    suspend fun displayName(accessToken: String, nickname: String): NicknameEvent
}
