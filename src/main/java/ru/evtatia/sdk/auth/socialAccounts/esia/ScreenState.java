/*
 * Marker interface for screen states; EmptyState and WaitingState implement it.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public interface ScreenState {
}
