package ru.evtatia.sdk.two_fa.domain

/**
 * The context of the operation being confirmed, as the repository loads it for the entry point.
 */
class AuthContext
