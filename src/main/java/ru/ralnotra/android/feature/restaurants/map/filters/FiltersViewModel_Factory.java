/*
 * Dagger factory for FiltersViewModel, whose only dependency is an Analytics instance taken from
 * the provider each time get is called.
 */
package ru.ralnotra.android.feature.restaurants.map.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public FiltersViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Asks the provider again on every call, so each FiltersViewModel gets whatever that provider
    // returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new FiltersViewModel_Factory(analyticsProvider);
  }

  public static FiltersViewModel newInstance(Analytics analytics) {
    return new FiltersViewModel(analytics);
  }
}
