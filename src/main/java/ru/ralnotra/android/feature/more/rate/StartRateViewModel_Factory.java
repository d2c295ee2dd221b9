/*
 * Supplies StartRateViewModel instances: get fetches an Analytics value from the stored provider
 * and passes it through newInstance to the constructor, giving a new view model on each call.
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
public final class StartRateViewModel_Factory implements Factory<StartRateViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public StartRateViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartRateViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only wraps the provider.
   */
  public static StartRateViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new StartRateViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model from an Analytics instance already in hand, without any provider.
   */
  public static StartRateViewModel newInstance(Analytics analytics) {
    return new StartRateViewModel(analytics);
  }
}
