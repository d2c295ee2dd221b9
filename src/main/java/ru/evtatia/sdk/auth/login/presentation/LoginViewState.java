/*
 * Marker interface with no members for login-screen states, such as LoginContentState.
 */
package ru.evtatia.sdk.auth.login.presentation;

public interface LoginViewState {
}
