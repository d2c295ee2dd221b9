package ru.evtatia.sdk.two_fa.domain

/**
 * A confirmation session that is still running, as the repository lists them.
 */
class ActiveSession
