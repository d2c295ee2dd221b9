package ru.evtatia.sdk.auth.oauth.failure

/**
 * The social sign-in failure screen's one effect: the user dismissed it. Written from its caller
 * (the first commit lacks it): `FailureCollector` hands any such event to the router's `onFailure`
 * without reading it.
 */
object FailureEvent
