package ru.evtatia.sdk.auth.password.finish

// Written from their subclasses and callers (the first commit lacks them), as the other steps'
// contracts stand (`PasswordEnterContract.kt`, ...).

/** What the password finish screen is told: its start and its close with a result. */
abstract class PasswordFinishEvent

/** A one-off outcome of the password finish step: finishing with a result. */
abstract class PasswordFinishState

/** The finishing failure screen's other button (DispatchActions): finish the password step. */
object PasswordFinishAction
