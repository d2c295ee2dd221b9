/*
 * Builds ReferralPromocodeViewModel from a single analytics provider, which get() resolves on
 * every call and passes through newInstance to the constructor.
 */
package ru.ralnotra.android.feature.referral.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralPromocodeViewModel_Factory implements Factory<ReferralPromocodeViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public ReferralPromocodeViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Creates a new view model per call. Whether the analytics instance is shared between those view
   * models depends on what the provider returns.
   */
  @Override
  public ReferralPromocodeViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ReferralPromocodeViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new ReferralPromocodeViewModel_Factory(analyticsProvider);
  }

  /**
   * Usable without the factory when analytics is already resolved.
   */
  public static ReferralPromocodeViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new ReferralPromocodeViewModel(analytics);
  }
}
