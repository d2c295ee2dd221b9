package ru.evtatia.sdk.two_fa.domain

/**
 * The context of the operation being confirmed, as the repository loads it for the entry point.
 * [availableSessionOptions] are the ways of confirming it, which the entry point hands on to the
 * confirmation screens (`EntryPoint.Effect.NavigateToConfirmation`).
 */
class AuthContext(val availableSessionOptions: List<SessionType>)
