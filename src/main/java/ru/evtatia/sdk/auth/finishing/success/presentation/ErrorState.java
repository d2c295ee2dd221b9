/*
 * Marks error variants of the success-screen state, each exposing a failure string.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

public interface ErrorState extends SuccessScreenState {
    String getFailure();
}
