package ru.evtatia.sdk.auth.email.enter

/** A state of the e-mail entry screen. */
abstract class State

/** What the e-mail entry screen is asked to do: the user's input and the API's answers. */
abstract class Action

/** A one-off effect of the e-mail entry screen: the next step, a failure, going back. */
abstract class Effect
