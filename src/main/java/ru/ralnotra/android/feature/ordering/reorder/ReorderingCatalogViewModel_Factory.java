/*
 * Builds ReorderingCatalogViewModel instances for Dagger by pulling an Analytics object from the
 * stored provider inside get() and handing it to newInstance, which runs the view model
 * constructor.
 */
package ru.ralnotra.android.feature.ordering.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderingCatalogViewModel_Factory implements Factory<ReorderingCatalogViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public ReorderingCatalogViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReorderingCatalogViewModel get() {
    // Every call constructs a separate view model through newInstance; whether the Analytics
    // object is shared between those view models depends on how its provider is bound.
    return newInstance(analyticsProvider.get());
  }

  public static ReorderingCatalogViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new ReorderingCatalogViewModel_Factory(analyticsProvider);
  }

  public static ReorderingCatalogViewModel newInstance(Analytics analytics) {
    return new ReorderingCatalogViewModel(analytics);
  }
}
