/*
 * Marker interface with no members for the loading screen's view states, such as ErrorState.
 */
package ru.evtatia.sdk.auth.loading.presentation;

public interface LoadingViewState {
}
