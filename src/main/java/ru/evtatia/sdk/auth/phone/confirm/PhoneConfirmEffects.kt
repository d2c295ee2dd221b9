package ru.evtatia.sdk.auth.phone.confirm

// Written from their one reader, PhoneConfirmEffectHandler (the first commit lacks them): the
// phone confirmation's effects that carry nothing.

/** Shows the screen's progress. */
object PhoneConfirmLoading : ConfirmEffect()

/** Goes back from the phone confirmation. */
object PhoneConfirmBack : ConfirmEffect()

/** Runs the screen's retry. */
object PhoneConfirmRetry : ConfirmEffect()
