package ru.evtatia.sdk.auth.login;

/**
 * Actions of the login screen that carry nothing. Written from its caller (LoginCancelAction; the
 * first commit lacks the step's actions): only the cancel is sent.
 */
public enum LoginActions {
    CANCEL
}
