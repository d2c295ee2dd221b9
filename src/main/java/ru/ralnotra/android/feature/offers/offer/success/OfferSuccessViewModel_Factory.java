/*
 * Builds OfferSuccessViewModel instances for the dependency graph: get resolves an Analytics from
 * the stored provider and hands it to newInstance, which calls the constructor directly.
 */
package ru.ralnotra.android.feature.offers.offer.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferSuccessViewModel_Factory implements Factory<OfferSuccessViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public OfferSuccessViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfferSuccessViewModel get() {
    // Each call asks the provider again and builds a new view model, so whether the Analytics
    // instance is shared depends on how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static OfferSuccessViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new OfferSuccessViewModel_Factory(analyticsProvider);
  }

  public static OfferSuccessViewModel newInstance(Analytics analytics) {
    return new OfferSuccessViewModel(analytics);
  }
}
