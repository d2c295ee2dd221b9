package ru.evtatia.sdk.two_fa.domain

/**
 * A kind of running session the repository is asked to list.
 */
class ActiveSessionType
