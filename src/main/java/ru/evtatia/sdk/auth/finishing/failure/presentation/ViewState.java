/*
 * Marker type for the failure screen states FailureViewState and InitViewState.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

public interface ViewState {
}
