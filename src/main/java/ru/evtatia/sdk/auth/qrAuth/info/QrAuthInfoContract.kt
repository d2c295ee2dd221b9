package ru.evtatia.sdk.auth.qrAuth.info

/** A state of the QR sign-in info screen. */
abstract class InfoState

/** What the QR sign-in info screen is told: the user's choice and the API's answers. */
abstract class InfoEvent

/** What the QR sign-in info screen shows when it fails. */
abstract class ScreenState
