package ru.evtatia.sdk.two_fa.domain

/**
 * A started confirmation session; each way of confirming is a subclass.
 */
abstract class Session
