package ru.evtatia.sdk.two_fa.phoneCall.impl;

/**
 * Marker interface for phone call.
 */
public interface PhoneCallMarker {
}
