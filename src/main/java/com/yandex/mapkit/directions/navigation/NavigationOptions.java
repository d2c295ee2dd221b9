/*
 * Mutable holder for navigation settings: whether to avoid tolls, the annotation language, a
 * location manager and whether alternatives are enabled. It does no validation and stores the
 * given references without copying them.
 */
package com.yandex.mapkit.directions.navigation;

import com.yandex.mapkit.directions.driving.AnnotationLanguage;
import com.yandex.mapkit.location.LocationManager;

public final class NavigationOptions {
    private Boolean avoidTolls;
    private AnnotationLanguage annotationLanguage;
    private LocationManager locationManager;
    private Boolean enableAlternatives;

    /**
     * Takes each option as given, nulls included.
     */
    public NavigationOptions(Boolean avoidTolls, AnnotationLanguage annotationLanguage,
            LocationManager locationManager, Boolean enableAlternatives)
    {
        this.avoidTolls = avoidTolls;
        this.annotationLanguage = annotationLanguage;
        this.locationManager = locationManager;
        this.enableAlternatives = enableAlternatives;
    }

    /**
     * Leaves every option null. Because the flags are boxed Booleans, their getters can return
     * null rather than false.
     */
    public NavigationOptions() {}

    public AnnotationLanguage getAnnotationLanguage() {
        return annotationLanguage;
    }

    public Boolean getAvoidTolls() {
        return avoidTolls;
    }

    public Boolean getEnableAlternatives() {
        return enableAlternatives;
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * NavigationOptions().setAvoidTolls(true).setEnableAlternatives(false).
     */
    public NavigationOptions setAnnotationLanguage(AnnotationLanguage annotationLanguage) {
        this.annotationLanguage = annotationLanguage;
        return this;
    }

    public NavigationOptions setAvoidTolls(Boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
        return this;
    }

    public NavigationOptions setEnableAlternatives(Boolean enableAlternatives) {
        this.enableAlternatives = enableAlternatives;
        return this;
    }

    public NavigationOptions setLocationManager(LocationManager locationManager) {
        this.locationManager = locationManager;
        return this;
    }
}
