/*
 * Marker interface with no members, implemented by ContentState, ErrorAcceptState and
 * ErrorInfoState.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

public interface InfoState {
}
