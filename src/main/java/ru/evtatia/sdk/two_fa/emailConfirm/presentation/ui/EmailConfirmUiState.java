/*
 * Common type for the screen's UI states, such as InitialErrorState; it declares no members.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

public interface EmailConfirmUiState {
}
