/*
 * Supplies PositiveRateViewModel instances from an Analytics provider and a Platform provider. get
 * asks both, analytics first, and passes the values to newInstance, which calls the constructor.
 * No instance is cached, so each get makes a new view model.
 */
package ru.ralnotra.android.feature.more.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.common.platform.Platform;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PositiveRateViewModel_Factory implements Factory<PositiveRateViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Platform> platformProvider;

  public PositiveRateViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Platform> platformProvider) {
    this.analyticsProvider = analyticsProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * If the analytics provider throws, the platform provider is never asked.
   */
  @Override
  public PositiveRateViewModel get() {
    return newInstance(analyticsProvider.get(), platformProvider.get());
  }

  public static PositiveRateViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Platform> platformProvider) {
    return new PositiveRateViewModel_Factory(analyticsProvider, platformProvider);
  }

  /**
   * Direct construction without providers; the argument order matches the constructor.
   */
  public static PositiveRateViewModel newInstance(Analytics analytics, Platform platform) {
    return new PositiveRateViewModel(analytics, platform);
  }
}
