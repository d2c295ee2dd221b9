/*
 * Marker interface for confirmation-help screen states, which Content implements.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

public interface ContentState {
}
