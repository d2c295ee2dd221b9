package ru.evtatia.sdk.auth.password.enter

/** A state of the password entry screen. */
abstract class PasswordEnterState

/** What the password entry screen is told: the password typed and the API's answers. */
abstract class PasswordEnterAction

/** A one-off effect of the password entry screen: the next step or a failure. */
abstract class PasswordEnterEffect
