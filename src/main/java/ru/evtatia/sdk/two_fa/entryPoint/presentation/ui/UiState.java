/*
 * Common type for entry-point screen states, which StateContent branches on.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

public interface UiState {
}
