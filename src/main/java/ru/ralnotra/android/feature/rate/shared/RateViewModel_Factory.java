/*
 * Supplies RateViewModel instances by resolving an analytics provider and a platform provider
 * inside get(), then passing both in that order through newInstance to the view model constructor.
 */
package ru.ralnotra.android.feature.rate.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateViewModel_Factory implements Factory<RateViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.common.platform.Platform> platformProvider;

  /**
   * Only stores the two providers. A null one is not caught here and fails later, when get() calls
   * it.
   */
  public RateViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.common.platform.Platform> platformProvider) {
    this.analyticsProvider = analyticsProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public RateViewModel get() {
    return newInstance(analyticsProvider.get(), platformProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static RateViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.common.platform.Platform> platformProvider) {
    return new RateViewModel_Factory(analyticsProvider, platformProvider);
  }

  public static RateViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.common.platform.Platform platform) {
    return new RateViewModel(analytics, platform);
  }
}
