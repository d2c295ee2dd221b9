package ru.evtatia.sdk.auth.select

// Written from their one reader, SelectStateHandler (the first commit lacks them): the account
// choice's effects that carry nothing.

/** Shows the screen's progress. */
object LoadingState : SelectAction()

/** Ends the auth flow. */
object CloseState : SelectAction()
