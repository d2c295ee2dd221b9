package ru.evtatia.sdk.auth.password.enter

// Written from their one reader, PasswordEnterStateHandler (the first commit lacks them): the
// password entry's effects that carry nothing.

/** Shows the screen's progress. */
object ShowLoading : PasswordEnterEffect()

/** Writes to the support address. */
object ContactSupport : PasswordEnterEffect()

/** Ends the auth flow. */
object ShowClose : PasswordEnterEffect()
