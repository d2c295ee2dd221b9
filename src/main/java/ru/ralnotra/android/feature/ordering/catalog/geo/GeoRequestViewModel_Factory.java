/*
 * Builds GeoRequestViewModel instances for Dagger from a LocationService provider and an Analytics
 * provider. Each get() asks both providers for a value and passes the pair to newInstance, which
 * calls the view model constructor. The static newInstance can also be used on its own when both
 * dependencies are already at hand.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoRequestViewModel_Factory implements Factory<GeoRequestViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public GeoRequestViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GeoRequestViewModel get() {
    // Java evaluates arguments left to right, so LocationService is requested before Analytics. If
    // either provider throws, no view model is built.
    return newInstance(locationServiceProvider.get(), analyticsProvider.get());
  }

  public static GeoRequestViewModel_Factory create(
      Provider<LocationService> locationServiceProvider, Provider<Analytics> analyticsProvider) {
    return new GeoRequestViewModel_Factory(locationServiceProvider, analyticsProvider);
  }

  public static GeoRequestViewModel newInstance(LocationService locationService,
      Analytics analytics) {
    return new GeoRequestViewModel(locationService, analytics);
  }
}
