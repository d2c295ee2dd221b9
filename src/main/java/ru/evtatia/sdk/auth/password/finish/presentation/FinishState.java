package ru.evtatia.sdk.auth.password.finish.presentation;

/**
 * State of the password finish screen.
 */
public interface FinishState {
}
