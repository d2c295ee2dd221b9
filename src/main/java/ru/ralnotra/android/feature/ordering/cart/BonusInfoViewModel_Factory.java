/*
 * Dagger factory that builds a BonusInfoViewModel from the Analytics given by its provider.
 */
package ru.ralnotra.android.feature.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusInfoViewModel_Factory implements Factory<BonusInfoViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public BonusInfoViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BonusInfoViewModel get() {
    // Asks the provider for an Analytics on each call, so whether view models share one instance
    // depends on that provider; newInstance does the construction.
    return newInstance(analyticsProvider.get());
  }

  public static BonusInfoViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new BonusInfoViewModel_Factory(analyticsProvider);
  }

  // Builds the view model from an Analytics supplied directly, with no provider involved.
  public static BonusInfoViewModel newInstance(Analytics analytics) {
    return new BonusInfoViewModel(analytics);
  }
}
