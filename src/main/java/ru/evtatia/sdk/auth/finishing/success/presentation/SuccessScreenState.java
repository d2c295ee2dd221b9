/*
 * Common type for the success screen's states; it declares no members.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

public interface SuccessScreenState {
}
