/*
 * Marker type for the screen's presentation states; EsiaScreenLayout draws progress only for
 * ProgressState.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

public interface EsiaState {
}
