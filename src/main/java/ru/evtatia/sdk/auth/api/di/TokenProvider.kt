package ru.evtatia.sdk.auth.api.di

/**
 * Gives the token that the auth calls send in their Authorization header; it is asked on every
 * call. Written from its one user, LoginContext.
 */
fun interface TokenProvider {
    operator fun invoke(): String
}
