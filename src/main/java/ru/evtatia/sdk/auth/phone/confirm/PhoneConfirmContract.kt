package ru.evtatia.sdk.auth.phone.confirm

/** A state of the phone confirmation screen. */
abstract class ConfirmState

/** What the phone confirmation screen is told: the code typed and the API's answers. */
abstract class ConfirmEvent

/** A one-off effect of the phone confirmation screen: the next step, going back, a failure. */
abstract class ConfirmEffect
