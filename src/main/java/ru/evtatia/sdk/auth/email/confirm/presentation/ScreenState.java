/*
 * Common type for every value the screen's state observation yields.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

public interface ScreenState {
}
