/*
 * Marker interface for screen states, which SberIdScaffold tests against WaitingState.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

public interface SberIdState {
}
