package ru.evtatia.sdk.auth.finishing.failure

// Written from their callers, ContentState and DispatchActions (the first commit lacks them).

/** A state of the sign-in's finishing failure screen. */
abstract class FailureState

/** The user asked the finishing failure screen for support. */
object FailureSupportAction
