/*
 * Lazily creates one shared LocationComponent and returns that same instance on later calls.
 */
package ru.evtatia.sdk.auth.location.di;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holder that provides a single instance of {@link LocationComponent}.
 */
public final class LocationComponentHolder {

    public static volatile LocationComponent instance = null;

    public static LocationComponent getInstance(AppCompatActivity hostActivity) {
        // The null check and the assignment run under one lock on the LocationComponent class, so
        // concurrent first calls create only one component.
        synchronized (LocationComponent.class) {
            if (instance == null) {
                instance = new LocationComponent();
            }
            return instance;
        }
    }

}
