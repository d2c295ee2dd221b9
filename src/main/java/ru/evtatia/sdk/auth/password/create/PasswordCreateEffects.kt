package ru.evtatia.sdk.auth.password.create

// Written from their one reader, PasswordCreateStateHandler (the first commit lacks them): the
// password creation's effects that carry nothing.

/** Shows the screen's progress. */
object ShowLoading : PasswordCreateEffect()

/** Ends the auth flow. */
object ShowClose : PasswordCreateEffect()
