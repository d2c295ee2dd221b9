/*
 * Marker type for the states from which PhoneCallScreen picks a view by concrete class.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

public interface ViewState {
}
