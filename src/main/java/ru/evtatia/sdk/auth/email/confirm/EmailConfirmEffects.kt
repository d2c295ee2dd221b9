package ru.evtatia.sdk.auth.email.confirm

// Written from their one reader, EmailConfirmEffectHandler (the first commit lacks them): the
// e-mail confirmation's effects that carry nothing.

/** The e-mail is verified: the screen marks it confirmed. */
object EmailVerifiedState : Effect()

/** Goes back from the e-mail confirmation. */
object EmailConfirmBackState : Effect()

/** Runs the screen's retry. */
object EmailConfirmRetryState : Effect()

/** Opens the set-email step of this route's process. */
object EmailConfirmSetEmailState : Effect()
