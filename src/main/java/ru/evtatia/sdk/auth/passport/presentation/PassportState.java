/*
 * Marker interface for passport screen states such as ContentState and ErrorState.
 */
package ru.evtatia.sdk.auth.passport.presentation;

public interface PassportState {
}
