/*
 * Supplies NegativeRateViewModel instances: get pulls an Analytics value from the stored provider
 * and hands it to newInstance, which calls the constructor, so each get yields a new view model.
 */
package ru.ralnotra.android.feature.more.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NegativeRateViewModel_Factory implements Factory<NegativeRateViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public NegativeRateViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The provider is asked again on every call; nothing is cached here.
   */
  @Override
  public NegativeRateViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static NegativeRateViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new NegativeRateViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model directly for callers already holding an Analytics instance.
   */
  public static NegativeRateViewModel newInstance(Analytics analytics) {
    return new NegativeRateViewModel(analytics);
  }
}
