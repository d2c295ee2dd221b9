package ru.evtatia.sdk.auth.email.enter

// Written from its one reader, EmailEnterEffectHandler (the first commit lacks it): the e-mail
// entry's effect that carries nothing.

/** Back to the previous screen. */
object EmailEnterBackState : Effect()
