package ru.evtatia.sdk.auth.finishing.success

/** What the sign-in finishing screen shows: its content or an error. */
abstract class ScreenState

/** What the sign-in finishing step is told: the data to load and the API's answers. */
abstract class FinishingSuccessEvent

/** A one-off outcome of the sign-in finishing step: the next step or the finish. */
abstract class FinishingSuccessState
