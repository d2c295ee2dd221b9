/*
 * Builds PickUpTypeFilterViewModel instances for dependency injection: the factory keeps a
 * Provider of Analytics, and each get call asks that provider for an Analytics instance and passes
 * it through newInstance to the view model constructor.
 */
package ru.ralnotra.android.feature.restaurants.list.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpTypeFilterViewModel_Factory implements Factory<PickUpTypeFilterViewModel> {
  /**
   * Read on every get rather than once, so each view model receives whatever the provider returns
   * at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  public PickUpTypeFilterViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PickUpTypeFilterViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static PickUpTypeFilterViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new PickUpTypeFilterViewModel_Factory(analyticsProvider);
  }

  public static PickUpTypeFilterViewModel newInstance(Analytics analytics) {
    return new PickUpTypeFilterViewModel(analytics);
  }
}
