/*
 * Keeps the location header in one mutable field. updateLocationHeader overwrites it, and
 * getLocationHeader returns the latest value, which is null until something assigns it.
 */
package ru.evtatia.sdk.auth.location;

/**
 * Implementation of manager based on simple memory holder
 */
public final class LocationHeaderHolder implements LocationHeaderManager {

    public String locationHeader;

    @Override
    public final String getLocationHeader() {
        return locationHeader;
    }

    @Override
    public final void updateLocationHeader(String locationHeader) {
        this.locationHeader = locationHeader;
    }
}
