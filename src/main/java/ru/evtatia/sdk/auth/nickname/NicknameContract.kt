package ru.evtatia.sdk.auth.nickname

/** A state of the nickname screen. */
abstract class NicknameState

/** What the nickname screen is told: the name typed and the API's answers. */
abstract class NicknameEvent

/** A one-off effect of the nickname screen: a failure shown, or the updated account. */
abstract class NicknameEffect
