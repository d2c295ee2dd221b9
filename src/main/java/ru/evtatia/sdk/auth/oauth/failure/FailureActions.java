package ru.evtatia.sdk.auth.oauth.failure;

/**
 * Actions of the social sign-in failure screen. Written from its caller (DismissAction; the first
 * commit lacks the step's actions): only the dismissal is sent.
 */
public enum FailureActions {
    DISMISS
}
